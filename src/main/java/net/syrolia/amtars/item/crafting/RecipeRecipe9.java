package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemDetangler;
import net.syrolia.amtars.item.ItemNullItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe9 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe9(ElementsAmtarsMod instance) {
		super(instance, 145);
	}

	public void init(FMLInitializationEvent event) {
		// Shapeless pair in any slots: one stack built from Item.func_150898_a applied to a
		// vanilla block, and one ItemNullItem. Both must be present.
		GameRegistry.addShapelessRecipe(new ItemStack(ItemDetangler.block, (int) (1)), new Object[] { new ItemStack(Item.func_150898_a(Blocks.field_150350_a), (int) (1)), new ItemStack(ItemNullItem.block, (int) (1)) });
	}
}

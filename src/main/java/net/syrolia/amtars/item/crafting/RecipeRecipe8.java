/*
 * Registers a shapeless recipe in which one Items.field_151079_bi and two ItemNullItem make one
 * ItemTeleporter.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemNullItem;
import net.syrolia.amtars.item.ItemTeleporter;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe8 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe8(ElementsAmtarsMod instance) {
		super(instance, 123);
	}

	public void init(FMLInitializationEvent event) {
		// Three stacks means exactly three filled slots, in any layout. ItemNullItem is listed
		// twice and needs two slots of its own, because the matcher counts one item per slot even
		// when a slot holds a larger stack.
		GameRegistry.addShapelessRecipe(new ItemStack(ItemTeleporter.block, 1), new Object[] { new ItemStack(Items.field_151079_bi, 1), new ItemStack(ItemNullItem.block, 1), new ItemStack(ItemNullItem.block, 1) });
	}
}

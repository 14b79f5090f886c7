/*
 * Registers at initialization a shapeless recipe giving two ItemAppleJuice.block from one
 * field_151034_e and one field_150364_r block.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemAppleJuice;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe15 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe15(ElementsAmtarsMod instance) {
		super(instance, 137);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// RecipeRecipe15alt adds the same output with BlockM4kLog in place of field_150364_r, so
		// either second ingredient works. Here only damage 0 of field_150364_r matches, because of
		// the trailing 0.
		GameRegistry.addShapelessRecipe(new ItemStack(ItemAppleJuice.block, 2), new Object[]{new ItemStack(Items.field_151034_e, 1), new ItemStack(Blocks.field_150364_r, 1, 0)});
	}
}

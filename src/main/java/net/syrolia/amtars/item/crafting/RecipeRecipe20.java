/*
 * Registers at initialization a shaped recipe turning a row of three BlockM4kBricks into six
 * BlockM4kBrickSlab.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockM4kBrickSlab;
import net.syrolia.amtars.block.BlockM4kBricks;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe20 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe20(ElementsAmtarsMod instance) {
		super(instance, 166);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The single-row "abc" pattern is three wide and one tall, so it matches in any of a
		// crafting table's three rows but needs a three-wide grid. Each brick yields two slabs.
		GameRegistry.addRecipe(new ItemStack(BlockM4kBrickSlab.block, 6), new Object[]{"abc", 'a', new ItemStack(BlockM4kBricks.block, 1), 'b', new ItemStack(BlockM4kBricks.block, 1), 'c', new ItemStack(BlockM4kBricks.block, 1)});
	}
}

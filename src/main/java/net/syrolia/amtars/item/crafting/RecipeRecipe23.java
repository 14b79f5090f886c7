/*
 * Registers at initialization a stair recipe that turns six BlockSolidPissBlock into four
 * BlockSolidPissStairs.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockSolidPissBlock;
import net.syrolia.amtars.block.BlockSolidPissStairs;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe23 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe23(ElementsAmtarsMod instance) {
		super(instance, 174);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// This uses the same staircase layout as RecipeRecipe19, with the blank slots required
		// empty. RecipeRecipe11 packs four ItemSolidPiss into each block, so one craft of four
		// stairs costs 6 × 4 = 24 ItemSolidPiss.
		GameRegistry.addRecipe(new ItemStack(BlockSolidPissStairs.block, 4), new Object[]{"a  ", "bc ", "def", 'a', new ItemStack(BlockSolidPissBlock.block, 1), 'b', new ItemStack(BlockSolidPissBlock.block, 1), 'c', new ItemStack(BlockSolidPissBlock.block, 1), 'd', new ItemStack(BlockSolidPissBlock.block, 1), 'e', new ItemStack(BlockSolidPissBlock.block, 1), 'f', new ItemStack(BlockSolidPissBlock.block, 1)});
	}
}

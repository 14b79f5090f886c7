/*
 * Registers, at initialization, one shaped recipe that turns six solid lava blocks arranged as a
 * staircase into four solid lava stairs.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockSolidLavaBlock;
import net.syrolia.amtars.block.BlockSolidLavaStairs;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe28 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe28(ElementsAmtarsMod instance) {
		super(instance, 186);
	}

	public void init(FMLInitializationEvent event) {
		// The rows "a  ", "bc ", "def" take 1 + 2 + 3 = 6 blocks, one per slot, for an output of
		// 4, and every key names the same block.
		GameRegistry.addRecipe(new ItemStack(BlockSolidLavaStairs.block, 4),
				new Object[] { "a  ", "bc ", "def", 'a', new ItemStack(BlockSolidLavaBlock.block, 1), 'b', new ItemStack(BlockSolidLavaBlock.block, 1), 'c',
						new ItemStack(BlockSolidLavaBlock.block, 1), 'd', new ItemStack(BlockSolidLavaBlock.block, 1), 'e', new ItemStack(BlockSolidLavaBlock.block, 1),
						'f', new ItemStack(BlockSolidLavaBlock.block, 1) });
	}
}

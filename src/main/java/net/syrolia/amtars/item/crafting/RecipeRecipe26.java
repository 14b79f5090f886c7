/*
 * Registers, at initialization, one shaped recipe that turns six solid water blocks laid out as a
 * staircase into four solid water stairs.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockSolidWaterBlock;
import net.syrolia.amtars.block.BlockSolidWaterStairs;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe26 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe26(ElementsAmtarsMod instance) {
		super(instance, 184);
	}

	public void init(FMLInitializationEvent event) {
		// The rows "a  ", "bc ", "def" fill 1 + 2 + 3 = 6 slots, one block each, and all six keys
		// name the same block.
		GameRegistry.addRecipe(new ItemStack(BlockSolidWaterStairs.block, 4),
				new Object[] { "a  ", "bc ", "def", 'a', new ItemStack(BlockSolidWaterBlock.block, 1), 'b', new ItemStack(BlockSolidWaterBlock.block, 1), 'c',
						new ItemStack(BlockSolidWaterBlock.block, 1), 'd', new ItemStack(BlockSolidWaterBlock.block, 1), 'e', new ItemStack(BlockSolidWaterBlock.block, 1),
						'f', new ItemStack(BlockSolidWaterBlock.block, 1) });
	}
}

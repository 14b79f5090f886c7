/*
 * Registers, at initialization, one shaped recipe that turns six solid milk blocks laid out as a
 * staircase into four solid milk stairs.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockSolidMilkBlock;
import net.syrolia.amtars.block.BlockSolidMilkStairs;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe30 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe30(ElementsAmtarsMod instance) {
		super(instance, 188);
	}

	public void init(FMLInitializationEvent event) {
		// The rows "a  ", "bc ", "def" fill 1 + 2 + 3 = 6 slots. The six keys all map to the same
		// block, so six blocks become four stairs.
		GameRegistry.addRecipe(new ItemStack(BlockSolidMilkStairs.block, 4),
				new Object[] { "a  ", "bc ", "def", 'a', new ItemStack(BlockSolidMilkBlock.block, 1), 'b', new ItemStack(BlockSolidMilkBlock.block, 1), 'c',
						new ItemStack(BlockSolidMilkBlock.block, 1), 'd', new ItemStack(BlockSolidMilkBlock.block, 1), 'e', new ItemStack(BlockSolidMilkBlock.block, 1),
						'f', new ItemStack(BlockSolidMilkBlock.block, 1) });
	}
}

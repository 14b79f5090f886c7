/*
 * Reports a burn value of 40000 for BlockSolidLavaBlock.block and 0 for every other stack. This is
 * the largest of the four solid lava fuel values.
 */
package net.syrolia.amtars.fuel;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockSolidLavaBlock;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class FuelSolidLavaBlockFuel extends ElementsAmtarsMod.ModElement {
	public FuelSolidLavaBlockFuel(ElementsAmtarsMod instance) {
		super(instance, 196);
	}

	@Override
	public int addFuel(ItemStack fuel) {
		// Compares by reference (==) the func_77973_b result of the offered stack with that of a
		// new one-count stack of the block.
		if (fuel.func_77973_b() == new ItemStack(BlockSolidLavaBlock.block, 1).func_77973_b())
			return 40000;
		return 0;
	}
}

/*
 * Reports 30000 for solid lava stairs and 0 for other stacks, so the four solid lava fuels rise in
 * steps of 10000: item, slab, stairs, block.
 */
package net.syrolia.amtars.fuel;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockSolidLavaStairs;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class FuelSolidLavaStairsFuel extends ElementsAmtarsMod.ModElement {
	public FuelSolidLavaStairsFuel(ElementsAmtarsMod instance) {
		super(instance, 198);
	}

	@Override
	public int addFuel(ItemStack fuel) {
		if (fuel.func_77973_b() == new ItemStack(BlockSolidLavaStairs.block, 1).func_77973_b())
			return 30000;
		return 0;
	}
}

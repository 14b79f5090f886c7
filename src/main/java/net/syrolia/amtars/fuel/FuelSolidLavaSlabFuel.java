/*
 * Reports 20000 for the solid lava slab and 0 otherwise. That is twice the 10000 for loose solid
 * lava and half the full block's 40000.
 */
package net.syrolia.amtars.fuel;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockSolidLavaSlab;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class FuelSolidLavaSlabFuel extends ElementsAmtarsMod.ModElement {
	public FuelSolidLavaSlabFuel(ElementsAmtarsMod instance) {
		super(instance, 197);
	}

	@Override
	public int addFuel(ItemStack fuel) {
		if (fuel.func_77973_b() == new ItemStack(BlockSolidLavaSlab.block, 1).func_77973_b())
			return 20000;
		return 0;
	}
}

/*
 * Reports a burn value of 10000 for ItemSolidLava.block and 0 for every other stack. This is the
 * smallest of the four solid lava values.
 */
package net.syrolia.amtars.fuel;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemSolidLava;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class FuelSolidLavaFuel extends ElementsAmtarsMod.ModElement {
	public FuelSolidLavaFuel(ElementsAmtarsMod instance) {
		super(instance, 170);
	}

	@Override
	public int addFuel(ItemStack fuel) {
		if (fuel.func_77973_b() == new ItemStack(ItemSolidLava.block, 1).func_77973_b())
			return 10000;
		return 0;
	}
}

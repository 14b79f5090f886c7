/*
 * Creates a creative-inventory tab labelled tabm_4k_tab during element initialization, with the
 * item form of BlockM4kXOR.block as its icon.
 */
package net.syrolia.amtars.creativetab;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockM4kXOR;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class TabM4kTab extends ElementsAmtarsMod.ModElement {
	public static CreativeTabs tab;

	public TabM4kTab(ElementsAmtarsMod instance) {
		super(instance, 159);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabm_4k_tab") {
			@Override
			public Item func_78016_d() {
				// The block field is read each time the icon is asked for, not when the tab is
				// built, so it only has to be set by then.
				return new ItemStack(BlockM4kXOR.block, 1).func_77973_b();
			}
		};
	}
}

/*
 * Creates a creative-inventory tab labelled tabtab during element initialization, with
 * ItemNullItem.block as its icon item.
 */
package net.syrolia.amtars.creativetab;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemNullItem;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class TabTab extends ElementsAmtarsMod.ModElement {
	public static CreativeTabs tab;

	public TabTab(ElementsAmtarsMod instance) {
		super(instance, 87);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabtab") {
			@Override
			public Item func_78016_d() {
				// ItemNullItem.block is read when the icon is requested rather than at tab
				// creation, so it only has to be set by then.
				return new ItemStack(ItemNullItem.block, 1).func_77973_b();
			}
		};
	}
}

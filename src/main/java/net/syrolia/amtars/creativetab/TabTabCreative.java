/*
 * Creates a creative-inventory tab labelled tabtab_creative during element initialization, with
 * the item form of BlockAnything.block as its icon.
 */
package net.syrolia.amtars.creativetab;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockAnything;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class TabTabCreative extends ElementsAmtarsMod.ModElement {
	public static CreativeTabs tab;

	public TabTabCreative(ElementsAmtarsMod instance) {
		super(instance, 212);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabtab_creative") {
			@Override
			public Item func_78016_d() {
				// The block field is read when the icon is requested, not at tab creation, so it
				// only has to be set before the tab is first shown.
				return new ItemStack(BlockAnything.block, 1).func_77973_b();
			}
		};
	}
}

/*
 * Creates a creative-inventory tab labelled tabtab_blocks, with the item form of
 * BlockTheGrower.block as its icon.
 */
package net.syrolia.amtars.creativetab;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockTheGrower;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class TabTabBlocks extends ElementsAmtarsMod.ModElement {
	public static CreativeTabs tab;

	public TabTabBlocks(ElementsAmtarsMod instance) {
		super(instance, 116);
	}

	@Override
	public void initElements() {
		// Blocks that pass this static tab to their constructor need this method to have run
		// first, or they receive null.
		tab = new CreativeTabs("tabtab_blocks") {
			@Override
			public Item func_78016_d() {
				return new ItemStack(BlockTheGrower.block, 1).func_77973_b();
			}
		};
	}
}

/*
 * Registers a plain item named nuker_core with a stack size of 64, whose overrides return only
 * fixed values and add no actions of their own.
 */
package net.syrolia.amtars.item;

import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTab;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class ItemNukerCore extends ElementsAmtarsMod.ModElement {
	/**
	 * Stays null until initElements creates and registers the item.
	 */
	public static Item block = null;

	public ItemNukerCore(ElementsAmtarsMod instance) {
		super(instance, 63);
	}

	@Override
	public void initElements() {
		block = new ItemCustom();
		GameRegistry.registerItem(block, "nuker_core");
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("nuker_core");
			func_111206_d("amtars:nukercore");
			this.func_77637_a(TabTab.tab);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack itemstack, Block block) {
			return 1F;
		}
	}
}

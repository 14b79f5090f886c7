/*
 * Defines and registers the landmine item. initElements creates ItemCustom, stores it in the
 * static block field and registers it under landmine. The item class holds nothing beyond its
 * constructor settings, three overrides that return 0, 0 and 1F whatever stack or block is passed,
 * and one tooltip line added after the parent's lines.
 */
package net.syrolia.amtars.item;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTab;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class ItemLandmine extends ElementsAmtarsMod.ModElement {
	public static Item block = null;

	public ItemLandmine(ElementsAmtarsMod instance) {
		super(instance, 43);
	}

	@Override
	public void initElements() {
		block = new ItemCustom();
		GameRegistry.registerItem(block, "landmine");
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("landmine");
			func_111206_d("amtars:landmine");
			func_77637_a(TabTab.tab);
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

		@Override
		public void func_77624_a(ItemStack itemstack, EntityPlayer entity, List list, boolean flag) {
			super.func_77624_a(itemstack, entity, list, flag);
			list.add("Explodes when picked up from the ground.");
		}
	}
}

/*
 * Defines and registers the detangler item. initElements creates one ItemCustom, keeps it in the
 * static block field and registers it, so block is null until then. The constructor passes 2000 to
 * func_77656_e and sets field_77777_bU to 1, and the overrides return fixed values and add two
 * tooltip lines.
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
public class ItemDetangler extends ElementsAmtarsMod.ModElement {
	public static Item block = null;

	public ItemDetangler(ElementsAmtarsMod instance) {
		super(instance, 41);
	}

	@Override
	public void initElements() {
		block = new ItemCustom();
		GameRegistry.registerItem(block, "detangler");
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(2000);
			field_77777_bU = 1;
			func_77655_b("detangler");
			func_111206_d("amtars:protection");
			func_77637_a(TabTab.tab);
		}

		/**
		 * This override and the two below return constants (0, 0 and 1F) that ignore the stack and
		 * block passed in.
		 */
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
			list.add("As long as it's in the main or off-hand, absorbs all damage.");
			list.add("Does not save from nullification or кары небесной.");
		}
	}
}

/*
 * Defines and registers a drinkable food item named apple_juice. initElements builds one
 * ItemFoodCustom, keeps it in the static block field and registers it, so block stays null until
 * that call. The constructor fixes the food values, icon, creative tab and a stack size of 64, and
 * the tooltip adds one line.
 */
package net.syrolia.amtars.item;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTab;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class ItemAppleJuice extends ElementsAmtarsMod.ModElement {
	public static Item block = null;

	public ItemAppleJuice(ElementsAmtarsMod instance) {
		super(instance, 50);
	}

	@Override
	public void initElements() {
		block = new ItemFoodCustom();
		GameRegistry.registerItem(block, "apple_juice");
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			super(4, 1.2F, false);
			func_77655_b("apple_juice");
			func_111206_d("amtars:juicebox");
			func_77848_i();
			func_77637_a(TabTab.tab);
			func_77625_d(64);
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 24;
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.drink;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, EntityPlayer entity, List list, boolean flag) {
			// The parent's tooltip lines come first, and the description line is appended after
			// them.
			super.func_77624_a(itemstack, entity, list, flag);
			list.add("Consumed slightly faster than regular apples, but gives half the saturation.");
		}
	}
}

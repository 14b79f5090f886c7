/*
 * Defines and registers the magic_8_ball item and routes its right-click to
 * ProcedureMagic8BallRightClickedInAir. initElements creates ItemCustom, stores it in the static
 * block field and registers it. On each right-click the item builds a new map holding the clicking
 * player under entity and the held stack under itemstack. It hands the map to the procedure and
 * returns the same stack it was given.
 */
package net.syrolia.amtars.item;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTab;
import net.syrolia.amtars.procedure.ProcedureMagic8BallRightClickedInAir;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ItemMagic8Ball extends ElementsAmtarsMod.ModElement {
	public static Item block = null;

	public ItemMagic8Ball(ElementsAmtarsMod instance) {
		super(instance, 48);
	}

	@Override
	public void initElements() {
		block = new ItemCustom();
		GameRegistry.registerItem(block, "magic_8_ball");
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("magic_8_ball");
			func_111206_d("amtars:8ball");
			func_77637_a(TabTab.tab);
		}

		/**
		 * This override and the two below return constants (0, 0 and 1F) that do not depend on the
		 * stack or block passed in.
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
			list.add("Ask a yes/no question and right-click to get an answer.");
		}

		@Override // Right-click.
		public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entity) {
			{
				int x = (int) Math.floor(entity.field_70165_t);
				int y = (int) Math.floor(entity.field_70163_u);
				int z = (int) Math.floor(entity.field_70161_v);
				// A new map is built per click, so nothing carries over between clicks. Only the
				// keys entity and itemstack are supplied to the procedure.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				ProcedureMagic8BallRightClickedInAir.executeProcedure($_dependencies);
			}
			// The incoming stack object is returned rather than a new one, so whatever the
			// procedure did to it stays in place.
			return itemstack;
		}
	}
}

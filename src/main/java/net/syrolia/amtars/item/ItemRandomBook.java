/*
 * Registers an item with a stack size of 1, placed in TabTabCreative, whose func_77636_d always
 * returns true on the client and whose func_77659_a passes the player, the stack, the player's
 * floored block position and the world in one map to ProcedureRandomBookRightClickedInAir. The
 * stack is returned unchanged by this method, so any use or removal of the item has to happen
 * inside that procedure.
 */
package net.syrolia.amtars.item;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTabCreative;
import net.syrolia.amtars.procedure.ProcedureRandomBookRightClickedInAir;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ItemRandomBook extends ElementsAmtarsMod.ModElement {
	public static Item block = null;

	public ItemRandomBook(ElementsAmtarsMod instance) {
		super(instance, 31);
	}

	@Override
	public void initElements() {
		block = new ItemCustom();
		GameRegistry.registerItem(block, "random_book");
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("random_book");
			func_111206_d("amtars:writtenbook");
			// Unlike the other items here, this one goes to TabTabCreative rather than TabTab.
			this.func_77637_a(TabTabCreative.tab);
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

		@SideOnly(Side.CLIENT)
		@Override
		public boolean func_77636_d(ItemStack itemstack) {
			return true;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, EntityPlayer entity, List list, boolean flag) {
			super.func_77624_a(itemstack, entity, list, flag);
			list.add("What's inside? Only one way to find out!");
		}

		@Override
		public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entity) {
			// Math.floor keeps negative positions in the right block: -0.5 becomes -1, not 0.
			int x = (int) Math.floor(entity.field_70165_t);
			int y = (int) Math.floor(entity.field_70163_u);
			int z = (int) Math.floor(entity.field_70161_v);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureRandomBookRightClickedInAir.executeProcedure($_dependencies);
			}
			// The same stack is handed back, so any change the procedure made to it is what the
			// caller receives.
			return itemstack;
		}
	}
}

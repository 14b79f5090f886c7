/*
 * Registers an item with a stack size of 1 and func_77656_e set to 64, whose func_77659_a hands
 * the player, the stack, the player's block position and the world to
 * ProcedureOreFinderRightClickedInAir in one map, then returns the same stack, so any change to
 * the stack is made by that procedure.
 */
package net.syrolia.amtars.item;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTab;
import net.syrolia.amtars.procedure.ProcedureOreFinderRightClickedInAir;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ItemOreFinder extends ElementsAmtarsMod.ModElement {
	public static Item block = null;

	public ItemOreFinder(ElementsAmtarsMod instance) {
		super(instance, 47);
	}

	@Override
	public void initElements() {
		block = new ItemCustom();
		GameRegistry.registerItem(block, "ore_finder");
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(64);
			field_77777_bU = 1;
			func_77655_b("ore_finder");
			func_111206_d("amtars:orefinder");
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

		@Override
		public void func_77624_a(ItemStack itemstack, EntityPlayer entity, List list, boolean flag) {
			super.func_77624_a(itemstack, entity, list, flag);
			// The fixed description line is appended after whatever the superclass adds to list.
			list.add("Gives a report on what ores are in the chunk you're standing in.");
		}

		@Override
		public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entity) {
			// Math.floor turns the position into block coordinates that stay correct below zero:
			// -0.5 becomes -1.
			int x = (int) Math.floor(entity.field_70165_t);
			int y = (int) Math.floor(entity.field_70163_u);
			int z = (int) Math.floor(entity.field_70161_v);
			{
				// A new map is built on each call, with the six keys listed below.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureOreFinderRightClickedInAir.executeProcedure($_dependencies);
			}
			// The same stack object is returned, so whatever the procedure did to it is what the
			// caller receives.
			return itemstack;
		}
	}
}

/*
 * Registers the "teleporter" item, a stackable item whose use in the air hands the player, the
 * held stack, the player's block position and the world to ProcedureTeleporterRightClickedInAir.
 * The procedure decides what happens. This class only gathers its inputs and returns the same
 * stack object, so changes the procedure makes to it stay in the player's hand.
 */
package net.syrolia.amtars.item;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.HashMap;
import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTab;
import net.syrolia.amtars.procedure.ProcedureTeleporterRightClickedInAir;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ItemTeleporter extends ElementsAmtarsMod.ModElement {
	/**
	 * Stays null until initElements runs; other code compares against this one registered
	 * instance.
	 */
	public static Item block = null;

	public ItemTeleporter(ElementsAmtarsMod instance) {
		super(instance, 44);
	}

	@Override
	public void initElements() {
		block = new ItemCustom();
		GameRegistry.registerItem(block, "teleporter");
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// A max damage of 0 and a stack limit of 64 make it a plain stackable item.
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("teleporter");
			func_111206_d("amtars:teleporter");
			this.func_77637_a(TabTab.tab);
		}

		@Override
		public int func_77619_b() {
			// Fixed values: 0, 0, and 1 for every block, so no block is treated differently.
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
		public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entity) {
			// Math.floor before the cast gives the containing block even at negative coordinates:
			// x = -0.5 floors to -1, while a bare cast would give 0.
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
				// Runs on whichever side calls this method, client or server; any side check is
				// left to the procedure.
				ProcedureTeleporterRightClickedInAir.executeProcedure($_dependencies);
			}
			// The procedure takes one from this stack on a successful teleport, except in creative.
			return itemstack;
		}
	}
}

/*
 * Defines and registers the jif_noodles food item and hooks a procedure to eating it. initElements
 * creates the ItemFoodCustom, keeps it in the static block field and registers it. When the food
 * is eaten, func_77849_c first runs the parent behaviour and then passes the eating player to
 * ProcedureJifNoodlesFoodEaten through a map.
 */
package net.syrolia.amtars.item;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTab;
import net.syrolia.amtars.procedure.ProcedureJifNoodlesFoodEaten;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ItemJifNoodles extends ElementsAmtarsMod.ModElement {
	public static Item block = null;

	public ItemJifNoodles(ElementsAmtarsMod instance) {
		super(instance, 51);
	}

	@Override
	public void initElements() {
		block = new ItemFoodCustom();
		GameRegistry.registerItem(block, "jif_noodles");
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Passes 1, 0f and false to the ItemFood constructor, which is lower than the apple
			// juice's 4 and 1.2F.
			super(1, 0f, false);
			func_77655_b("jif_noodles");
			func_111206_d("amtars:jif");
			func_77637_a(TabTab.tab);
			func_77625_d(64);
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.eat;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, EntityPlayer entity, List list, boolean flag) {
			super.func_77624_a(itemstack, entity, list, flag);
			list.add("And you will be eating it RAW!");
		}

		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			// The parent call runs before the procedure, so the procedure acts after the parent's
			// handling of the eaten stack.
			super.func_77849_c(itemstack, world, entity);
			{
				int x = (int) Math.floor(entity.field_70165_t);
				int y = (int) Math.floor(entity.field_70163_u);
				int z = (int) Math.floor(entity.field_70161_v);
				// Each meal builds a fresh map whose only entry is the player under the key
				// entity, so the procedure gets no other value from here.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureJifNoodlesFoodEaten.executeProcedure($_dependencies);
			}
		}
	}
}

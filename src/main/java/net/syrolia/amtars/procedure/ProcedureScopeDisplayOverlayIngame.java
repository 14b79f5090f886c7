/*
 * Returns true only when the entity's held item is the same item as ItemScopedSprayBottle.block
 * and the entity's scoped player variable is set; a missing entity gives false.
 */
package net.syrolia.amtars.procedure;

import java.util.Map;

import net.syrolia.amtars.AmtarsModVariables;
import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemScopedSprayBottle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureScopeDisplayOverlayIngame extends ElementsAmtarsMod.ModElement {
	public ProcedureScopeDisplayOverlayIngame(ElementsAmtarsMod instance) {
		super(instance, 279);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ScopeDisplayOverlayIngame!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A size-0 stack of Blocks.field_150350_a stands in for an empty hand or a non-living
		// entity. Matching is by item alone, so count and damage do not matter.
		return ((new Object() {
			public boolean compare(ItemStack a, ItemStack b) {
				return a == null ? b == null : b != null && a.func_77973_b() == b.func_77973_b();
			}
		}.compare(((entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_70694_bm() != null) ? ((EntityLivingBase) entity).func_70694_bm() : new ItemStack(Blocks.field_150350_a, 0)), new ItemStack(ItemScopedSprayBottle.block, 1)))
				&& (AmtarsModVariables.PlayerVariables.get(entity).scoped));
	}
}

/*
 * Acts as a gate for the Menger builders: executeProcedure returns true only when an entity is
 * given and its mb_on_cooldown player variable is false. Otherwise it may send a
 * still-cooling-down line and returns false, so callers skip both their build and their cooldown
 * call.
 */
package net.syrolia.amtars.procedure;

import java.util.Map;

import net.syrolia.amtars.AmtarsModVariables;
import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureMengerBuildProcessCooldown extends ElementsAmtarsMod.ModElement {
	public ProcedureMengerBuildProcessCooldown(ElementsAmtarsMod instance) {
		super(instance, 136);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MengerBuildProcessCooldown!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!AmtarsModVariables.PlayerVariables.get(entity).mb_on_cooldown) {
			return true;
		}
		if (entity instanceof EntityPlayerMP && !entity.field_70170_p.field_72995_K) {
			((EntityPlayerMP) entity).func_145747_a(new ChatComponentText(("Still cooling down.")));
		}
		return false;
	}
}

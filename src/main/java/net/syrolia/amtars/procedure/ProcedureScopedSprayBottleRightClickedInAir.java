/*
 * Handles a right-click in the air with the scoped spray bottle by changing one value in the
 * player's AmtarsModVariables.PlayerVariables. No world or position is involved.
 */
package net.syrolia.amtars.procedure;

import java.util.Map;

import net.syrolia.amtars.AmtarsModVariables;
import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.entity.Entity;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureScopedSprayBottleRightClickedInAir extends ElementsAmtarsMod.ModElement {
	public ProcedureScopedSprayBottleRightClickedInAir(ElementsAmtarsMod instance) {
		super(instance, 230);
	}

	/**
	 * Toggles the scoped flag that ProcedureScopeDisplayOverlayIngame reads. The right-click runs on
	 * each side, each for its own copy of the player.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without an entity, the call logs and returns, and the flag keeps its value.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ScopedSprayBottleRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The flag is read and written through two separate get calls. Each click inverts it, so
		// successive clicks give false, true, false.
		AmtarsModVariables.PlayerVariables.get(entity).scoped = !(AmtarsModVariables.PlayerVariables.get(entity).scoped);
	}
}

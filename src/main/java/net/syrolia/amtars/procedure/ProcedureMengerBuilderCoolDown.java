/*
 * Starts a Menger builder cooldown for one player. It sets mb_on_cooldown in that player's
 * AmtarsModVariables.PlayerVariables straight away, and hands ElementsAmtarsMod.TickScheduler a
 * Runnable that sets the flag back later. That flag is the only state this code shares with the
 * rest of the mod.
 */
package net.syrolia.amtars.procedure;

import java.util.Map;

import net.syrolia.amtars.AmtarsModVariables;
import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureMengerBuilderCoolDown extends ElementsAmtarsMod.ModElement {
	public ProcedureMengerBuilderCoolDown(ElementsAmtarsMod instance) {
		super(instance, 135);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// If entity or world is missing, the call logs to System.err and returns before the flag
		// is touched, so no cooldown starts.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MengerBuilderCoolDown!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MengerBuilderCoolDown!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// ProcedureMengerBuildProcessCooldown refuses to build while this flag is set. It is
		// cleared after 100 ticks, the 5 seconds the builders' tooltips give.
		AmtarsModVariables.PlayerVariables.get(entity).mb_on_cooldown = true;
		// Each call schedules its own Runnable, and none is ever cancelled. Each one sets the flag
		// to false without reading it, and looks the captured entity's variables up again when it
		// runs.
		ElementsAmtarsMod.TickScheduler.schedule(100, new Runnable() {
			public void run() {
				AmtarsModVariables.PlayerVariables.get(entity).mb_on_cooldown = false;
			}
		});
	}
}

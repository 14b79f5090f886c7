/*
 * Runs on every tick while a missile launcher bullet is in flight. It unpacks the bullet's rounded
 * position and world from the dependency map and calls func_72869_a there with the name "smoke".
 */
package net.syrolia.amtars.procedure;

import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureMissileLauncherWhileBulletFlyingTick extends ElementsAmtarsMod.ModElement {
	public ProcedureMissileLauncherWhileBulletFlyingTick(ElementsAmtarsMod instance) {
		super(instance, 228);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// If x, y, z or world is null, the call logs and ends, so that tick spawns nothing.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MissileLauncherWhileBulletFlyingTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MissileLauncherWhileBulletFlyingTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MissileLauncherWhileBulletFlyingTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MissileLauncherWhileBulletFlyingTick!");
			return;
		}
		// The position is rounded to a whole block, so the particle sits on integer coordinates
		// rather than on the bullet's exact path. For example, 5.4 and 5.6 give 5 and 6.
		int x = (int) Math.round(((Number) dependencies.get("x")).doubleValue());
		int y = (int) Math.round(((Number) dependencies.get("y")).doubleValue());
		int z = (int) Math.round(((Number) dependencies.get("z")).doubleValue());
		// No field_72995_K check comes before the call, so it runs on whichever side invokes the
		// procedure.
		World world = (World) dependencies.get("world");
		// One puff of smoke per tick, left where the missile is.
		world.func_72869_a("smoke", x, y, z, 0, 0, 0);
	}
}

/*
 * Receives the MinnaUpdateTick2 tick as a dependency map and checks and unpacks its block
 * coordinates and world.
 */
package net.syrolia.amtars.procedure;

import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureMinnaUpdateTick2 extends ElementsAmtarsMod.ModElement {
	public ProcedureMinnaUpdateTick2(ElementsAmtarsMod instance) {
		super(instance, 168);
	}

	/**
	 * The tick has no effect here: only the dependencies are read.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The keys are checked in the order x, y, z, world. The first null one is logged to
		// System.err with the procedure's name and ends the call.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MinnaUpdateTick2!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MinnaUpdateTick2!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MinnaUpdateTick2!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MinnaUpdateTick2!");
			return;
		}
		// Rounding before the cast turns fractional values into whole block coordinates: 12.4
		// becomes 12 and 12.5 becomes 13.
		int x = (int) Math.round(((Number) dependencies.get("x")).doubleValue());
		int y = (int) Math.round(((Number) dependencies.get("y")).doubleValue());
		int z = (int) Math.round(((Number) dependencies.get("z")).doubleValue());
		World world = (World) dependencies.get("world");
	}
}

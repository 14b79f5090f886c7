/*
 * Receives a micro turret's death as a dependency map, then checks and unpacks the block
 * coordinates and the world from it.
 */
package net.syrolia.amtars.procedure;

import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureMicroTurretEntityDies extends ElementsAmtarsMod.ModElement {
	public ProcedureMicroTurretEntityDies(ElementsAmtarsMod instance) {
		super(instance, 223);
	}

	/**
	 * The turret's death has no effect here beyond its sound: only the dependencies are read.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The keys are checked in the order x, y, z, world. The first null one is logged to
		// System.err and ends the call, so the keys after it are never checked.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MicroTurretEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MicroTurretEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MicroTurretEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MicroTurretEntityDies!");
			return;
		}
		// Each coordinate may be any Number. Math.round runs before the int cast, so 3.5 becomes 4
		// and -3.5 becomes -3. A value that is not a Number throws ClassCastException.
		int x = (int) Math.round(((Number) dependencies.get("x")).doubleValue());
		int y = (int) Math.round(((Number) dependencies.get("y")).doubleValue());
		int z = (int) Math.round(((Number) dependencies.get("z")).doubleValue());
		World world = (World) dependencies.get("world");
	}
}

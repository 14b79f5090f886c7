/*
 * Reacts to a missile launcher bullet hit. It unpacks the impact coordinates and the world from
 * the dependency map, then calls func_72876_a at that block. The call happens only when the
 * world's field_72995_K is false.
 */
package net.syrolia.amtars.procedure;

import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureMissileLauncherBulletHits extends ElementsAmtarsMod.ModElement {
	public ProcedureMissileLauncherBulletHits(ElementsAmtarsMod instance) {
		super(instance, 227);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// If x, y, z or world is null, the call logs and returns before the world is used, so
		// nothing happens at the impact point.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MissileLauncherBulletHits!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MissileLauncherBulletHits!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MissileLauncherBulletHits!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MissileLauncherBulletHits!");
			return;
		}
		// The impact point is rounded to a whole block. For example, 100.6, 64.2, -20.5 becomes
		// 101, 64, -20, and the call always gets integer coordinates.
		int x = (int) Math.round(((Number) dependencies.get("x")).doubleValue());
		int y = (int) Math.round(((Number) dependencies.get("y")).doubleValue());
		int z = (int) Math.round(((Number) dependencies.get("z")).doubleValue());
		World world = (World) dependencies.get("world");
		// A TNT-strength explosion that breaks blocks, with no entity as its source.
		if (!world.field_72995_K) {
			world.func_72876_a(null, x, y, z, 4, true);
		}
	}
}

/*
 * Handles a scoped spray bottle hitting a living entity. It calls func_70066_B on the target and
 * spawns eight "splash" particles at random offsets around the given block. If the target is an
 * EntityEnderman, it also calls func_70097_a with DamageSource.field_76380_i.
 */
package net.syrolia.amtars.procedure;

import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureScopedSprayBottleLivingEntityIsHitWithTool extends ElementsAmtarsMod.ModElement {
	public ProcedureScopedSprayBottleLivingEntityIsHitWithTool(ElementsAmtarsMod instance) {
		super(instance, 231);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The entity is checked first, then x, y, z and world. The first null one is logged and
		// stops the call, so neither the target nor the particles are affected.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ScopedSprayBottleLivingEntityIsHitWithTool!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ScopedSprayBottleLivingEntityIsHitWithTool!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ScopedSprayBottleLivingEntityIsHitWithTool!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ScopedSprayBottleLivingEntityIsHitWithTool!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ScopedSprayBottleLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The hit position is rounded to a whole block, and the particles are scattered from that
		// block's corner.
		int x = (int) Math.round(((Number) dependencies.get("x")).doubleValue());
		int y = (int) Math.round(((Number) dependencies.get("y")).doubleValue());
		int z = (int) Math.round(((Number) dependencies.get("z")).doubleValue());
		World world = (World) dependencies.get("world");
		// The water puts out a burning target and splashes around its block.
		entity.func_70066_B();
		// Math.random() lies in [0, 1), so x and z each gain up to one block and y up to two. At
		// (10, 64, 10), every particle lands with y in [64, 66). There is no field_72995_K check,
		// so this runs on whichever side calls the procedure.
		for (int index0 = 0; index0 < 8; index0++) {
			world.func_72869_a("splash", x + Math.random(), y + Math.random() * 2, z + Math.random(), 0, 0, 0);
		}
		// Endermen take the same 128000 damage the nuke deals the dragon.
		if (entity instanceof EntityEnderman) {
			// The instanceof check limits this call to EntityEnderman. Other targets only get the
			// earlier call and the particles.
			entity.func_70097_a(DamageSource.field_76380_i, 128000);
		}
	}
}

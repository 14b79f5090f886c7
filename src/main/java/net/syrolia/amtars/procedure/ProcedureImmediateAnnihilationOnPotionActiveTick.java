/*
 * On each active tick of the effect it is called for, deals 128000 damage of one fixed
 * DamageSource to the entity and plays "amtars:annihilation" at the given position. All five
 * dependencies are checked in order. The first one missing is logged to standard error and ends
 * the call before anything happens.
 */
package net.syrolia.amtars.procedure;

import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureImmediateAnnihilationOnPotionActiveTick extends ElementsAmtarsMod.ModElement {
	public ProcedureImmediateAnnihilationOnPotionActiveTick(ElementsAmtarsMod instance) {
		super(instance, 153);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ImmediateAnnihilationOnPotionActiveTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ImmediateAnnihilationOnPotionActiveTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ImmediateAnnihilationOnPotionActiveTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ImmediateAnnihilationOnPotionActiveTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ImmediateAnnihilationOnPotionActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Going through Number and Math.round accepts Integer or Double values alike. For example,
		// 2.5 rounds to 3 and -2.5 rounds to -2.
		int x = (int) Math.round(((Number) dependencies.get("x")).doubleValue());
		int y = (int) Math.round(((Number) dependencies.get("y")).doubleValue());
		int z = (int) Math.round(((Number) dependencies.get("z")).doubleValue());
		World world = (World) dependencies.get("world");
		// The first tick of the effect kills: the nuke's 128000 damage, with its sound where the
		// entity stands.
		if (!world.field_72995_K) {
			entity.func_70097_a(DamageSource.field_76380_i, 128000);
			world.func_72908_a(x, y, z, "amtars:annihilation", 1, 1);
		}
	}
}

/*
 * Launches an entity walking on the vertical booster block by assigning a fixed value to its
 * field_70181_x. The assignment replaces the previous value rather than adding to it.
 */
package net.syrolia.amtars.procedure;

import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureVerticalBoosterEntityWalksOnTheBlock extends ElementsAmtarsMod.ModElement {
	public ProcedureVerticalBoosterEntityWalksOnTheBlock(ElementsAmtarsMod instance) {
		super(instance, 144);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The entity is checked first, then x, y, z and world. The first missing one is logged,
		// and the entity is left unchanged.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure VerticalBoosterEntityWalksOnTheBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure VerticalBoosterEntityWalksOnTheBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure VerticalBoosterEntityWalksOnTheBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure VerticalBoosterEntityWalksOnTheBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure VerticalBoosterEntityWalksOnTheBlock!");
			return;
		}
		// Any Entity gets the same value, living or not. No field_72995_K check limits which side
		// performs the assignment.
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) Math.round(((Number) dependencies.get("x")).doubleValue());
		int y = (int) Math.round(((Number) dependencies.get("y")).doubleValue());
		int z = (int) Math.round(((Number) dependencies.get("z")).doubleValue());
		World world = (World) dependencies.get("world");
		// With vanilla gravity (0.08 per tick) and drag (0.98), an upward speed of 1.88 peaks about
		// 18 blocks up.
		entity.field_70181_x = 1.88D;
	}
}

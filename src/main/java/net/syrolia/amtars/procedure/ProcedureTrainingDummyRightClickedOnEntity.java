/*
 * Receives a right-click on a training dummy as a dependency map. It checks and unpacks seven
 * values: the clicked entity, the clicking entity, the held item stack, the rounded block
 * coordinates and the world.
 */
package net.syrolia.amtars.procedure;

import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureTrainingDummyRightClickedOnEntity extends ElementsAmtarsMod.ModElement {
	public ProcedureTrainingDummyRightClickedOnEntity(ElementsAmtarsMod instance) {
		super(instance, 225);
	}

	/**
	 * The right-click has no effect here: only the dependencies are read. An empty hand passes a
	 * null itemstack and stops at its check.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The keys are checked in a fixed order: entity, sourceentity, itemstack, x, y, z, world.
		// Each failing check returns at once, so only the first null key is reported. A map
		// lacking both x and world logs only x.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure TrainingDummyRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			System.err.println("Failed to load dependency sourceentity for procedure TrainingDummyRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure TrainingDummyRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure TrainingDummyRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure TrainingDummyRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure TrainingDummyRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure TrainingDummyRightClickedOnEntity!");
			return;
		}
		// The entity and item casts assume matching types and otherwise throw ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Any Number is accepted here. An Integer 7 and a Double 7.4 both give 7, and 7.5 gives 8.
		int x = (int) Math.round(((Number) dependencies.get("x")).doubleValue());
		int y = (int) Math.round(((Number) dependencies.get("y")).doubleValue());
		int z = (int) Math.round(((Number) dependencies.get("z")).doubleValue());
		World world = (World) dependencies.get("world");
	}
}

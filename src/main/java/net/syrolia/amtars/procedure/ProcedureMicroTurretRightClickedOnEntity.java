/*
 * Receives a right-click on a micro turret as a dependency map holding the clicked entity, the
 * clicking entity and the held item stack, and checks and unpacks all three.
 */
package net.syrolia.amtars.procedure;

import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureMicroTurretRightClickedOnEntity extends ElementsAmtarsMod.ModElement {
	public ProcedureMicroTurretRightClickedOnEntity(ElementsAmtarsMod instance) {
		super(instance, 222);
	}

	/**
	 * The right-click has no effect here: only the dependencies are read. An empty hand passes a
	 * null itemstack and stops at its check.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The keys are checked in the order entity, sourceentity, itemstack. The first null one is
		// logged to System.err with this procedure's name and ends the call before any cast.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MicroTurretRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			System.err.println("Failed to load dependency sourceentity for procedure MicroTurretRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure MicroTurretRightClickedOnEntity!");
			return;
		}
		// The casts assume the map holds these types. A value of any other type throws
		// ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
	}
}

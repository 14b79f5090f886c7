/*
 * Handles eating the noodles, needing an "entity" dependency but doing nothing with it once read.
 */
package net.syrolia.amtars.procedure;

import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.entity.Entity;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureJifNoodlesFoodEaten extends ElementsAmtarsMod.ModElement {
	public ProcedureJifNoodlesFoodEaten(ElementsAmtarsMod instance) {
		super(instance, 156);
	}

	/**
	 * Eating them has no effect here: only the dependency is read.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity is logged to standard error and the method returns without
		// throwing.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure JifNoodlesFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
	}
}

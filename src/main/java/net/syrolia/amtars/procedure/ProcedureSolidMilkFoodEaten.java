/*
 * Runs when solid milk is eaten. If the eater is a living entity, the procedure calls
 * func_70674_bp on it.
 */
package net.syrolia.amtars.procedure;

import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureSolidMilkFoodEaten extends ElementsAmtarsMod.ModElement {
	public ProcedureSolidMilkFoodEaten(ElementsAmtarsMod instance) {
		super(instance, 154);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without an entity, the call logs and returns. A non-living entity passes this check but
		// is then ignored.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure SolidMilkFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Clears every active effect, as drinking milk does.
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70674_bp();
	}
}

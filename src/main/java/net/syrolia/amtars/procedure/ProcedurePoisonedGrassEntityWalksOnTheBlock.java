/*
 * Reacts to an entity walking on the poisoned grass block by giving it a new PotionEffect through
 * func_70690_d each time the procedure runs.
 */
package net.syrolia.amtars.procedure;

import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedurePoisonedGrassEntityWalksOnTheBlock extends ElementsAmtarsMod.ModElement {
	public ProcedurePoisonedGrassEntityWalksOnTheBlock(ElementsAmtarsMod instance) {
		super(instance, 149);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without an entity, the call logs to System.err and returns, so no effect is applied.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure PoisonedGrassEntityWalksOnTheBlock!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only living entities can carry an effect: Poison I for 100 ticks, renewed on every step.
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 100, 0));
	}
}

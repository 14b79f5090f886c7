// Stand-in for Minecraft 1.7.10's EntityAIArrowAttack (not the real class): a record of its arguments; never runs.
package net.minecraft.entity.ai;

import net.minecraft.entity.IRangedAttackMob;

public class EntityAIArrowAttack extends EntityAIBase {
    public final IRangedAttackMob entity; public final double speed; public final int attackInterval; public final float range;
    /**
     * Minecraft's constructor throws unless the entity is an EntityLivingBase; there is no check
     * here.
     */
    public EntityAIArrowAttack(IRangedAttackMob e, double speed, int attackInterval, float range) { entity = e; this.speed = speed; this.attackInterval = attackInterval; this.range = range; }
}

// Stand-in for Minecraft 1.7.10's EntityAIAttackOnCollide (not the real class): a record of its arguments; never runs.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIAttackOnCollide extends EntityAIBase {
    public final EntityCreature entity; public final Class<?> target; public final double speed; public final boolean longMemory;
    public EntityAIAttackOnCollide(EntityCreature e, Class<?> target, double speed, boolean longMemory) { entity = e; this.target = target; this.speed = speed; this.longMemory = longMemory; }
    public EntityAIAttackOnCollide(EntityCreature e, double speed, boolean longMemory) { this(e, null, speed, longMemory); }
}

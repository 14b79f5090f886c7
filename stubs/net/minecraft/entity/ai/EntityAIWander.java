// Stand-in for Minecraft 1.7.10's EntityAIWander (not the real class): a record of its arguments; never runs.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIWander extends EntityAIBase {
    public final EntityCreature entity; public final double speed;
    public EntityAIWander(EntityCreature e, double speed) { entity = e; this.speed = speed; }
}

// Stand-in for Minecraft 1.7.10's EntityAIMate (not the real class): a record of its arguments; never runs.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityAnimal;

public class EntityAIMate extends EntityAIBase {
    public final EntityAnimal entity; public final double speed;
    public EntityAIMate(EntityAnimal e, double speed) { entity = e; this.speed = speed; }
}

// Stand-in for Minecraft 1.7.10's EntityAIMoveIndoors (not the real class): a record of its arguments; never runs.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIMoveIndoors extends EntityAIBase {
    public final EntityCreature entity;
    public EntityAIMoveIndoors(EntityCreature e) { entity = e; }
}

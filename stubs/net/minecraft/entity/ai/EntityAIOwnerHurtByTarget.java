// Stand-in for Minecraft 1.7.10's EntityAIOwnerHurtByTarget (not the real class): a record of its arguments; never runs.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityTameable;

public class EntityAIOwnerHurtByTarget extends EntityAIBase {
    public final EntityTameable entity;
    public EntityAIOwnerHurtByTarget(EntityTameable e) { entity = e; }
}

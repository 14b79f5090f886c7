// Stand-in for Minecraft 1.7.10's EntityAIOwnerHurtTarget (not the real class): a record of its arguments; never runs.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityTameable;

public class EntityAIOwnerHurtTarget extends EntityAIBase {
    public final EntityTameable entity;
    public EntityAIOwnerHurtTarget(EntityTameable e) { entity = e; }
}

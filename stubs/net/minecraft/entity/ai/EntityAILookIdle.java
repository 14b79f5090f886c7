// Stand-in for Minecraft 1.7.10's EntityAILookIdle (not the real class): a record of its arguments; never runs.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase {
    public final EntityLiving entity;
    public EntityAILookIdle(EntityLiving e) { entity = e; }
}

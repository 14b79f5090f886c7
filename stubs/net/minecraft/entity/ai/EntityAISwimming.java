// Stand-in for Minecraft 1.7.10's EntityAISwimming (not the real class): a record of its arguments; never runs.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAISwimming extends EntityAIBase {
    public final EntityLiving entity;
    /**
     * The navigator's swim flag stays unset here; Minecraft's constructor sets it.
     */
    public EntityAISwimming(EntityLiving e) { entity = e; }
}

// Stand-in for Minecraft 1.7.10's EntityAIFollowOwner (not the real class): a record of its arguments; never runs.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityTameable;

public class EntityAIFollowOwner extends EntityAIBase {
    public final EntityTameable entity; public final double speed; public final float minDist, maxDist;
    public EntityAIFollowOwner(EntityTameable e, double speed, float minDist, float maxDist) { entity = e; this.speed = speed; this.minDist = minDist; this.maxDist = maxDist; }
}

// Stand-in for Minecraft 1.7.10's EntityAIOpenDoor (not the real class): a record of its arguments; never runs.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIOpenDoor extends EntityAIBase {
    public final EntityLiving entity; public final boolean closeDoor;
    public EntityAIOpenDoor(EntityLiving e, boolean closeDoor) { entity = e; this.closeDoor = closeDoor; }
}

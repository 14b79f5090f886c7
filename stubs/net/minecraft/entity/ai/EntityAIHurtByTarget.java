// Stand-in for Minecraft 1.7.10's EntityAIHurtByTarget (not the real class): a record of its arguments; never runs.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIHurtByTarget extends EntityAIBase {
    public final EntityCreature entity; public final boolean callHelp;
    public EntityAIHurtByTarget(EntityCreature e, boolean callHelp) { entity = e; this.callHelp = callHelp; }
}

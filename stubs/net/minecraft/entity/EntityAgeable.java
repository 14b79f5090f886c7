// Stand-in for Minecraft 1.7.10's EntityAgeable (not the real class): a growing age (negative = child).
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature {
    private int growingAge;

    public EntityAgeable(World world) { super(world); }

    public abstract EntityAgeable func_90011_a(EntityAgeable mate);
    /**
     * growingAge is never set here, so this is always false, unlike Minecraft.
     */
    public boolean func_70631_g_() { return growingAge < 0; }
}

// Stand-in for Minecraft 1.7.10's EntityCreature (not the real class): a pathing mob.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
    protected Entity field_70789_a;

    public EntityCreature(World world) { super(world); }

    public Entity func_70777_m() { return field_70789_a; }
    public void func_70784_b(Entity target) { field_70789_a = target; }
}

// Stand-in for Minecraft 1.7.10's EntityItem (not the real class): an item stack lying where it was spawned (motion is kept but no physics run).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private ItemStack stack;
    public int field_145804_b;
    public int field_70292_b;

    public EntityItem(World world) { super(world); func_70105_a(0.25F, 0.25F); }
    public EntityItem(World world, double x, double y, double z) {
        this(world);
        func_70107_b(x, y, z);
        field_70177_z = (float) (Math.random() * 360.0D);
        field_70159_w = Math.random() * 0.2D - 0.1D; field_70181_x = 0.2D; field_70179_y = Math.random() * 0.2D - 0.1D;
    }
    public EntityItem(World world, double x, double y, double z, ItemStack stack) { this(world, x, y, z); this.stack = stack; }

    public ItemStack func_92059_d() { return stack; }
    /**
     * Both sides despawn the item at 6000 ticks with no ItemExpireEvent; Forge posts one at the
     * item's lifespan.
     */
    public void func_70071_h_() { super.func_70071_h_(); if (field_145804_b > 0) field_145804_b--; if (++field_70292_b >= 6000) func_70106_y(); }
}

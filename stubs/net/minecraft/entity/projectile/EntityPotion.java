// Stand-in for Minecraft 1.7.10's EntityPotion (not the real class): a thrown splash potion; it breaks on impact (effects not applied).
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityPotion extends EntityThrowable {
    private ItemStack field_70197_d;

    public EntityPotion(World world) { super(world); }
    public EntityPotion(World world, EntityLivingBase thrower, ItemStack stack) { super(world, thrower); field_70197_d = stack; }

    protected float func_70185_h() { return 0.05F; }
    protected float func_70182_d() { return 0.5F; }
    protected float func_70183_g() { return -20.0F; }
    public int func_70196_i() { return field_70197_d == null ? 0 : field_70197_d.func_77960_j(); }
    protected void func_70184_a(MovingObjectPosition hit) {
        // Only removes the potion, whereas vanilla applies its effects to entities nearby and
        // plays the splash effect.
        if (!field_70170_p.field_72995_K) func_70106_y();
    }
}

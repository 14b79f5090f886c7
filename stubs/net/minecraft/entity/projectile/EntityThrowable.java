// Stand-in for Minecraft 1.7.10's EntityThrowable (not the real class): thrown along the thrower's look; impact when it reaches a solid block.
package net.minecraft.entity.projectile;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
    public EntityThrowable(World world) { super(world); func_70105_a(0.25F, 0.25F); }
    public EntityThrowable(World world, EntityLivingBase thrower) {
        this(world);
        func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e(), thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
        float yaw = field_70177_z / 180.0F * (float) Math.PI, pitch = (field_70125_A + func_70183_g()) / 180.0F * (float) Math.PI;
        float v = func_70182_d();
        // Adds no random spread, whereas vanilla's constructor adds inaccuracy to the heading.
        field_70159_w = -MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch) * v;
        field_70179_y = MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch) * v;
        field_70181_x = -MathHelper.func_76126_a(pitch) * v;
    }

    protected float func_70182_d() { return 1.5F; }
    protected float func_70183_g() { return 0.0F; }
    protected float func_70185_h() { return 0.03F; }
    /** onImpact */
    protected abstract void func_70184_a(MovingObjectPosition hit);

    public void func_70071_h_() {
        super.func_70071_h_();
        double x = field_70165_t + field_70159_w, y = field_70163_u + field_70181_x, z = field_70161_v + field_70179_y;
        int bx = MathHelper.func_76128_c(x), by = MathHelper.func_76128_c(y), bz = MathHelper.func_76128_c(z);
        Block b = field_70170_p.func_147439_a(bx, by, bz);
        // Only a solid block ends the flight, whereas vanilla also impacts on entities.
        if (b != null && b.func_149688_o().func_76230_c()) { func_70184_a(new MovingObjectPosition(bx, by, bz, 1, Vec3.func_72443_a(x, y, z))); return; }
        func_70107_b(x, y, z);
        // Drag stays 0.99 even in water, whereas vanilla uses 0.8 there.
        field_70159_w *= 0.99D; field_70181_x *= 0.99D; field_70179_y *= 0.99D;
        field_70181_x -= func_70185_h();
    }
}

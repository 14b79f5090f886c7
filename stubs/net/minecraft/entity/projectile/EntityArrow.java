// Stand-in for Minecraft 1.7.10's EntityArrow (not the real class): flies by its motion each tick; hits living entities' boxes (arrow damage) or solid blocks (sticks in the ground).
package net.minecraft.entity.projectile;

import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityArrow extends Entity {
    public int field_70251_a;
    public int field_70249_b;
    public Entity field_70250_c;
    private boolean field_70254_i;
    private int ticksInGround, ticksInAir;
    private double field_70255_ao = 2.0D;
    private int field_70256_ap;
    private boolean critical;

    public EntityArrow(World world) { super(world); func_70105_a(0.5F, 0.5F); }
    public EntityArrow(World world, double x, double y, double z) { this(world); func_70107_b(x, y, z); }
    public EntityArrow(World world, EntityLivingBase shooter, float velocity) {
        this(world);
        field_70250_c = shooter;
        if (shooter instanceof EntityPlayer) field_70251_a = 1;
        func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        float yaw = field_70177_z / 180.0F * (float) Math.PI, pitch = field_70125_A / 180.0F * (float) Math.PI;
        func_70107_b(field_70165_t - MathHelper.func_76134_b(yaw) * 0.16F, field_70163_u - 0.1D, field_70161_v - MathHelper.func_76126_a(yaw) * 0.16F);
        func_70186_c(-MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch), -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch), velocity * 1.5F, 1.0F);
    }

    /** setThrowableHeading: normalised direction, some random spread, times velocity. */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double len = Math.sqrt(x * x + y * y + z * z);
        if (len > 0) { x /= len; y /= len; z /= len; }
        x += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.0075D * inaccuracy;
        y += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.0075D * inaccuracy;
        z += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.0075D * inaccuracy;
        field_70159_w = x * velocity; field_70181_x = y * velocity; field_70179_y = z * velocity;
        faceMotion();
        ticksInGround = 0;
    }
    private void faceMotion() {
        double h = Math.sqrt(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
        field_70126_B = field_70177_z = (float) (Math.atan2(field_70159_w, field_70179_y) * 180.0D / Math.PI);
        field_70127_C = field_70125_A = (float) (Math.atan2(field_70181_x, h) * 180.0D / Math.PI);
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70249_b > 0) field_70249_b--;
        // Once grounded, the arrow never comes loose, whereas vanilla frees it when the block it
        // sits in changes.
        if (field_70254_i) { if (++ticksInGround >= 1200) func_70106_y(); return; }
        ticksInAir++;
        double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
        int steps = Math.max(1, (int) Math.ceil(speed / 0.25D));
        for (int i = 1; i <= steps; i++) {
            double f = (double) i / steps;
            double x = field_70169_q + field_70159_w * f, y = field_70167_r + field_70181_x * f, z = field_70166_s + field_70179_y * f;
            Entity hit = entityAt(x, y, z);
            if (hit != null) { hitEntity(hit, speed); if (field_70128_L || field_70254_i) return; break; }
            if (solidAt(x, y, z)) {
                func_70107_b(x, y, z);
                field_70159_w = field_70181_x = field_70179_y = 0.0D;
                field_70254_i = true;
                field_70249_b = 7;
                func_70243_d(false);
                func_85030_a("random.bowhit", 1.0F, 1.2F / (field_70146_Z.nextFloat() * 0.2F + 0.9F));
                return;
            }
        }
        func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        faceMotion();
        // Drag is always 0.99, whereas vanilla uses 0.8 while the arrow is in water.
        field_70159_w *= 0.99D; field_70181_x *= 0.99D; field_70179_y *= 0.99D;
        field_70181_x -= 0.05D;
    }

    private Entity entityAt(double x, double y, double z) {
        AxisAlignedBB box = AxisAlignedBB.func_72330_a(x - 0.25D, y - 0.25D, z - 0.25D, x + 0.25D, y + 0.25D, z + 0.25D);
        // Only living entities can be hit here, whereas vanilla hits any entity that can be
        // collided with.
        List<?> list = field_70170_p.func_72872_a(EntityLivingBase.class, box.func_72314_b(4.0D, 4.0D, 4.0D));
        for (Object o : list) {
            Entity e = (Entity) o;
            if (e != this && !e.field_70128_L && (e != field_70250_c || ticksInAir >= 5) && e.field_70121_D.func_72326_a(box)) return e;
        }
        return null;
    }
    private boolean solidAt(double x, double y, double z) {
        Block b = field_70170_p.func_147439_a(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
        return b != null && b.func_149688_o().func_76230_c();
    }
    /** A hit on an entity: arrow damage (immediate = this arrow, source = shooter); on success the arrow is gone, otherwise it bounces. */
    private void hitEntity(Entity e, double speed) {
        int dmg = MathHelper.func_154353_e(speed * field_70255_ao);
        if (critical) dmg += field_70146_Z.nextInt(dmg / 2 + 2);
        DamageSource src = DamageSource.func_76353_a(this, field_70250_c == null ? this : field_70250_c);
        if (e.func_70097_a(src, (float) dmg)) {
            if (field_70256_ap > 0) {
                double h = Math.sqrt(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
                if (h > 0) { e.field_70159_w += field_70159_w * field_70256_ap * 0.6D / h; e.field_70181_x += 0.1D; e.field_70179_y += field_70179_y * field_70256_ap * 0.6D / h; }
            }
            func_85030_a("random.bowhit", 1.0F, 1.2F / (field_70146_Z.nextFloat() * 0.2F + 0.9F));
            func_70106_y();
        } else {
            field_70159_w *= -0.1D; field_70181_x *= -0.1D; field_70179_y *= -0.1D;
            field_70177_z += 180.0F; field_70126_B += 180.0F;
            ticksInAir = 0;
        }
    }

    public void func_70239_b(double d) { field_70255_ao = d; }
    public double func_70242_j() { return field_70255_ao; }
    public void func_70240_a(int k) { field_70256_ap = k; }
    public void func_70243_d(boolean b) { critical = b; }
}

// Stand-in for Minecraft 1.7.10's Entity (not the real class): keeps world, position, motion, rotation, size, dimension and dead flag.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity {
    private static int nextEntityId;

    public int field_145783_c = nextEntityId++;
    public World field_70170_p;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
    public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
    public boolean field_70128_L;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public Random field_70146_Z = new Random();
    public int field_70173_aa;
    public Entity field_70153_n, field_70154_o;
    public int field_71093_bK;
    public boolean field_70178_ae;
    protected UUID field_96093_i = UUID.randomUUID();
    private int fire;

    public Entity(World world) {
        field_70170_p = world;
        if (world != null) field_71093_bK = world.field_73011_w.field_76574_g;
        func_70107_b(0, 0, 0);
        func_70088_a();
        MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
    }

    /** entityInit */
    protected void func_70088_a() {}

    public World func_130014_f_() { return field_70170_p; }
    /**
     * The real name is the translated entity name from the entity registry, or "generic" for an
     * unregistered class. This stub returns the bare class name, for example "EntityItem".
     */
    public String func_70005_c_() { return getClass().getSimpleName(); }
    public UUID func_110124_au() { return field_96093_i; }

    /** onUpdate: called by the world every tick. */
    public void func_70071_h_() { func_70030_z(); }
    /** onEntityUpdate */
    public void func_70030_z() {
        field_70169_q = field_70165_t; field_70167_r = field_70163_u; field_70166_s = field_70161_v;
        field_70126_B = field_70177_z; field_70127_C = field_70125_A;
        if (field_70154_o != null && field_70154_o.field_70128_L) field_70154_o = null;
        field_70173_aa++;
        if (fire > 0) fire--;
        if (field_70163_u < -64.0D) func_70076_C();
    }
    /** kill: fell out of the world */
    protected void func_70076_C() { func_70106_y(); }
    public void func_70106_y() { field_70128_L = true; }
    public boolean func_70089_S() { return !field_70128_L; }

    /** setFire (seconds), extinguish, isBurning */
    public void func_70015_d(int seconds) { if (!field_70178_ae) fire = Math.max(fire, seconds * 20); }
    public void func_70066_B() { fire = 0; }
    public boolean func_70027_ad() { return fire > 0; }

    public void func_70105_a(float width, float height) { field_70130_N = width; field_70131_O = height; func_70107_b(field_70165_t, field_70163_u, field_70161_v); }
    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x; field_70163_u = y; field_70161_v = z;
        float w = field_70130_N / 2.0F;
        // The real class offsets the box vertically by the entity's yOffset and ySize. This stub
        // always puts the bottom of the box at y.
        field_70121_D.func_72324_b(x - w, y, z - w, x + w, y + field_70131_O, z + w);
    }
    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        field_70169_q = field_70165_t = x; field_70167_r = field_70163_u = y; field_70166_s = field_70161_v = z;
        field_70126_B = field_70177_z = yaw; field_70127_C = field_70125_A = pitch;
        func_70107_b(x, y, z);
    }
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) { func_70080_a(x, y, z, yaw, pitch); }

    public double func_70092_e(double x, double y, double z) { double a = field_70165_t - x, b = field_70163_u - y, c = field_70161_v - z; return a * a + b * b + c * c; }
    public double func_70068_e(Entity e) { return func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v); }
    public float func_70047_e() { return field_70131_O * 0.85F; }
    public Vec3 func_70040_Z() {
        float c1 = MathHelper.func_76134_b(-field_70177_z * 0.017453292F - (float) Math.PI), s1 = MathHelper.func_76126_a(-field_70177_z * 0.017453292F - (float) Math.PI);
        float c2 = -MathHelper.func_76134_b(-field_70125_A * 0.017453292F), s2 = MathHelper.func_76126_a(-field_70125_A * 0.017453292F);
        return Vec3.func_72443_a(s1 * c2, s2, c1 * c2);
    }

    /** attackEntityFrom: plain entities take no damage. */
    public boolean func_70097_a(DamageSource source, float amount) { return false; }
    public void func_85030_a(String sound, float volume, float pitch) { field_70170_p.func_72956_a(this, sound, volume, pitch); }
    public void func_70062_b(int slot, ItemStack stack) {}
    public ItemStack[] func_70035_c() { return null; }
    /** interactFirst: right-click by a player. */
    public boolean func_130002_c(EntityPlayer player) { return false; }

    public EntityItem func_145779_a(Item item, int count) { return func_145778_a(item, count, 0.0F); }
    public EntityItem func_145778_a(Item item, int count, float yOffset) { return func_70099_a(new ItemStack(item, count, 0), yOffset); }
    /** entityDropItem: spawns an EntityItem at this entity. */
    public EntityItem func_70099_a(ItemStack stack, float yOffset) {
        if (stack == null || stack.field_77994_a == 0 || stack.func_77973_b() == null) return null;
        // The real method also sets the dropped item's pickup delay to 10 ticks. Here the item
        // keeps whatever delay EntityItem gives it.
        EntityItem e = new EntityItem(field_70170_p, field_70165_t, field_70163_u + yOffset, field_70161_v, stack);
        field_70170_p.func_72838_d(e);
        return e;
    }

    @Override public String toString() { return getClass().getSimpleName() + "[" + field_145783_c + " at " + field_70165_t + ", " + field_70163_u + ", " + field_70161_v + " dim " + field_71093_bK + "]"; }
}

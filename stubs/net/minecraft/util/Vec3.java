// Stand-in for Minecraft 1.7.10's Vec3 (not the real class): a 3D vector with real math.
package net.minecraft.util;

public class Vec3 {
    public double field_72450_a, field_72448_b, field_72449_c;

    public Vec3(double x, double y, double z) { field_72450_a = x == -0.0D ? 0.0D : x; field_72448_b = y == -0.0D ? 0.0D : y; field_72449_c = z == -0.0D ? 0.0D : z; }

    public static Vec3 func_72443_a(double x, double y, double z) { return new Vec3(x, y, z); }
    public Vec3 func_72441_c(double x, double y, double z) { return new Vec3(field_72450_a + x, field_72448_b + y, field_72449_c + z); }
    @Override public String toString() { return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")"; }
}

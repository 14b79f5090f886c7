// Stand-in for Minecraft 1.7.10's Vec3 (not the real class): a 3D vector with real math.
package net.minecraft.util;

public class Vec3 {
    public double field_72450_a, field_72448_b, field_72449_c;

    public Vec3(double x, double y, double z) { field_72450_a = x == -0.0D ? 0.0D : x; field_72448_b = y == -0.0D ? 0.0D : y; field_72449_c = z == -0.0D ? 0.0D : z; }

    public static Vec3 func_72443_a(double x, double y, double z) { return new Vec3(x, y, z); }
    public Vec3 func_72441_c(double x, double y, double z) { return new Vec3(field_72450_a + x, field_72448_b + y, field_72449_c + z); }
    /** subtract: other - this, as vanilla's subtract. */
    public Vec3 func_72444_a(Vec3 o) { return new Vec3(o.field_72450_a - field_72450_a, o.field_72448_b - field_72448_b, o.field_72449_c - field_72449_c); }
    public Vec3 func_72432_b() { double l = func_72433_c(); return l < 1.0E-4D ? new Vec3(0, 0, 0) : new Vec3(field_72450_a / l, field_72448_b / l, field_72449_c / l); }
    public double func_72430_b(Vec3 o) { return field_72450_a * o.field_72450_a + field_72448_b * o.field_72448_b + field_72449_c * o.field_72449_c; }
    public Vec3 func_72431_c(Vec3 o) { return new Vec3(field_72448_b * o.field_72449_c - field_72449_c * o.field_72448_b, field_72449_c * o.field_72450_a - field_72450_a * o.field_72449_c, field_72450_a * o.field_72448_b - field_72448_b * o.field_72450_a); }
    public double func_72433_c() { return Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c); }
    public double func_72436_e(Vec3 o) { double x = o.field_72450_a - field_72450_a, y = o.field_72448_b - field_72448_b, z = o.field_72449_c - field_72449_c; return x * x + y * y + z * z; }
    public double func_72438_d(Vec3 o) { return Math.sqrt(func_72436_e(o)); }
    @Override public String toString() { return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")"; }
}

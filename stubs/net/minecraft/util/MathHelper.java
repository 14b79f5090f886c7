// Stand-in for Minecraft 1.7.10's MathHelper (not the real class): plain java.lang.Math versions.
package net.minecraft.util;

public class MathHelper {
    /**
     * Exact here; Minecraft reads sine from a lookup table.
     */
    public static float func_76126_a(float v) { return (float) Math.sin(v); }
    public static float func_76134_b(float v) { return (float) Math.cos(v); }
    public static float func_76129_c(float v) { return (float) Math.sqrt(v); }
    public static float func_76133_a(double v) { return (float) Math.sqrt(v); }
    public static int func_76128_c(double v) { return (int) Math.floor(v); }
    public static int func_154353_e(double v) { return (int) Math.ceil(v); }
}

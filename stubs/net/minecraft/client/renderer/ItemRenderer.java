// Stand-in for Minecraft 1.7.10's ItemRenderer (not the real class): renderItemIn2D is a no-op.
package net.minecraft.client.renderer;

public class ItemRenderer {
    public static void func_78439_a(Tessellator t, float maxU, float minV, float minU, float maxV, int w, int h, float thickness) {} // renderItemIn2D
}

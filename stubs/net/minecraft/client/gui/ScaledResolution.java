// Stand-in for Minecraft 1.7.10's ScaledResolution (not the real class): scale factor 1, the scaled size is the size given.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private final int w, h;

    public ScaledResolution(Minecraft mc, int w, int h) { this.w = w; this.h = h; }

    public int func_78326_a() { return w; } // getScaledWidth
    public int func_78328_b() { return h; } // getScaledHeight
}

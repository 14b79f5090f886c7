// Stand-in for Minecraft 1.7.10's TextureAtlasSprite (not the real class): an icon with a uv rectangle; interpolation maps 0..16 to min..max.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public class TextureAtlasSprite implements IIcon {
    public final String name;
    public final boolean stitched; // false: no texture file, so the uv rectangle is empty
    public final float minU, maxU, minV, maxV;
    public final int width, height;

    public TextureAtlasSprite(String name, boolean stitched, float minU, float maxU, float minV, float maxV, int width, int height) {
        this.name = name; this.stitched = stitched; this.minU = minU; this.maxU = maxU; this.minV = minV; this.maxV = maxV;
        this.width = width; this.height = height;
    }

    public int func_94211_a() { return width; } // getIconWidth
    public int func_94216_b() { return height; } // getIconHeight
    public float func_94209_e() { return minU; }
    public float func_94212_f() { return maxU; }
    public float func_94206_g() { return minV; }
    public float func_94210_h() { return maxV; }
    public float func_94214_a(double d) { return minU + (maxU - minU) * (float) d / 16f; } // getInterpolatedU
    public float func_94207_b(double d) { return minV + (maxV - minV) * (float) d / 16f; } // getInterpolatedV
    public String func_94215_i() { return name; } // getIconName
}

// Stand-in for Minecraft 1.7.10's Tessellator (not the real class): records every vertex with the uv, normal, colour and brightness current at the time; no GL.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator(); // instance

    /** One recorded vertex: position (translation applied), uv and the state set before it. */
    public static final class Vertex {
        public final double x, y, z, u, v;
        public final float nx, ny, nz;
        public final boolean hasNormal, hasColor, hasBrightness;
        public final int color, brightness; // color is 0xRRGGBB

        Vertex(Tessellator t, double x, double y, double z, double u, double v) {
            this.x = x; this.y = y; this.z = z; this.u = u; this.v = v;
            nx = t.nx; ny = t.ny; nz = t.nz; hasNormal = t.hasNormal;
            color = t.color; hasColor = t.hasColor; brightness = t.brightness; hasBrightness = t.hasBrightness;
        }
    }

    /** Every vertex since creation or the last reset(), in call order (draw() does not clear it). */
    public final List<Vertex> vertices = new ArrayList<Vertex>();
    public int draws, startCount; // draw() and startDrawingQuads() calls
    public boolean isDrawing;
    public double xOffset, yOffset, zOffset;
    private int drawStart;
    private float nx, ny, nz;
    private boolean hasNormal, hasColor, hasBrightness;
    private int color, brightness;

    public synchronized void reset() {
        vertices.clear(); draws = startCount = drawStart = 0; isDrawing = false;
        xOffset = yOffset = zOffset = 0; hasNormal = hasColor = hasBrightness = false;
    }

    public void func_78382_b() { // startDrawingQuads
        if (isDrawing) throw new IllegalStateException("Already tesselating!");
        isDrawing = true; startCount++; drawStart = vertices.size();
        hasNormal = hasColor = hasBrightness = false;
    }

    public int func_78381_a() { // draw: returns the vertices drawn since startDrawingQuads
        if (!isDrawing) throw new IllegalStateException("Not tesselating!");
        isDrawing = false; draws++;
        return vertices.size() - drawStart;
    }

    public void func_78372_c(float x, float y, float z) { xOffset += x; yOffset += y; zOffset += z; } // addTranslation
    public void func_78380_c(int b) { brightness = b; hasBrightness = true; } // setBrightness
    public void func_78375_b(float x, float y, float z) { nx = x; ny = y; nz = z; hasNormal = true; } // setNormal

    public void func_78386_a(float r, float g, float b) { // setColorOpaque_F
        color = (clamp(r) << 16) | (clamp(g) << 8) | clamp(b); hasColor = true;
    }

    public void func_78374_a(double x, double y, double z, double u, double v) { // addVertexWithUV
        vertices.add(new Vertex(this, x + xOffset, y + yOffset, z + zOffset, u, v));
    }

    private static int clamp(float f) { return Math.max(0, Math.min(255, (int) (f * 255))); }
}

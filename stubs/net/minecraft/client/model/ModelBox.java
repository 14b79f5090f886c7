// Stand-in for Minecraft 1.7.10's ModelBox (not the real class): a record of one cuboid.
package net.minecraft.client.model;

public class ModelBox {
    public final int texU, texV, dx, dy, dz;
    public final float x, y, z, delta;

    /**
     * Builds no vertices or quads, unlike the real constructor.
     */
    public ModelBox(ModelRenderer r, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        this.texU = texU; this.texV = texV; this.x = x; this.y = y; this.z = z;
        this.dx = dx; this.dy = dy; this.dz = dz; this.delta = delta;
    }
}

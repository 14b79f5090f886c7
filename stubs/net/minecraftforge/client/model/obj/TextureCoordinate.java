// Stand-in for Forge 1.7.10's OBJ TextureCoordinate (not the real class).
package net.minecraftforge.client.model.obj;

public class TextureCoordinate {
    public float u, v;

    public TextureCoordinate(float u, float v) { this.u = u; this.v = v; }
}

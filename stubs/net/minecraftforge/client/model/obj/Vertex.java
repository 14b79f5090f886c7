// Stand-in for Forge 1.7.10's OBJ Vertex (not the real class).
package net.minecraftforge.client.model.obj;

public class Vertex {
    public float x, y, z;

    public Vertex(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }
}

// Stand-in for Forge 1.7.10's OBJ Face (not the real class): vertices, texture coordinates, vertex normals and a face normal.
package net.minecraftforge.client.model.obj;

public class Face {
    public Vertex[] vertices;
    public Vertex[] vertexNormals;
    public Vertex faceNormal;
    public TextureCoordinate[] textureCoordinates;
}

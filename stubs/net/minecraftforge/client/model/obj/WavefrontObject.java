// Stand-in for Forge 1.7.10's WavefrontObject (not the real class): parses OBJ text (v, vt, vn, f, g/o) into groups of faces.
// Texture v is stored as 1 - v (OBJ counts v from the bottom, Minecraft textures from the top).
package net.minecraftforge.client.model.obj;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class WavefrontObject {
    public final String fileName;
    public ArrayList<Vertex> vertices = new ArrayList<Vertex>();
    public ArrayList<Vertex> vertexNormals = new ArrayList<Vertex>();
    public ArrayList<TextureCoordinate> textureCoordinates = new ArrayList<TextureCoordinate>();
    public ArrayList<GroupObject> groupObjects = new ArrayList<GroupObject>();

    public WavefrontObject(String name, InputStream in) {
        fileName = name;
        GroupObject group = null;
        int lineNo = 0;
        try {
            BufferedReader r = new BufferedReader(new InputStreamReader(in, Charset.forName("UTF-8")));
            for (String line; (line = r.readLine()) != null; ) {
                lineNo++;
                String t = line.trim().replaceAll("\\s+", " ");
                if (t.isEmpty() || t.startsWith("#")) continue;
                String[] p = t.split(" ");
                if (p[0].equals("v")) vertices.add(new Vertex(f(p[1]), f(p[2]), f(p[3])));
                else if (p[0].equals("vn")) vertexNormals.add(new Vertex(f(p[1]), f(p[2]), f(p[3])));
                else if (p[0].equals("vt")) textureCoordinates.add(new TextureCoordinate(f(p[1]), 1 - (p.length > 2 ? f(p[2]) : 0)));
                else if (p[0].equals("g") || p[0].equals("o")) {
                    group = new GroupObject(t.length() > 2 ? t.substring(2).trim() : "");
                    groupObjects.add(group);
                } else if (p[0].equals("f")) {
                    if (group == null) { group = new GroupObject("Default"); groupObjects.add(group); }
                    group.faces.add(face(p));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("IO error reading model " + name, e);
        } catch (RuntimeException e) {
            // Forge's loader throws its ModelFormatException for bad lines; this stub wraps any
            // runtime error in an IllegalArgumentException.
            throw new IllegalArgumentException("Model " + name + " line " + lineNo + ": " + e, e);
        }
    }

    private Face face(String[] p) {
        int n = p.length - 1;
        // Any count of three or more is kept here; Forge's OBJ loader accepts only faces of three
        // or four vertices.
        if (n < 3) throw new IllegalArgumentException("face with fewer than 3 vertices");
        Face face = new Face();
        face.vertices = new Vertex[n];
        List<TextureCoordinate> tcs = new ArrayList<TextureCoordinate>();
        List<Vertex> ns = new ArrayList<Vertex>();
        for (int i = 0; i < n; i++) {
            String[] idx = p[i + 1].split("/", -1);
            face.vertices[i] = vertices.get(index(idx[0], vertices.size()));
            if (idx.length > 1 && !idx[1].isEmpty()) tcs.add(textureCoordinates.get(index(idx[1], textureCoordinates.size())));
            if (idx.length > 2 && !idx[2].isEmpty()) ns.add(vertexNormals.get(index(idx[2], vertexNormals.size())));
        }
        if (!tcs.isEmpty()) face.textureCoordinates = tcs.toArray(new TextureCoordinate[0]);
        if (!ns.isEmpty()) face.vertexNormals = ns.toArray(new Vertex[0]);
        // Face normal: normalised cross product of the first two edges, else the first vertex normal.
        Vertex a = face.vertices[0], b = face.vertices[1], c = face.vertices[2];
        float ux = b.x - a.x, uy = b.y - a.y, uz = b.z - a.z, vx = c.x - a.x, vy = c.y - a.y, vz = c.z - a.z;
        float nx = uy * vz - uz * vy, ny = uz * vx - ux * vz, nz = ux * vy - uy * vx;
        float len = (float) Math.sqrt(nx * nx + ny * ny + nz * nz);
        face.faceNormal = len != 0 ? new Vertex(nx / len, ny / len, nz / len) : ns.isEmpty() ? new Vertex(0, 0, 0) : ns.get(0);
        return face;
    }

    private static int index(String s, int size) {
        int i = Integer.parseInt(s);
        // A negative index counts back from the end here (-1 gives size - 1, the last entry);
        // Forge's loader accepts only positive indices.
        return i < 0 ? size + i : i - 1;
    }

    private static float f(String s) { return Float.parseFloat(s); }
}

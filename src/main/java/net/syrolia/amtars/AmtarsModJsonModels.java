/*
 * Renders blocks bound by name to JSON block models or Wavefront OBJ models, using a Forge simple
 * block rendering handler that draws pre-baked quads. register stores one binding per block name.
 * registerIcons runs at the block texture stitch: it installs an in-memory redirect pack,
 * registers one atlas icon per texture id the bound models use, and clears the bake cache. On
 * first render, resolve bakes a binding: JSON is converted to OBJ text, the OBJ is split into
 * group/material runs, each run is matched to a stitched icon, and Forge's WavefrontObject parses
 * the text before its faces are flattened into packed arrays. A bake that finds no icons fails, so
 * icon registration must come before rendering, and a failed or unbound block is drawn as a
 * standard cube.
 */
package net.syrolia.amtars;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.client.resources.data.IMetadataSection;
import net.minecraft.client.resources.data.IMetadataSerializer;
import net.minecraft.client.resources.data.PackMetadataSection;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.model.obj.Face;
import net.minecraftforge.client.model.obj.GroupObject;
import net.minecraftforge.client.model.obj.TextureCoordinate;
import net.minecraftforge.client.model.obj.Vertex;
import net.minecraftforge.client.model.obj.WavefrontObject;

import org.lwjgl.opengl.GL11;

public class AmtarsModJsonModels {

    /**
     * A value of -1 means no handler is registered yet; initClient uses it as its once-only guard.
     */
    public static int renderId = -1;
    /**
     * Keyed by the block's unlocalized name with any leading "tile." removed, which is the form
     * resolve looks up.
     */
    private static final Map<String, ModelBinding> bindings = new HashMap<>();
    /**
     * Holds one bake result per block key, including Baked.FAILED, so a failing model is not
     * re-baked on every frame; registerIcons clears it.
     */
    private static final Map<String, Baked> baked = new HashMap<>();
    /**
     * Texture id to the icon registered at the latest stitch; bake only reads this map and never
     * registers icons itself.
     */
    private static final Map<String, IIcon> iconCache = new HashMap<>();
    /**
     * Maps a path in this mod's domain, "textures/blocks/<name>.png", to the classpath path of the
     * real file that AssetRedirectPack serves for it.
     */
    private static final Map<String, String> redirectedTextures = new HashMap<>();
    /**
     * Built lazily by assetIndex() and kept for the rest of the run once built.
     */
    private static Map<String, String> assetIndex;
    /**
     * ModelBinding does not override equals or hashCode, so each entry belongs to one binding
     * instance.
     */
    private static final Map<ModelBinding, List<String>> textureIdsCache = new HashMap<>();

    /**
     * One block's model source, fallback texture, texture-slot remap rows of the form {slot,
     * textureId}, and the mode that rotationFor uses to turn metadata into a rotation.
     */
    public static class ModelBinding {
        public final String modelName;
        public final boolean isJson;
        public final String fallbackTexture;
        public final String[][] textureRemap;
        public final int rotationMode;

        public ModelBinding(String modelName, boolean isJson, String fallbackTexture, int rotationMode, String[][] textureRemap) {
            this.modelName = modelName;
            this.isJson = isJson;
            // An empty fallback becomes null, so later code needs only a null check to see that
            // there is no fallback.
            this.fallbackTexture = (fallbackTexture == null || fallbackTexture.isEmpty()) ? null : fallbackTexture;
            this.rotationMode = rotationMode;
            this.textureRemap = textureRemap;
        }
    }

    /**
     * Packed bake output: quads holds 20 floats per quad (four vertices of x, y, z, u, v with u
     * and v already in atlas space), normals holds 3 floats per quad, and faceDirs holds one
     * direction index per quad, or -1.
     */
    public static class Baked {
        /**
         * A shared sentinel with empty arrays; resolve treats any result with zero quad floats as
         * "no model" and returns null.
         */
        public static final Baked FAILED = new Baked(new float[0], new float[0], new byte[0], 0);
        public final float[] quads;
        public final float[] normals;
        public final byte[] faceDirs;
        public final int rotationMode;

        public Baked(float[] quads, float[] normals, byte[] faceDirs, int rotationMode) {
            this.quads = quads;
            this.normals = normals;
            this.faceDirs = faceDirs;
            this.rotationMode = rotationMode;
        }
    }

    /**
     * Neighbour offsets by direction index: 0 down, 1 up, 2 north (-Z), 3 south (+Z), 4 west (-X),
     * 5 east (+X). This is the same order used by faceDir and FACE_NAMES.
     */
    private static final int[][] FACE_DIR_OFFSETS = {
            { 0, -1, 0 }, { 0, 1, 0 },
            { 0, 0, -1 }, { 0, 0, 1 },
            { -1, 0, 0 }, { 1, 0, 0 }
    };

    /**
     * Rotation codes returned by rotationFor and read by rotateDir and rotateVertex; the two must
     * stay in agreement for every code.
     */
    static final int ROT_NONE = 0;
    static final int ROT_Y90 = 1;
    static final int ROT_Y180 = 2;
    static final int ROT_Y270 = 3;
    static final int ROT_X90 = 4;
    static final int ROT_X270 = 5;
    static final int ROT_X90_Y90 = 6;

    /**
     * Picks a rotation from the low four metadata bits for each rotation mode. Modes 1 and 3 turn
     * only about Y; modes 2 and 4 also tip about X for metadata 0 and 1; mode 5 handles metadata
     * pairs. For example, mode 1 with meta 5 gives ROT_Y90, and meta 2 gives ROT_NONE. Unknown
     * modes and unmatched metadata give ROT_NONE.
     */
    static int rotationFor(int mode, int meta) {
        switch (mode) {
            case 1:
            case 3:
                if (meta == 5) return ROT_Y90;
                if (meta == 3) return ROT_Y180;
                if (meta == 4) return ROT_Y270;
                return ROT_NONE;
            case 2:
            case 4:
                if (meta == 0) return ROT_X90;
                if (meta == 1) return ROT_X270;
                if (meta == 5) return ROT_Y90;
                if (meta == 3) return ROT_Y180;
                if (meta == 4) return ROT_Y270;
                return ROT_NONE;
            case 5:
                if (meta == 0 || meta == 1) return ROT_X90_Y90;
                if (meta == 4 || meta == 5) return ROT_X90;
                return ROT_NONE;
            default:
                return ROT_NONE;
        }
    }

    /**
     * Sends a face direction through the same quarter turn that rotateVertex applies to positions,
     * so lighting is sampled on the side the face really ends up on. Example: under ROT_Y90, a
     * north face at z=0 moves to x=1, so 2 maps to 5. A direction of -1 passes through unchanged.
     */
    static int rotateDir(int rot, int dir) {
        if (dir < 0) return dir;
        switch (rot) {
            case ROT_Y90:
                if (dir == 2) return 5; if (dir == 5) return 3; if (dir == 3) return 4; if (dir == 4) return 2; return dir;
            case ROT_Y180:
                if (dir == 2) return 3; if (dir == 3) return 2; if (dir == 4) return 5; if (dir == 5) return 4; return dir;
            case ROT_Y270:
                if (dir == 2) return 4; if (dir == 4) return 3; if (dir == 3) return 5; if (dir == 5) return 2; return dir;
            case ROT_X90:
                if (dir == 0) return 3; if (dir == 1) return 2; if (dir == 2) return 0; if (dir == 3) return 1; return dir;
            case ROT_X270:
                if (dir == 0) return 2; if (dir == 1) return 3; if (dir == 2) return 1; if (dir == 3) return 0; return dir;
            case ROT_X90_Y90:
                // Applies X90 first and then Y90, which matches the combined vertex formula (y, z,
                // x) in rotateVertex.
                return rotateDir(ROT_Y90, rotateDir(ROT_X90, dir));
            default:
                return dir;
        }
    }

    /**
     * Rotates a point inside the unit block by quarter turns about the block centre and writes the
     * result into out[0..2]. Example: under ROT_Y90, the corner (0,0,0) becomes (1,0,0), and
     * (1,0,0) becomes (1,0,1).
     */
    static void rotateVertex(int rot, float x, float y, float z, float[] out) {
        switch (rot) {
            case ROT_Y90:
                out[0] = 1f - z; out[1] = y; out[2] = x; break;
            case ROT_Y180:
                out[0] = 1f - x; out[1] = y; out[2] = 1f - z; break;
            case ROT_Y270:
                out[0] = z; out[1] = y; out[2] = 1f - x; break;
            case ROT_X90:
                out[0] = x; out[1] = z; out[2] = 1f - y; break;
            case ROT_X270:
                out[0] = x; out[1] = 1f - z; out[2] = y; break;
            case ROT_X90_Y90:
                out[0] = y; out[1] = z; out[2] = x; break;
            default:
                out[0] = x; out[1] = y; out[2] = z; break;
        }
    }

    /**
     * One static buffer that every rotated vertex in renderWorldBlock writes into, instead of
     * allocating a new array per vertex; it only holds the latest vertex.
     */
    private static final float[] ROT_SCRATCH = new float[3];

    /**
     * A later call for the same block name replaces the earlier binding. Icons are gathered only
     * for bindings that exist when registerIcons runs.
     */
    public static void register(String blockName, String modelName,
            boolean isJson, String fallbackTexture, int rotationMode, String[][] textureRemap) {
        bindings.put(blockName, new ModelBinding(modelName, isJson, fallbackTexture, rotationMode, textureRemap));
    }

    /**
     * Calling this again after the first successful call does nothing, so the handler is
     * registered once under one id.
     */
    public static void initClient() {
        if (renderId != -1)
            return;
        renderId = RenderingRegistry.getNextAvailableRenderId();
        RenderingRegistry.registerBlockHandler(renderId, new Renderer());
    }

    /**
     * The handler registered under renderId. Its world and inventory paths both read the same
     * Baked arrays.
     */
    public static class Renderer implements ISimpleBlockRenderingHandler {
        public int getRenderId() {
            return renderId;
        }

        public boolean shouldRender3DInInventory(int modelId) {
            return true;
        }

        /**
         * Emits the baked quads in block-local coordinates by moving the tessellator offset to the
         * block position first and moving it back afterwards. When there is no usable model, it
         * hands the block to the renderer's standard block path instead.
         */
        public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z,
                Block block, int modelId, RenderBlocks renderer) {
            Baked m = resolve(block);
            if (m == null)
                return renderer.func_147784_q(block, x, y, z);
            Tessellator tess = Tessellator.field_78398_a;
            tess.func_78372_c(x, y, z);
            float[] q = m.quads;
            byte[] dirs = m.faceDirs;
            // Only the low four metadata bits select the rotation.
            int rot = rotationFor(m.rotationMode, world.func_72805_g(x, y, z) & 0xF);
            int quads = q.length / 20;
            // vi moves forward 5 floats per vertex in the inner loop, so at the start of each face
            // it equals f * 20.
            for (int f = 0, vi = 0; f < quads; f++) {
                int dir = dirs[f];
                if (rot != ROT_NONE)
                    dir = rotateDir(rot, dir);
                // Each face takes its brightness from the neighbouring block on its rotated side.
                // Faces with direction -1 use the block's own position.
                tess.func_78380_c(block.func_149677_c(world,
                        dir >= 0 ? x + FACE_DIR_OFFSETS[dir][0] : x,
                        dir >= 0 ? y + FACE_DIR_OFFSETS[dir][1] : y,
                        dir >= 0 ? z + FACE_DIR_OFFSETS[dir][2] : z));
                // The colour is reset to white for each face.
                tess.func_78386_a(1, 1, 1);
                for (int v = 0; v < 4; v++, vi += 5) {
                    float vx = q[vi], vy = q[vi + 1], vz = q[vi + 2];
                    if (rot != ROT_NONE) {
                        rotateVertex(rot, vx, vy, vz, ROT_SCRATCH);
                        vx = ROT_SCRATCH[0];
                        vy = ROT_SCRATCH[1];
                        vz = ROT_SCRATCH[2];
                    }
                    // Only the position is rotated; u and v stay tied to the original vertex, so
                    // the texture turns together with the geometry.
                    tess.func_78374_a(vx, vy, vz, q[vi + 3], q[vi + 4]);
                }
            }
            // Removes the translation again so later blocks drawn in the same tessellator batch
            // are not shifted.
            tess.func_78372_c(-x, -y, -z);
            return true;
        }

        /**
         * Draws the model centred on the origin by shifting it half a block in each axis, with no
         * metadata rotation. Each face gets the normal that was stored at bake time, so item
         * lighting can shade it.
         */
        public void renderInventoryBlock(Block block, int metadata, int modelId,
                RenderBlocks renderer) {
            Baked m = resolve(block);
            GL11.glPushMatrix();
            GL11.glTranslatef(-0.5f, -0.5f, -0.5f);
            if (m == null) {
                drawStandardItemCube(block, metadata, renderer);
            } else {
                // The baked u and v values are block-atlas coordinates, so the atlas must be bound
                // before drawing.
                bindBlockAtlas();
                Tessellator tess = Tessellator.field_78398_a;
                // Opens a tessellator batch here and closes it with func_78381_a below, both
                // inside the pushed matrix.
                tess.func_78382_b();
                float[] q = m.quads;
                float[] n = m.normals;
                int quads = q.length / 20;
                for (int f = 0, vi = 0, ni = 0; f < quads; f++, ni += 3) {
                    // ni moves forward 3 floats per face, once per outer loop step, in step with
                    // the normals array layout.
                    tess.func_78375_b(n[ni], n[ni + 1], n[ni + 2]);
                    tess.func_78386_a(1, 1, 1);
                    for (int v = 0; v < 4; v++, vi += 5)
                        tess.func_78374_a(q[vi], q[vi + 1], q[vi + 2], q[vi + 3], q[vi + 4]);
                }
                tess.func_78381_a();
            }
            GL11.glPopMatrix();
        }

        /**
         * Skips binding when the client has no texture manager.
         */
        private void bindBlockAtlas() {
            TextureManager tm = Minecraft.func_71410_x().field_71446_o;
            if (tm != null)
                tm.func_110577_a(new ResourceLocation("textures/atlas/blocks.png"));
        }

        /**
         * Draws a six-sided cube using the block's own icon for each side index 0 to 5, and sets a
         * normal before each side. The renderer's field_147844_c flag is turned off for the draw
         * and put back to its old value afterwards. The colour comes from the block's render
         * colour: 0xFF8000 gives r=1.0, g≈0.502, b=0.
         */
        private void drawStandardItemCube(Block block, int metadata, RenderBlocks renderer) {
            boolean tint = renderer.field_147844_c;
            renderer.field_147844_c = false;
            int color = block.func_149741_i(metadata);
            float r = ((color >> 16) & 0xFF) / 255f;
            float g = ((color >> 8) & 0xFF) / 255f;
            float b = (color & 0xFF) / 255f;
            GL11.glColor4f(r, g, b, 1f);
            block.func_149683_g();
            renderer.func_147775_a(block);
            Tessellator tess = Tessellator.field_78398_a;
            tess.func_78382_b();
            tess.func_78375_b(0, -1, 0);
            renderer.func_147768_a(block, 0, 0, 0, block.func_149691_a(0, metadata));
            tess.func_78375_b(0, 1, 0);
            renderer.func_147806_b(block, 0, 0, 0, block.func_149691_a(1, metadata));
            tess.func_78375_b(0, 0, -1);
            renderer.func_147761_c(block, 0, 0, 0, block.func_149691_a(2, metadata));
            tess.func_78375_b(0, 0, 1);
            renderer.func_147734_d(block, 0, 0, 0, block.func_149691_a(3, metadata));
            tess.func_78375_b(-1, 0, 0);
            renderer.func_147798_e(block, 0, 0, 0, block.func_149691_a(4, metadata));
            tess.func_78375_b(1, 0, 0);
            renderer.func_147764_f(block, 0, 0, 0, block.func_149691_a(5, metadata));
            tess.func_78381_a();
            renderer.field_147844_c = tint;
        }
    }

    /**
     * Strips a leading "tile." so "tile.lamp" looks up the binding stored as "lamp". The first
     * lookup bakes the model and caches the result. Both unbound blocks and failed bakes return
     * null.
     */
    private static Baked resolve(Block block) {
        String key = block.func_149739_a();
        if (key.startsWith("tile."))
            key = key.substring(5);
        ModelBinding b = bindings.get(key);
        if (b == null)
            return null;
        Baked m = baked.get(key);
        if (m == null) {
            m = bake(b);
            baked.put(key, m);
        }
        return m.quads.length == 0 ? null : m;
    }

    /**
     * Builds a Baked from the binding's model files. The steps are: read the source, collect
     * material-to-texture mappings, normalise the groups, match groups to icons, parse the text
     * with WavefrontObject, and extract quads. Any throwable along the way logs a message and
     * returns FAILED, so a broken model never stops rendering.
     */
    private static Baked bake(ModelBinding b) {
        try {
            Map<String, String> matTex = new LinkedHashMap<>();
            String objText;
            if (b.isJson) {
                // Tries the paths in order and uses the first one that exists: custom, then json,
                // then the models root.
                byte[] jsonBytes = readFirst(new String[] {
                        "models/custom/" + b.modelName + ".json",
                        "models/json/" + b.modelName + ".json",
                        "models/" + b.modelName + ".json"
                });
                if (jsonBytes == null) {
                    System.err.println("[JsonModels] JSON model not found for '" + b.modelName + "'");
                    return Baked.FAILED;
                }
                // Also fills matTex with material name to texture id for the generated materials.
                objText = convertJsonToObj(new String(jsonBytes, Charset.forName("UTF-8")), b, matTex);
                if (objText == null)
                    return Baked.FAILED;
            } else {
                // OBJ files are searched in a different order from JSON files: item, then the
                // models root, then custom.
                byte[] raw = readFirst(new String[] {
                        "models/item/" + b.modelName + ".obj",
                        "models/" + b.modelName + ".obj",
                        "models/custom/" + b.modelName + ".obj"
                });
                if (raw == null) {
                    System.err.println("[JsonModels] OBJ model not found for '" + b.modelName + "'");
                    return Baked.FAILED;
                }
                // Texture ids for an OBJ model come only from the map_Kd entries of its MTL file.
                matTex.putAll(parseMtl(b.modelName));
                objText = new String(raw, Charset.forName("UTF-8"));
            }
            List<String[]> segments = new ArrayList<>();
            // Rewrites the text so each run of faces has its own group name, and records the runs
            // in segments in document order.
            objText = normalizeGroups(objText, segments);

            Map<String, IIcon> groupIcons = groupIcons(segments, matTex, b);
            // If no group has an icon, every face would be skipped later, so the bake fails here
            // before any parsing.
            if (groupIcons.isEmpty()) {
                System.err.println("[JsonModels] model '" + b.modelName
                        + "' produced no renderable faces (no stitched texture icons)");
                return Baked.FAILED;
            }

            WavefrontObject model;
            try {
                model = new WavefrontObject(b.modelName,
                        new ByteArrayInputStream(objText.getBytes(Charset.forName("UTF-8"))));
            } catch (Throwable t) {
                System.err.println("[JsonModels] failed to parse model '" + b.modelName + "': " + t);
                return Baked.FAILED;
            }
            return extractQuads(model, groupIcons, b.modelName, b.rotationMode);
        } catch (Throwable t) {
            System.err.println("[JsonModels] bake failed for '" + b.modelName + "': " + t);
            return Baked.FAILED;
        }
    }

    /**
     * Turns each face of every group that has an icon into one packed quad with a unit normal and
     * a dominant direction. Faces with fewer than three vertices are skipped, and groups without
     * an icon are skipped completely.
     */
    private static Baked extractQuads(WavefrontObject model, Map<String, IIcon> groupIcons, String name,
            int rotationMode) {
        List<float[]> quads = new ArrayList<>();
        List<float[]> normals = new ArrayList<>();
        List<Integer> dirs = new ArrayList<>();

        for (int gi = 0; gi < model.groupObjects.size(); gi++) {
            GroupObject go = model.groupObjects.get(gi);
            // The lookup uses the group name that normalizeGroups wrote, which is also the key
            // used by groupIcons.
            IIcon icon = groupIcons.get(go.name);
            if (icon == null)
                continue;
            for (int fi = 0; fi < go.faces.size(); fi++) {
                Face face = go.faces.get(fi);
                Vertex[] vs = face.vertices;
                if (vs == null || vs.length < 3)
                    continue;
                TextureCoordinate[] tcs = face.textureCoordinates;
                // emit one quad per face; a triangle is drawn as a degenerate quad
                float[] q = new float[20];
                for (int i = 0; i < 4; i++) {
                    // Clamping the index makes a triangle repeat its last vertex: for i=3, si=2. A
                    // face with more than four vertices only contributes its first four.
                    int si = Math.min(i, vs.length - 1);
                    Vertex v = vs[si];
                    double tu = 0, tv = 0;
                    if (tcs != null && tcs.length > 0) {
                        // Texture coordinates are clamped the same way. A face with no coordinates
                        // samples the icon at u=0, v=0.
                        TextureCoordinate tc = tcs[Math.min(i, tcs.length - 1)];
                        if (tc != null) {
                            tu = tc.u;
                            tv = tc.v;
                        }
                    }
                    q[i * 5 + 0] = (float) v.x;
                    q[i * 5 + 1] = (float) v.y;
                    q[i * 5 + 2] = (float) v.z;
                    // Face UVs run from 0 to 1, and the icon interpolates over a 0 to 16 range.
                    // For example, u=0.5 becomes 8, the horizontal middle of the icon.
                    q[i * 5 + 3] = icon.func_94214_a(tu * 16.0);
                    q[i * 5 + 4] = icon.func_94207_b(tv * 16.0);
                }
                // per-face normal: cross product of the first two edges, else the
                // face's stored normal, else +Y
                Vertex first = vs[0], second = vs[1], third = vs[2];
                double e1x = second.x - first.x, e1y = second.y - first.y, e1z = second.z - first.z;
                double e2x = third.x - first.x, e2y = third.y - first.y, e2z = third.z - first.z;
                double nx = e1y * e2z - e1z * e2y;
                double ny = e1z * e2x - e1x * e2z;
                double nz = e1x * e2y - e1y * e2x;
                double len = Math.sqrt(nx * nx + ny * ny + nz * nz);
                // Collinear or repeated vertices make the cross product almost zero; the threshold
                // catches this before the division below.
                if (len < 1.0e-7) {
                    if (face.faceNormal != null) {
                        nx = face.faceNormal.x;
                        ny = face.faceNormal.y;
                        nz = face.faceNormal.z;
                        len = Math.sqrt(nx * nx + ny * ny + nz * nz);
                    }
                    if (len < 1.0e-7) {
                        nx = 0;
                        ny = 1;
                        nz = 0;
                        len = 1;
                    }
                }
                quads.add(q);
                normals.add(new float[] { (float) (nx / len), (float) (ny / len), (float) (nz / len) });
                // The direction comes from the unit normal, so it matches the lighting side that
                // renderWorldBlock will sample.
                dirs.add(faceDir(nx / len, ny / len, nz / len));
            }
        }
        if (quads.isEmpty()) {
            System.err.println("[JsonModels] model '" + name + "' has no usable faces for its stitched textures");
            return Baked.FAILED;
        }
        // Copies the per-face lists into flat arrays in face order, which keeps quads, normals and
        // faceDirs aligned by index.
        float[] qa = new float[quads.size() * 20];
        float[] na = new float[quads.size() * 3];
        byte[] da = new byte[quads.size()];
        for (int i = 0; i < quads.size(); i++) {
            System.arraycopy(quads.get(i), 0, qa, i * 20, 20);
            System.arraycopy(normals.get(i), 0, na, i * 3, 3);
            // Direction values from -1 to 5 always fit in a byte.
            da[i] = (byte) (int) dirs.get(i);
        }
        return new Baked(qa, na, da, rotationMode);
    }

    /**
     * Chooses the axis with the largest absolute component and uses its sign for the direction. On
     * a tie, Y wins, then Z, then X. Example: (0.7071, 0, 0.7071) ties Z with X, and Z wins,
     * giving 3. A NaN component fails every comparison, which gives -1.
     */
    private static int faceDir(double nx, double ny, double nz) {
        double ax = Math.abs(nx), ay = Math.abs(ny), az = Math.abs(nz);
        if (ay >= ax && ay >= az)
            return ny < 0 ? 0 : 1;
        if (az >= ax && az >= ay)
            return nz < 0 ? 2 : 3;
        if (ax >= ay && ax >= az)
            return nx < 0 ? 4 : 5;
        return -1;
    }

    /**
     * For each candidate path in order, looks first under this mod's assets domain and then under
     * bare "assets/". It tries the class loader first and then a URL resource. A failure on one
     * probe is ignored and the next probe is tried. Returns null when no probe finds anything.
     */
    private static byte[] readFirst(String[] paths) {
        ClassLoader cl = AmtarsModJsonModels.class.getClassLoader();
        String domain = "assets/" + modid() + "/";
        for (String p : paths) {
            for (String probe : new String[] { domain + p, "assets/" + p }) {
                try {
                    InputStream in = cl.getResourceAsStream(probe);
                    if (in == null) {
                        URL url = AmtarsModJsonModels.class.getResource("/" + probe);
                        if (url != null)
                            in = url.openStream();
                    }
                    if (in == null)
                        continue;
                    try {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buf = new byte[8192];
                        int n;
                        // Reads until read returns 0 or -1, and collects the whole resource into
                        // memory.
                        while ((n = in.read(buf)) > 0)
                            out.write(buf, 0, n);
                        return out.toByteArray();
                    } finally {
                        in.close();
                    }
                } catch (Throwable ignored) {
                }
            }
        }
        return null;
    }

    // model-element face order: down, up, north, south, west, east.
    // Face corner selectors: W/D/N pick the element's from (min) coordinate
    // on that axis, E/U/S its to (max) coordinate.
    private static final String[] FACE_NAMES = { "down", "up", "north", "south", "west", "east" };

    /**
     * Corner i of each face gets uvCorner's corner i, so this table decides both the winding order
     * and how the texture is oriented on the face. For north, the first corner is east-top, the
     * face's top-left as seen from outside, and it receives (u1, v1).
     */
    private static final String[][][] FACE_CORNERS = {
            { { "W", "D", "S" }, { "W", "D", "N" }, { "E", "D", "N" }, { "E", "D", "S" } }, // down
            { { "W", "U", "N" }, { "W", "U", "S" }, { "E", "U", "S" }, { "E", "U", "N" } }, // up
            { { "E", "U", "N" }, { "E", "D", "N" }, { "W", "D", "N" }, { "W", "U", "N" } }, // north
            { { "W", "U", "S" }, { "W", "D", "S" }, { "E", "D", "S" }, { "E", "U", "S" } }, // south
            { { "W", "U", "N" }, { "W", "D", "N" }, { "W", "D", "S" }, { "W", "U", "S" } }, // west
            { { "E", "U", "S" }, { "E", "D", "S" }, { "E", "D", "N" }, { "E", "U", "N" } }, // east
    };

    // unrotated outward normal per face, same order as FACE_NAMES
    private static final double[][] FACE_NORMAL = {
            { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 }
    };

    /**
     * Builds the OBJ text for one JSON model. Positions, texture coordinates and normals are
     * de-duplicated through keys rounded to six decimals, so faces that share a corner reuse one
     * index. Indices start at 1 because they come from pre-incremented counters, as OBJ requires.
     */
    private static class JsonConverter {
        final StringBuilder obj = new StringBuilder();
        // material name -> texture id, in first-use order
        final Map<String, String> materialTexture = new LinkedHashMap<>();
        /**
         * Each map goes from a rounded key to the OBJ index already issued for it.
         */
        final Map<String, Integer> vertexIds = new HashMap<>();
        final Map<String, Integer> uvIds = new HashMap<>();
        final Map<String, Integer> normalIds = new HashMap<>();
        /**
         * Each count is the last index issued for its kind of line, and 0 before the first.
         */
        int vertexCount, uvCount, normalCount;
        final String[][] remap;
        final String fallbackTexture;

        /**
         * The header is written before any data line, so every later v, vt, vn and f line follows
         * it.
         */
        JsonConverter(ModelBinding b) {
            this.remap = b.textureRemap;
            this.fallbackTexture = b.fallbackTexture;
            obj.append("# Converted from a 1.8+ JSON block model by ")
                    .append(AmtarsModJsonModels.class.getName()).append('\n');
            obj.append("# Coordinate convention: X east, Y up, Z south, 1 unit = 1 block, block spans 0..1\n");
            obj.append("# vt uses the standard Wavefront bottom-up convention (v=0 at texture bottom);\n");
            obj.append("# Forge's 1.7.10 WavefrontObject flips v on load (1-v, no toggle), restoring\n");
            obj.append("# Minecraft's top-down sampling at extraction time\n");
        }

        /**
         * Example: (0.5, 1, 0) gives the key "500000,1000000,0". Values that differ by less than
         * about 5e-7 share one key.
         */
        String vertexKey(double x, double y, double z) {
            return Math.round(x * 1000000.0) + "," + Math.round(y * 1000000.0) + ","
                    + Math.round(z * 1000000.0);
        }

        /**
         * Writes a v line only the first time a position is seen, and returns its index.
         */
        int vertex(double x, double y, double z) {
            String k = vertexKey(x, y, z);
            Integer id = vertexIds.get(k);
            if (id == null) {
                id = ++vertexCount;
                vertexIds.put(k, id);
                obj.append("v ").append(fmt(x)).append(' ').append(fmt(y)).append(' ').append(fmt(z)).append('\n');
            }
            return id;
        }

        /**
         * Works like vertex for texture coordinates, using a two-part key.
         */
        int uv(double u, double v) {
            String k = Math.round(u * 1000000.0) + "," + Math.round(v * 1000000.0);
            Integer id = uvIds.get(k);
            if (id == null) {
                id = ++uvCount;
                uvIds.put(k, id);
                obj.append("vt ").append(fmt(u)).append(' ').append(fmt(v)).append('\n');
            }
            return id;
        }

        /**
         * Works like vertex for normals; vn lines are only written for new directions.
         */
        int normal(double x, double y, double z) {
            String k = Math.round(x * 1000000.0) + "," + Math.round(y * 1000000.0) + ","
                    + Math.round(z * 1000000.0);
            Integer id = normalIds.get(k);
            if (id == null) {
                id = ++normalCount;
                normalIds.put(k, id);
                obj.append("vn ").append(fmt(x)).append(' ').append(fmt(y)).append(' ').append(fmt(z)).append('\n');
            }
            return id;
        }

        // explicit slot remap (binding textureRemap) -> the remapped texture id
        String remapped(String slot) {
            // The first row whose slot matches wins. Null rows and rows with fewer than two
            // entries are ignored.
            if (remap == null || slot == null)
                return null;
            for (int i = 0; i < remap.length; i++) {
                if (remap[i] != null && remap[i].length >= 2 && slot.equals(remap[i][0]))
                    return remap[i][1];
            }
            return null;
        }

        /**
         * Resolves a texture reference down to a texture id, see
         * resolveTextureRefStatic.
         */
        String resolveTextureRef(String ref, JsonObject textures, int depth) {
            return resolveTextureRefStatic(ref, textures, depth, remap, fallbackTexture);
        }

        /**
         * Returns the material name for the given texture id. Identical
         * texture ids share one material, so their faces batch into one icon.
         */
        String materialFor(String textureId) {
            // Example: "amtars:blocks/stone" becomes "mat_amtars_blocks_stone", and null becomes
            // "mat_missing". If two ids sanitize to the same material name, the id stored first is
            // kept.
            if (textureId == null)
                textureId = "__missing__";
            String mat = "mat_" + sanitize(textureId);
            if (!materialTexture.containsKey(mat))
                materialTexture.put(mat, textureId);
            return mat;
        }
    }

    /**
     * Resolves a texture reference down to a texture id: a #slot reference is
     * first looked up in the explicit remap, then followed through the JSON
     * "textures" map (depth-limited); anything unresolved falls back to the
     * binding's fallback texture.
     */
    private static String resolveTextureRefStatic(String ref, JsonObject textures, int depth,
            String[][] remap, String fallbackTexture) {
        if (ref == null)
            return fallbackTexture;
        // A reference without "#" is already a texture id and is returned unchanged.
        if (!ref.startsWith("#"))
            return ref;
        String slot = ref.substring(1);
        if (remap != null) {
            // explicit slot remap
            for (int i = 0; i < remap.length; i++) {
                if (remap[i] != null && remap[i].length >= 2 && slot.equals(remap[i][0]))
                    return remap[i][1];
            }
        }
        // The depth limit stops alias cycles such as "a": "#b", "b": "#a" after nine steps.
        // Example: "#side" with "side": "#all" and "all": "amtars:stone" resolves at depth 1 to
        // "amtars:stone".
        if (depth > 8 || textures == null || !textures.has(slot))
            return fallbackTexture;
        JsonElement next = textures.get(slot);
        // A slot whose value is an object or an array cannot name a texture, so the fallback is
        // used.
        if (next == null || !next.isJsonPrimitive())
            return fallbackTexture;
        // follow the slot alias: re-apply the remap so aliased slots
        // (e.g. "all": "#name") resolve through the remap too
        return resolveTextureRefStatic(next.getAsString(), textures, depth + 1, remap, fallbackTexture);
    }

    // Converts a JSON block model into OBJ text for WavefrontObject and fills
    // materialTextureOut with material name -> texture id.
    // Returns null when the model has no usable geometry.
    static String convertJsonToObj(String jsonText, ModelBinding b, Map<String, String> materialTextureOut) {
        try {
            // The root must be a JSON object; anything else throws and is caught below.
            JsonObject root = new JsonParser().parse(jsonText).getAsJsonObject();
            JsonObject textures = root.has("textures") && root.get("textures").isJsonObject()
                    ? root.getAsJsonObject("textures") : null;
            JsonArray elements = root.has("elements") && root.get("elements").isJsonArray()
                    ? root.getAsJsonArray("elements") : null;
            // Only this file's own elements are read; a parent model is never loaded.
            if (elements == null || elements.size() == 0) {
                System.err.println("[JsonModels] model '" + b.modelName
                        + "' has no elements (parent-only models cannot be converted)");
                return null;
            }

            JsonConverter c = new JsonConverter(b);
            for (int e = 0; e < elements.size(); e++) {
                JsonElement elRaw = elements.get(e);
                if (elRaw == null || !elRaw.isJsonObject())
                    continue;
                JsonObject el = elRaw.getAsJsonObject();
                // A missing "from" or "to" defaults to the full block, 0 to 16.
                double[] f = readVec(el, "from", new double[] { 0, 0, 0 });
                double[] t = readVec(el, "to", new double[] { 16, 16, 16 });
                // inverted boxes are reordered to min/max per axis
                double x1 = f[0], y1 = f[1], z1 = f[2], x2 = t[0], y2 = t[1], z2 = t[2];
                // Each axis is reordered on its own, so a box given with corners swapped becomes
                // the same box.
                if (x2 < x1 || y2 < y1 || z2 < z1) {
                    x1 = Math.min(f[0], t[0]);
                    x2 = Math.max(f[0], t[0]);
                    y1 = Math.min(f[1], t[1]);
                    y2 = Math.max(f[1], t[1]);
                    z1 = Math.min(f[2], t[2]);
                    z2 = Math.max(f[2], t[2]);
                }
                JsonObject rot = el.has("rotation") && el.get("rotation").isJsonObject()
                        ? el.getAsJsonObject("rotation") : null;
                String axis = rot != null && rot.has("axis") ? rot.get("axis").getAsString() : null;
                // Without a rotation object the angle is 0, the axis is null and the origin is the
                // block centre (8, 8, 8), so rotatePoint leaves points unchanged.
                double angle = rot != null && rot.has("angle") ? rot.get("angle").getAsDouble() : 0.0;
                double[] origin = rot != null ? readVec(rot, "origin", new double[] { 8, 8, 8 })
                        : new double[] { 8, 8, 8 };
                boolean rescale = rot != null && rot.has("rescale") && rot.get("rescale").getAsBoolean();
                // Rescaling stretches the rotated coordinates by 1/cos(angle): about 1.0824 at
                // 22.5 degrees and about 1.4142 at 45 degrees.
                double rs = rescale ? 1.0 / Math.cos(Math.abs(angle) * Math.PI / 180.0) : 1.0;

                JsonObject faces = el.has("faces") && el.get("faces").isJsonObject()
                        ? el.getAsJsonObject("faces") : null;
                if (faces == null || faces.entrySet().isEmpty())
                    continue;
                // Faces are written in FACE_NAMES order, not in the order they appear in the JSON.
                for (int k = 0; k < FACE_NAMES.length; k++) {
                    String face = FACE_NAMES[k];
                    if (!faces.has(face) || !faces.get(face).isJsonObject())
                        continue;
                    JsonObject fdata = faces.getAsJsonObject(face);
                    double[] uv = readUV(fdata, face, x1, y1, z1, x2, y2, z2);
                    int rotation = fdata.has("rotation") ? fdata.get("rotation").getAsInt() : 0;
                    String texId = c.resolveTextureRef(
                            fdata.has("texture") && fdata.get("texture").isJsonPrimitive()
                                    ? fdata.get("texture").getAsString() : null,
                            textures, 0);
                    String mat = c.materialFor(texId);
                    // The normal is turned by the element rotation only, without rescaling, so it
                    // stays a unit vector.
                    double[] n = rotateNormal(FACE_NORMAL[k], axis, angle);
                    int vn = c.normal(n[0], n[1], n[2]);
                    // Each face gets its own group line and usemtl line, both named after its
                    // material. Because the two names match, normalizeGroups keeps the material
                    // name as the group key and joins neighbouring faces that use the same
                    // material.
                    c.obj.append("g ").append(mat).append("\nusemtl ").append(mat).append('\n');
                    StringBuilder faceLine = new StringBuilder("f");
                    for (int i = 0; i < 4; i++) {
                        String[] sel = FACE_CORNERS[k][i];
                        double px = selVal(sel[0], x1, x2);
                        double py = selVal(sel[1], y1, y2);
                        double pz = selVal(sel[2], z1, z2);
                        double[] rp = rotatePoint(px, py, pz, axis, angle, origin, rs);
                        // Model units are sixteenths of a block, so 16 becomes 1.0.
                        int vi = c.vertex(rp[0] / 16.0, rp[1] / 16.0, rp[2] / 16.0);
                        double[] corner = uvCorner(uv[0], uv[1], uv[2], uv[3], rotation, i);
                        // V is stored bottom-up: pixel row 4 becomes 1 - 4/16 = 0.75.
                        int ti = c.uv(corner[0] / 16.0, 1.0 - corner[1] / 16.0);
                        // Each corner is written as position/texture/normal indices, and all four
                        // corners share the face's single normal.
                        faceLine.append(' ').append(vi).append('/').append(ti).append('/').append(vn);
                    }
                    c.obj.append(faceLine).append('\n');
                }
            }
            materialTextureOut.putAll(c.materialTexture);
            // If no face got a material, no f line was written, so null marks the model as having
            // nothing to render.
            return c.materialTexture.isEmpty() ? null : c.obj.toString();
        } catch (Throwable t) {
            System.err.println("[JsonModels] JSON conversion failed for '" + b.modelName + "': " + t);
            return null;
        }
    }

    /**
     * Any selector other than W, D or N chooses the maximum.
     */
    private static double selVal(String s, double min, double max) {
        return "W".equals(s) || "D".equals(s) || "N".equals(s) ? min : max;
    }

    /**
     * If the key is missing or is not an array, the default array itself is returned. Short arrays
     * are padded from the default, and JSON nulls take the default value for their position.
     */
    private static double[] readVec(JsonObject o, String key, double[] def) {
        if (o.has(key) && o.get(key).isJsonArray()) {
            JsonArray a = o.getAsJsonArray(key);
            double[] out = new double[def.length];
            for (int i = 0; i < def.length; i++)
                out[i] = i < a.size() && !a.get(i).isJsonNull() ? a.get(i).getAsDouble() : def[i];
            return out;
        }
        return def;
    }

    // explicit uv ([x1,y1,x2,y2] in 0-16 units) or the face-aligned default,
    // returned as {u1, v1, u2, v2}
    private static double[] readUV(JsonObject fdata, String face, double x1, double y1, double z1,
            double x2, double y2, double z2) {
        // An explicit uv with fewer than four entries is ignored, and the face-aligned default is
        // used instead.
        if (fdata.has("uv") && fdata.get("uv").isJsonArray()) {
            JsonArray a = fdata.getAsJsonArray("uv");
            if (a.size() >= 4)
                return new double[] { a.get(0).getAsDouble(), a.get(1).getAsDouble(),
                        a.get(2).getAsDouble(), a.get(3).getAsDouble() };
        }
        // The defaults project the box onto each face's plane. For a south face of an element from
        // (0,0,0) to (16,8,16), this gives {0, 8, 16, 16}.
        if ("down".equals(face))
            return new double[] { x1, 16 - z2, x2, 16 - z1 };
        if ("up".equals(face))
            return new double[] { x1, z1, x2, z2 };
        if ("north".equals(face))
            return new double[] { 16 - x2, 16 - y2, 16 - x1, 16 - y1 };
        if ("south".equals(face))
            return new double[] { x1, 16 - y2, x2, 16 - y1 };
        if ("west".equals(face))
            return new double[] { z1, 16 - y2, z2, 16 - y1 };
        return new double[] { 16 - z2, 16 - y2, 16 - z1, 16 - y1 };
    }

    // {u, v} for output corner i (corner order u1,v1 / u1,v2 / u2,v2 / u2,v1),
    // shifted by one corner per 90 degrees of face rotation
    private static double[] uvCorner(double u1, double v1, double u2, double v2, int rotation, int i) {
        // The step count wraps into 0 to 3, including negative values: -90 gives 3. Angles that
        // are not multiples of 90 are truncated first, so 45 gives 0.
        int steps = ((rotation / 90) % 4 + 4) % 4;
        double[][] corners = { {u1, v1}, {u1, v2}, {u2, v2}, {u2, v1} };
        // Example: with rotation 90, output corner 0 takes corner 1, which is (u1, v2).
        return corners[(i + steps) % 4];
    }

    // element rotation: rotate around the x, y or z axis through origin by
    // angle degrees, optionally rescaling the two rotated coordinates
    private static double[] rotatePoint(double x, double y, double z, String axis, double angleDeg,
            double[] origin, double rescale) {
        // Any axis value other than "x" or "z" is handled by the Y branch.
        if (axis == null)
            return new double[] { x, y, z };
        // The point is moved so the pivot is at the origin, rotated, and then moved back by the
        // same origin.
        double px = x - origin[0], py = y - origin[1], pz = z - origin[2];
        double radians = Math.toRadians(angleDeg);
        double cosA = Math.cos(radians), sinA = Math.sin(radians);
        double rx, ry, rz;
        if ("x".equals(axis)) {
            rx = px;
            ry = py * cosA - pz * sinA;
            rz = py * sinA + pz * cosA;
            if (rescale != 1.0) {
                ry *= rescale;
                rz *= rescale;
            }
        } else if ("z".equals(axis)) {
            rx = px * cosA - py * sinA;
            ry = px * sinA + py * cosA;
            rz = pz;
            if (rescale != 1.0) {
                rx *= rescale;
                ry *= rescale;
            }
        } else { // y
            // Example: with Y at 90 degrees about (8,8,8), the point (16,8,8) gives px=8 and pz=0,
            // so rx≈0 and rz=-8, and the result is (8, 8, 0).
            rx = px * cosA + pz * sinA;
            ry = py;
            rz = -px * sinA + pz * cosA;
            if (rescale != 1.0) {
                rx *= rescale;
                rz *= rescale;
            }
        }
        return new double[] { rx + origin[0], ry + origin[1], rz + origin[2] };
    }

    private static double[] rotateNormal(double[] n, String axis, double angleDeg) {
        // With no axis, the same array that was passed in is returned, not a copy.
        if (axis == null)
            return n;
        return rotatePoint(n[0], n[1], n[2], axis, angleDeg, new double[] { 0, 0, 0 }, 1.0);
    }

    /**
     * Rounds to six decimals and writes whole numbers without a fraction, so 1.0 becomes "1" and
     * 0.0625 stays "0.0625". A negative zero becomes "0" through the long cast.
     */
    private static String fmt(double v) {
        double r = Math.round(v * 1000000.0) / 1000000.0;
        if (r == Math.rint(r))
            return String.valueOf((long) r);
        return String.valueOf(r);
    }

    /**
     * Every character outside [A-Za-z0-9_] becomes an underscore, and leading and trailing
     * underscores are then removed. Example: "minecraft:blocks/stone" becomes
     * "minecraft_blocks_stone". A name with no allowed characters becomes "tex".
     */
    private static String sanitize(String name) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            boolean ok = (ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || (ch >= '0' && ch <= '9') || ch == '_';
            sb.append(ok ? ch : '_');
        }
        String out = sb.toString();
        while (out.startsWith("_"))
            out = out.substring(1);
        while (out.endsWith("_"))
            out = out.substring(0, out.length() - 1);
        return out.isEmpty() ? "tex" : out;
    }

    /**
     * Normalises the OBJ so every contiguous run of faces with one group and
     * material gets its own g line (followed by its usemtl line). Returns
     * segments as {@literal [groupName, materialName]} pairs, document order.
     */
    private static String normalizeGroups(String objText, List<String[]> segmentsOut) {
        StringBuilder out = new StringBuilder(objText.length() + 256);
        String currentGroup = null;
        String currentMaterial = null;
        String emittedGroup = null;
        String emittedMaterial = null;
        // The -1 limit keeps trailing empty lines. Incoming g, o and usemtl lines are not copied;
        // group and material lines are written again only in front of faces.
        for (String line : objText.split("\n", -1)) {
            String trimmed = line.trim();
            if (trimmed.startsWith("g ") || trimmed.startsWith("o ")) {
                currentGroup = trimmed.substring(2).trim();
            } else if (trimmed.startsWith("usemtl")) {
                // Any line starting with "usemtl" counts, even without a space after it.
                currentMaterial = trimmed.substring(6).trim();
            } else {
                // Faces that appear before any group line are put in a group named "default".
                if (trimmed.startsWith("f ") && currentGroup == null)
                    currentGroup = "default";
                if (trimmed.startsWith("f ")) {
                    String matKey = currentMaterial == null ? "" : currentMaterial;
                    String grpKey = currentGroup == null ? "default" : currentGroup;
                    // When the material differs from the group name, the key gets a suffix: group
                    // "body" with material "Wood Dark" becomes "body__Wood_Dark".
                    if (currentMaterial != null && !currentMaterial.equals(currentGroup))
                        grpKey = grpKey + "__" + sanitize(currentMaterial);
                    // New group lines are written only when the group or the material changes. A
                    // run that appears again later is written again and added to segments again
                    // under the same key.
                    if (!grpKey.equals(emittedGroup) || !matKey.equals(emittedMaterial)) {
                        out.append("g ").append(grpKey).append('\n');
                        if (currentMaterial != null)
                            out.append("usemtl ").append(currentMaterial).append('\n');
                        segmentsOut.add(new String[] { grpKey, currentMaterial });
                        emittedGroup = grpKey;
                        emittedMaterial = matKey;
                    }
                }
                // Every other line, including v, vt, vn, f and mtllib lines, is passed through
                // unchanged.
                out.append(line).append('\n');
            }
        }
        return out.toString();
    }

    /**
     * Maps each normalised group to its stitched icon. Groups whose texture
     * has no registered icon, or whose icon never stitched, are left out.
     */
    private static Map<String, IIcon> groupIcons(List<String[]> segments, Map<String, String> materialTexture, ModelBinding b) {
        // A LinkedHashMap keeps segment order. A repeated segment key replaces its earlier entry.
        Map<String, IIcon> out = new LinkedHashMap<>();
        for (String[] seg : segments) {
            String material = seg[1];
            String textureId = null;
            if (material != null) {
                // A material is either a key in the map, or a generated "mat_" name whose suffix
                // is itself one of the known texture ids.
                if (materialTexture.containsKey(material))
                    textureId = materialTexture.get(material);
                else if (material.startsWith("mat_") && materialTexture.containsValue(material.substring(4)))
                    textureId = material.substring(4);
            }
            // The fallback is used only when the material gave no texture id.
            if ((textureId == null || textureId.isEmpty()) && b.fallbackTexture != null)
                textureId = b.fallbackTexture;
            IIcon icon = iconFor(textureId);
            // a degenerate icon means the texture was never stitched
            if (icon != null && isDegenerateIcon(icon)) {
                System.err.println("[JsonModels] texture '" + textureId
                        + "' never stitched: no file for it exists under assets/" + modid()
                        + "/textures/blocks/ or any location the runtime redirect could serve it from."
                        + " Add a block texture named '" + bareName(textureId) + "' in MCreator (or map"
                        + " the model's texture slot to an existing texture) and reload."
                        + " Skipping group " + seg[0] + " - the block degrades to a standard cube.");
                continue;
            }
            if (icon == null) {
                System.err.println("[JsonModels] no stitched icon for '" + textureId
                        + "' (group " + seg[0] + "); was registerIcons called for this block?");
                continue;
            }
            out.put(seg[0], icon);
        }
        return out;
    }

    /**
     * Only reads what registerIcons has already put in the cache. A texture it never registered
     * gives null, and the group is skipped.
     */
    private static IIcon iconFor(String textureId) {
        if (textureId == null || textureId.isEmpty())
            return null;
        return iconCache.get(textureId);
    }

    // the texture's file name: domain prefix, directories and ".png" suffix stripped
    private static String bareName(String id) {
        String out = id;
        int colon = out.indexOf(':');
        if (colon >= 0)
            out = out.substring(colon + 1);
        int slash = out.lastIndexOf('/');
        if (slash >= 0)
            out = out.substring(slash + 1);
        if (out.endsWith(".png"))
            out = out.substring(0, out.length() - 4);
        return out;
    }

    // an icon whose u and v ranges are both empty
    static boolean isDegenerateIcon(IIcon icon) {
        // A sprite whose u and v do not change between 0 and 16 covers no area in the atlas.
        return icon.func_94214_a(0.0) == icon.func_94214_a(16.0) && icon.func_94207_b(0.0) == icon.func_94207_b(16.0);
    }

    /**
     * In-memory resource pack that serves redirected texture files at this
     * mod's textures/blocks/<name>.png locations, so they join the block
     * stitch.
     */
    public static class AssetRedirectPack implements IResourcePack {
        public InputStream func_110590_a(ResourceLocation location) {
            // The lookup uses only the path; the domain is checked in func_110589_b. A path with
            // no mapping, or whose file is missing, gets an empty stream.
            String real = redirectedTextures.get(location.func_110623_a());
            if (real != null) {
                InputStream in = AmtarsModJsonModels.class.getClassLoader().getResourceAsStream(real);
                if (in != null)
                    return in;
            }
            return new ByteArrayInputStream(new byte[0]);
        }

        public boolean func_110589_b(ResourceLocation location) {
            // Claims a location only if it is in this mod's domain, has a redirect entry, and its
            // real file is on the classpath.
            if (!modid().equals(location.func_110624_b()))
                return false;
            String real = redirectedTextures.get(location.func_110623_a());
            return real != null && classResourceExists(real);
        }

        /**
         * The pack serves only this mod's domain.
         */
        public Set<String> func_110587_b() {
            return Collections.singleton(modid());
        }

        public IMetadataSection func_135058_a(IMetadataSerializer serializer, String sectionName) {
            // The same pack section is returned whatever section name is requested.
            return new PackMetadataSection(
                    new ChatComponentText("AmtarsMod custom model texture redirect"), 1);
        }

        public BufferedImage func_110586_a() {
            // A blank 1x1 image is used as the pack image.
            return new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
        }

        public String func_130077_b() {
            return "AmtarsModJsonModelsAssetRedirect";
        }
    }

    /**
     * Hooks the block stitch: installs the redirect pack, registers an icon
     * for every texture the bound models use, and drops the bake caches so
     * models re-bake against the fresh atlas.
     */
    public static void registerIcons(IIconRegister registerer) {
        try {
            // The pack must be installed before icons are registered, so the stitch can load files
            // that resolveIconName redirects while it runs.
            ensureRedirectPackInstalled();
            iconCache.clear();
            // Clearing the bakes makes each model bake again against the new icons when it is next
            // rendered.
            baked.clear();
            for (ModelBinding b : bindings.values()) {
                List<String> ids = textureIdsFor(b);
                for (int i = 0; i < ids.size(); i++) {
                    String id = ids.get(i);
                    // Each texture id is registered once, even when several bindings use it.
                    if (!iconCache.containsKey(id))
                        iconCache.put(id, registerer.func_94245_a(resolveIconName(id)));
                }
            }
        } catch (Throwable t) {
            System.err.println("[JsonModels] icon registration failed: " + t);
        }
    }

    // texture ids one binding uses, cached per binding
    private static List<String> textureIdsFor(ModelBinding b) {
        // Cached per binding, since bindings of one model can remap its textures differently, and
        // never cleared, including when icons are registered again.
        List<String> ids = textureIdsCache.get(b);
        // The first call for a binding parses its model files, and later calls return the same
        // list.
        if (ids == null) {
            ids = collectTextureIds(b);
            textureIdsCache.put(b, ids);
        }
        return ids;
    }

    /**
     * Collects the ids in this order: fallback, remap targets, then the textures the model's faces
     * resolve to, with duplicates removed. A JSON model without elements contributes only the
     * first two. A parse error stops the collection but keeps the ids found so far.
     */
    private static List<String> collectTextureIds(ModelBinding b) {
        List<String> out = new ArrayList<>();
        addTextureId(out, b.fallbackTexture);
        if (b.textureRemap != null)
            for (int i = 0; i < b.textureRemap.length; i++)
                if (b.textureRemap[i] != null && b.textureRemap[i].length >= 2)
                    addTextureId(out, b.textureRemap[i][1]);
        try {
            if (b.isJson) {
                byte[] jsonBytes = readFirst(new String[] {
                        "models/custom/" + b.modelName + ".json",
                        "models/json/" + b.modelName + ".json",
                        "models/" + b.modelName + ".json"
                });
                if (jsonBytes != null) {
                    JsonObject root = new JsonParser().parse(new String(jsonBytes, Charset.forName("UTF-8")))
                            .getAsJsonObject();
                    JsonObject textures = root.has("textures") && root.get("textures").isJsonObject()
                            ? root.getAsJsonObject("textures") : null;
                    JsonArray elements = root.has("elements") && root.get("elements").isJsonArray()
                            ? root.getAsJsonArray("elements") : null;
                    if (elements != null)
                        for (int e = 0; e < elements.size(); e++) {
                            JsonElement elRaw = elements.get(e);
                            if (elRaw == null || !elRaw.isJsonObject())
                                continue;
                            JsonObject el = elRaw.getAsJsonObject();
                            if (!el.has("faces") || !el.get("faces").isJsonObject())
                                continue;
                            JsonObject faces = el.getAsJsonObject("faces");
                            for (int k = 0; k < FACE_NAMES.length; k++) {
                                String face = FACE_NAMES[k];
                                if (!faces.has(face) || !faces.get(face).isJsonObject())
                                    continue;
                                JsonObject fdata = faces.getAsJsonObject(face);
                                String ref = fdata.has("texture") && fdata.get("texture").isJsonPrimitive()
                                        ? fdata.get("texture").getAsString() : null;
                                // Uses the same resolution rules as the converter, so the ids
                                // registered here match the ids that bake looks up.
                                addTextureId(out, resolveTextureRefStatic(ref, textures, 0, b.textureRemap, b.fallbackTexture));
                            }
                        }
                }
            } else {
                // For OBJ models, every map_Kd value in the MTL file becomes a candidate id.
                Map<String, String> mtl = parseMtl(b.modelName);
                for (String v : mtl.values())
                    addTextureId(out, v);
            }
        } catch (Throwable ignored) {
        }
        return out;
    }

    private static void addTextureId(List<String> out, String id) {
        // The linear contains check keeps first-seen order, and the lists are short.
        if (id != null && !id.isEmpty() && !out.contains(id))
            out.add(id);
    }

    /**
     * The atlas sprite name (IIconRegister.func_94245_a) for a texture id:
     * an existing textures/blocks file under the id's domain or this mod's,
     * else a redirected file from another directory of this mod's assets,
     * else the bare name in this mod's domain.
     */
    private static String resolveIconName(String textureId) {
        // Example: "amtars:textures/blocks/stone.png" gives the path "blocks/stone" and the base
        // "stone". The probe for textures/blocks/blocks/stone.png fails, textures/blocks/stone.png
        // is found, and the result is "amtars:stone".
        String domain = modid();
        String path = textureId;
        int colon = path.indexOf(':');
        if (colon >= 0) {
            domain = path.substring(0, colon);
            path = path.substring(colon + 1);
            // The domain "CUSTOM" is treated as this mod's domain.
            if (domain.equals("CUSTOM"))
                domain = modid();
        }

        // Only a leading "textures/" is removed, and only once.
        if (path.startsWith("textures/"))
            path = path.substring(9);
        if (path.endsWith(".png"))
            path = path.substring(0, path.length() - 4);

        // try the full sub path first, then only the file name
        String base = path;
        int slash = base.lastIndexOf('/');
        if (slash >= 0)
            base = base.substring(slash + 1);

        List<String> domains = new ArrayList<>();
        domains.add(domain);
        // The id's own domain is probed first, then this mod's domain.
        if (!domain.equals(modid()))
            domains.add(modid());

        List<String> namePaths = new ArrayList<>();
        namePaths.add(path);
        if (!base.equals(path))
            namePaths.add(base);

        for (int di = 0; di < domains.size(); di++) {
            String d = domains.get(di);
            for (int ni = 0; ni < namePaths.size(); ni++) {
                String np = namePaths.get(ni);
                if (resourceExists(new ResourceLocation(d, "textures/blocks/" + np + ".png")))
                    return d + ":" + np;
            }
        }

        // not under textures/blocks: serve the file from another directory of this mod
        for (int ni = 0; ni < namePaths.size(); ni++) {
            // Redirected names are lowercased, so the sprite name and the redirect key are the
            // same as the names the pack is asked for.
            String lp = namePaths.get(ni).toLowerCase(Locale.ROOT);
            if (redirectTexture(lp))
                return modid() + ":" + lp;
        }

        // last resort: any png of the same name anywhere in this mod's assets
        String lp2 = base.toLowerCase(Locale.ROOT);
        // The index is keyed by lowercase file name, so any directory can match, and the first
        // file indexed with that name wins.
        String real = assetIndex().get(lp2 + ".png");
        if (real != null) {
            // Recording the redirect lets AssetRedirectPack serve the file under the
            // textures/blocks path the sprite name points to.
            redirectedTextures.put("textures/blocks/" + lp2 + ".png", real);
            System.err.println("[JsonModels] texture redirect (asset index): " + real + " -> stitched as "
                    + modid() + ":textures/blocks/" + lp2 + ".png");
            return modid() + ":" + lp2;
        }

        // If no file is found, the bare name is still returned; groupIcons later finds out whether
        // that sprite stitched.
        return modid() + ":" + base;
    }

    /**
     * Looks for namePath as a png in other directories of this mod's assets
     * and, if found, serves it through the redirect pack at
     * textures/blocks/namePath.png.
     */
    private static boolean redirectTexture(String namePath) {
        String mod = modid();
        // Directories are probed in this order, and the first existing file wins.
        for (String dir : new String[]{"textures/block/", "textures/items/", "textures/", "models/custom/", "models/item/", "models/"}) {
            String realAsset = "assets/" + mod + "/" + dir + namePath + ".png";
            if (classResourceExists(realAsset)) {
                String previous = redirectedTextures.put("textures/blocks/" + namePath + ".png", realAsset);
                // A message is printed only when the mapping is new or points to a different file.
                if (!realAsset.equals(previous))
                    System.err.println("[JsonModels] texture redirect: " + realAsset + " -> stitched as " + mod + ":textures/blocks/" + namePath + ".png"
                            + " (in-memory asset redirect pack)");
                return true;
            }
        }

        return false;
    }

    private static boolean classResourceExists(String path) {
        // Checks the classpath directly, without going through the resource manager or any pack.
        return AmtarsModJsonModels.class.getClassLoader().getResource(path) != null;
    }

    // lowercase png file name -> classpath path, built once from the
    // classloader's view of assets/<modid>/ (directory or jar)
    private static Map<String, String> assetIndex() {
        // Once assigned, the index is never rebuilt. After a failed scan, the partial map is still
        // cached, so the scan is not tried again.
        if (assetIndex != null)
            return assetIndex;
        Map<String, String> idx = new HashMap<>();
        try {
            ClassLoader cl = AmtarsModJsonModels.class.getClassLoader();
            String prefix = "assets/" + modid() + "/";
            // Several classpath roots can hold this prefix. For a file name found in more than one
            // root, the root listed first wins.
            Enumeration<URL> roots = cl.getResources(prefix);
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if ("file".equals(root.getProtocol())) {
                    // File roots are walked recursively, and jar roots are read through the jar's
                    // entry list.
                    File dir = new File(root.toURI());
                    scanDir(dir, dir, idx);
                } else if ("jar".equals(root.getProtocol())) {
                    JarURLConnection conn = (JarURLConnection) root.openConnection();
                    scanJar(conn.getJarFile(), prefix, idx);
                }
            }
        } catch (Throwable t) {
            System.err.println("[JsonModels] asset index scan failed: " + t);
        }
        assetIndex = idx;
        return idx;
    }

    private static void scanDir(File root, File dir, Map<String, String> idx) {
        File[] files = dir.listFiles();
        // listFiles returns null for an unreadable directory, and the walk stops there.
        if (files == null)
            return;
        for (int i = 0; i < files.length; i++) {
            File f = files[i];
            if (f.isDirectory())
                scanDir(root, f, idx);
            else {
                String base = f.getName().toLowerCase(Locale.ROOT);
                if (base.endsWith(".png") && !idx.containsKey(base))
                    idx.put(base, "assets/" + modid() + "/" + root.toURI().relativize(f.toURI()).getPath());
            }
        }
    }

    private static void scanJar(JarFile jar, String prefix, Map<String, String> idx) {
        Enumeration<JarEntry> entries = jar.entries();
        while (entries.hasMoreElements()) {
            JarEntry entry = entries.nextElement();
            if (entry.isDirectory())
                continue;
            String name = entry.getName();
            // The whole jar is listed, and only entries under this mod's assets prefix are kept.
            if (!name.startsWith(prefix))
                continue;
            String base = name.substring(name.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT);
            if (base.endsWith(".png") && !idx.containsKey(base))
                idx.put(base, name);
        }
    }

    private static void ensureRedirectPackInstalled() {
        // Runs for each stitch. A stitch after the first runs inside a resource reload, which has
        // dropped every pack, this one included, so the pack is added again each time, and a failed
        // install is tried again at the next stitch.
        try {
            IResourceManager rm = Minecraft.func_71410_x().func_110442_L();
            // Only a SimpleReloadableResourceManager lets a pack be added at runtime.
            if (rm instanceof SimpleReloadableResourceManager)
                ((SimpleReloadableResourceManager) rm).func_110545_a(new AssetRedirectPack());
            else
                System.err.println("[JsonModels] resource manager not reloadable; texture redirect unavailable");
        } catch (Throwable t) {
            System.err.println("[JsonModels] failed to install asset redirect pack: " + t);
        }
    }

    private static boolean resourceExists(ResourceLocation rl) {
        try {
            // Any exception, including a missing file, means the resource is treated as absent.
            Minecraft.func_71410_x().func_110442_L().func_110536_a(rl);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    private static String modid() {
        return "amtars";
    }

    /**
     * Maps each newmtl name to the trimmed value of its map_Kd line. A map_Kd line before any
     * newmtl is ignored, and a later map_Kd for the same material overwrites the earlier one. When
     * there is no MTL file, the map is empty.
     */
    private static Map<String, String> parseMtl(String modelName) {
        Map<String, String> out = new HashMap<>();
        byte[] mtl = readFirst(new String[] {
                "models/item/" + modelName + ".mtl",
                "models/" + modelName + ".mtl",
                "models/custom/" + modelName + ".mtl"
        });
        if (mtl == null)
            return out;
        String current = null;
        // Splitting on "\n" leaves any "\r" at the end of a line, and trim removes it.
        for (String line : new String(mtl, Charset.forName("UTF-8")).split("\n")) {
            String t = line.trim();
            if (t.startsWith("newmtl ")) {
                current = t.substring(7).trim();
            } else if (t.startsWith("map_Kd ") && current != null) {
                out.put(current, t.substring(7).trim());
            }
        }
        return out;
    }
}

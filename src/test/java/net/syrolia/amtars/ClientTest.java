/*
 * Tests the mod's client side against a server booted before every test, using its first world.
 * JSON block models are placed, drawn through RenderBlocks and checked vertex by vertex from the
 * shared Tessellator. Other tests cover painting renderers and their generated sheets, record
 * sound registration and its renewal on client ticks, renderer registration for entities, the
 * potion and the am block, and the scope overlay with its player flag. Blocks are removed and the
 * Tessellator is reset after each render, so no test sees another's leftovers.
 */
package net.syrolia.amtars;

import static org.junit.Assert.*;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundCategory;
import net.minecraft.client.audio.SoundEventAccessorComposite;
import net.minecraft.client.audio.SoundPoolEntry;
import net.minecraft.client.audio.SoundRegistry;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.entity.item.EntityPainting;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.syrolia.amtars.block.BlockAM;
import net.syrolia.amtars.entity.EntityCreeperEyes;
import net.syrolia.amtars.entity.EntityDisgrace;
import net.syrolia.amtars.entity.EntityMicroTurret;
import net.syrolia.amtars.entity.EntityTrainingDummy;
import net.syrolia.amtars.item.ItemMissileLauncher;
import net.syrolia.amtars.item.ItemScopedSprayBottle;
import net.syrolia.amtars.painting.PaintingPainting1;
import net.syrolia.amtars.painting.PaintingPainting2;
import net.syrolia.amtars.painting.PaintingPainting3;
import net.syrolia.amtars.painting.PaintingPainting4;
import net.syrolia.amtars.potion.PotionImmediateAnnihilation;
import net.syrolia.amtars.procedure.ProcedureScopeDisplayOverlayIngame;
import org.junit.Before;
import org.junit.Test;

/** Client jobs (issue 9): JSON block model, paintings, record sounds, renderers, scope overlay. Region x,z 9000..9999. */
public class ClientTest {
    /**
     * Replaced by boot before every test, so no server state carries over in this field.
     */
    private MinecraftServer server;
    private WorldServer world;
    /**
     * A single shared Tessellator. render and the scope test reset it so vertices from one draw
     * are not counted in the next.
     */
    private final Tessellator tess = Tessellator.field_78398_a;

    /** A block drawn by the JSON model handler whose brightness tells which neighbour (dx,dy,dz) was sampled. */
    static class ProbeBlock extends Block {
        /**
         * The position the probe will be placed at. Brightness is computed relative to it.
         */
        final int ox, oy, oz;
        ProbeBlock(String name, int ox, int oy, int oz) { super(Material.field_151576_e); func_149663_c(name); this.ox = ox; this.oy = oy; this.oz = oz; }
        /**
         * Returning AmtarsModJsonModels.renderId makes RenderBlocks draw the probe through
         * whatever handler is registered for that id.
         */
        @Override public int func_149645_b() { return AmtarsModJsonModels.renderId; }
        /**
         * For a neighbour offset (dx, dy, dz), each in -1..1, this gives a unique value from 0 to
         * 26. The block itself gives 13, the +x neighbour (1, 0, 0) gives 22, and the one below
         * (0, -1, 0) gives 10.
         */
        @Override public int func_149677_c(IBlockAccess w, int x, int y, int z) { return (x - ox + 1) * 9 + (y - oy + 1) * 3 + (z - oz + 1); }
    }

    @Before
    public void boot() {
        server = MinecraftServer.boot();
        world = server.worlds.get(0);
    }

    /**
     * Places the block with flag 2, clears tess, requires func_147805_b to return true, and
     * returns a copy of the vertices taken before the finally block resets tess. The finally block
     * also sets the spot back to Blocks.field_150350_a, even when the assertion fails.
     */
    private List<Tessellator.Vertex> render(Block block, int x, int y, int z, int meta) {
        world.func_147465_d(x, y, z, block, meta, 2);
        tess.reset();
        try {
            assertTrue(new RenderBlocks(world).func_147805_b(block, x, y, z));
            return new java.util.ArrayList<Tessellator.Vertex>(tess.vertices);
        } finally {
            world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 2);
            tess.reset();
        }
    }

    /**
     * Uses a tolerance of 1e-5 per axis, so float rounding in vertex positions does not fail the
     * comparison.
     */
    private static void assertVertex(Tessellator.Vertex v, double x, double y, double z) {
        assertEquals(x, v.x, 1e-5); assertEquals(y, v.y, 1e-5); assertEquals(z, v.z, 1e-5);
    }

    @Test
    public void amBlockRendersItsJsonModelRotatedForMeta5() {
        // The am icon must be stitched into the block atlas before its UV bounds mean anything.
        TextureAtlasSprite am = Minecraft.func_71410_x().blockTextures.icons.get("amtars:am");
        assertTrue("am.png stitched", am != null && am.stitched);
        List<Tessellator.Vertex> plain = render(BlockAM.block, 9000, 70, 9000, 2);
        List<Tessellator.Vertex> turned = render(BlockAM.block, 9002, 70, 9000, 5);
        // Both renders must yield 24 vertices: six four-corner quads, one per cube face.
        assertEquals(24, plain.size());
        assertEquals(24, turned.size());
        double maxY = 0;
        // Only the meta 5 render is checked for height and UVs. Its UVs must still fall inside the
        // am icon after rotation.
        for (Tessellator.Vertex v : turned) {
            maxY = Math.max(maxY, v.y);
            assertTrue("uv inside the am icon", v.u >= am.minU && v.u <= am.maxU && v.v >= am.minV && v.v <= am.maxV);
        }
        assertEquals("the model is two blocks high", 72, maxY, 1e-5);
        // down face corner 0 is (west, bottom, south); Y90 turns (x, z) into (1 - z, x)
        assertVertex(plain.get(0), 9000, 70, 9001);
        // Worked example: corner 0 is local (0, 0, 1), and (1 - z, x) gives (0, 0). At block x
        // 9002 that is (9002, 70, 9000).
        assertVertex(turned.get(0), 9002, 70, 9000);
        // north face corner 0 (east, top, north) lands on the east side after Y90
        assertVertex(plain.get(8), 9001, 72, 9000);
        // Corner 8 is local (1, 2, 0) in the plain render. (1 - 0, 1) turns it into local (1, 2,
        // 1), which is (9003, 72, 9001) at x 9002.
        assertVertex(turned.get(8), 9003, 72, 9001);
    }

    @Test
    public void eachModelFaceIsLitByTheNeighbourItFacesAfterRotation() {
        // Binds the am model and texture under the probe block's name, so the probe is drawn with
        // the am model's geometry.
        AmtarsModJsonModels.register("clienttest_lit", "am", true, "am", 1, new String[][] { { "0", "am" } });
        // For rotationFor(1, meta), metas 2, 5, 3 and 4 give no turn, Y90, Y180 and Y270, so all
        // four turns are covered.
        for (int meta : new int[] { 2, 5, 3, 4 }) {
            List<Tessellator.Vertex> vs = render(new ProbeBlock("clienttest_lit", 9010, 70, 9000), 9010, 70, 9000, meta);
            assertEquals(24, vs.size());
            for (int q = 0; q < 6; q++) {
                Tessellator.Vertex a = vs.get(q * 4), b = vs.get(q * 4 + 1), c = vs.get(q * 4 + 2);
                // The normal is the sign of the cross product of edges a→b and a→c. Its formula
                // matches ProbeBlock's, so a quad facing up (0, 1, 0) must carry brightness
                // (0+1)*9 + (1+1)*3 + (0+1) = 16.
                double ux = b.x - a.x, uy = b.y - a.y, uz = b.z - a.z, wx = c.x - a.x, wy = c.y - a.y, wz = c.z - a.z;
                int nx = (int) Math.signum(uy * wz - uz * wy), ny = (int) Math.signum(uz * wx - ux * wz), nz = (int) Math.signum(ux * wy - uy * wx);
                // Only corner a's brightness is compared. Each face must be lit by the neighbour
                // it faces after rotation, not the one it faced in the unrotated model.
                assertEquals("meta " + meta + " quad " + q, (nx + 1) * 9 + (ny + 1) * 3 + (nz + 1), a.brightness);
            }
        }
    }

    @Test
    public void missingModelLogsAndFallsBackToACube() {
        // No JSON model exists under this name, and the binding has no texture slot table.
        AmtarsModJsonModels.register("clienttest_missing", "clienttest_no_such_model", true, "am", 1, null);
        // System.err is swapped for a buffer so the log line can be asserted. The finally block
        // restores the old stream even if rendering throws.
        PrintStream old = System.err;
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        System.setErr(new PrintStream(err, true));
        List<Tessellator.Vertex> vs;
        try {
            vs = render(new ProbeBlock("clienttest_missing", 9020, 70, 9000), 9020, 70, 9000, 5);
        } finally {
            System.setErr(old);
        }
        assertTrue(err.toString(), err.toString().contains("[JsonModels] JSON model not found for 'clienttest_no_such_model'"));
        assertEquals(24, vs.size());
        // The fallback must fit inside one block, unlike the two-block-high am model drawn in the
        // first test.
        for (Tessellator.Vertex v : vs)
            assertTrue("a plain unit cube", v.x >= 9020 && v.x <= 9021 && v.y >= 70 && v.y <= 71 && v.z >= 9000 && v.z <= 9001);
    }

    @Test
    public void bindingsSharingAModelEachStitchAndDrawTheirOwnTexture() {
        AmtarsModJsonModels.register("clienttest_shared1", "am", true, "painting1", 1, new String[][] { { "0", "painting1" } });
        AmtarsModJsonModels.register("clienttest_shared2", "am", true, "painting2", 1, new String[][] { { "0", "painting2" } });
        // Block textures are reloaded after both registrations, so the two icons checked below
        // have had a chance to be stitched.
        Minecraft.func_71410_x().loadBlockTextures();
        for (int i = 1; i <= 2; i++) {
            TextureAtlasSprite icon = Minecraft.func_71410_x().blockTextures.icons.get("amtars:painting" + i);
            assertTrue("painting" + i + " stitched", icon != null && icon.stitched);
            // Both probes use the same spot in turn. render clears it after each draw.
            List<Tessellator.Vertex> vs = render(new ProbeBlock("clienttest_shared" + i, 9030, 70, 9000), 9030, 70, 9000, 2);
            assertEquals(24, vs.size());
            for (Tessellator.Vertex v : vs)
                assertTrue("uv inside the painting" + i + " icon", v.u >= icon.minU && v.u <= icon.maxU && v.v >= icon.minV && v.v <= icon.maxV);
        }
    }

    @Test
    public void redirectedTextureStillResolvesAfterAResourceReload() throws Exception {
        // Binds the scope texture. The test then drops every resource pack and still expects the
        // scope texture to resolve.
        AmtarsModJsonModels.register("clienttest_reload", "am", true, "scope", 1, new String[][] { { "0", "scope" } });
        Minecraft mc = Minecraft.func_71410_x();
        ((SimpleReloadableResourceManager) mc.func_110442_L()).func_110541_a(new ArrayList<IResourcePack>());
        mc.loadBlockTextures(); // the atlas restitches inside the reload, after the packs are dropped
        assertNotNull(mc.func_110442_L().func_110536_a(new ResourceLocation("amtars", "textures/blocks/scope.png")));
    }

    @Test
    public void jsonConversionRejectsModelsWithoutGeometry() {
        AmtarsModJsonModels.ModelBinding b = new AmtarsModJsonModels.ModelBinding("x", true, "am", 1, null);
        Map<String, String> mats = new HashMap<String, String>();
        // Each of these must be rejected with null: a model with only a parent, an element with
        // bounds but no faces, and text that is not JSON.
        assertNull(AmtarsModJsonModels.convertJsonToObj("{\"parent\":\"block/cube_all\"}", b, mats));
        assertNull(AmtarsModJsonModels.convertJsonToObj("{\"elements\":[{\"from\":[0,0,0],\"to\":[16,16,16]}]}", b, mats));
        assertNull(AmtarsModJsonModels.convertJsonToObj("not json {", b, mats));
        // A rejected input must not leave any entries in mats.
        assertTrue(mats.isEmpty());
        // A single up face with no from or to is still enough to produce a usemtl line and at
        // least one face line.
        String obj = AmtarsModJsonModels.convertJsonToObj("{\"elements\":[{\"faces\":{\"up\":{\"texture\":\"#0\"}}}]}", b, mats);
        assertTrue(obj, obj.contains("usemtl mat_am") && obj.contains("\nf "));
        assertEquals("an unresolved slot falls back to the binding's texture", "am", mats.get("mat_am"));
    }

    @Test
    public void rotationRulesAgreeWithEachOther() {
        // The index is the meta: metas 0 to 2 are unrotated, 3 is Y180, 4 is Y270 and 5 is Y90.
        int[] expect = { 0, 0, 0, AmtarsModJsonModels.ROT_Y180, AmtarsModJsonModels.ROT_Y270, AmtarsModJsonModels.ROT_Y90 };
        for (int meta = 0; meta < 6; meta++) assertEquals(expect[meta], AmtarsModJsonModels.rotationFor(1, meta));
        // With 9 as the first argument, rotationFor gives no rotation, shown here for meta 5.
        assertEquals(0, AmtarsModJsonModels.rotationFor(9, 5));
        // The six unit directions in index order: down, up, north, south, west, east. Each becomes
        // a face centre such as (0.5, 0, 0.5) for down.
        int[][] off = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };
        float[] out = new float[3];
        // For every rotation from 0 to 6 and every direction, rotating a face centre with
        // rotateVertex must give the centre of the face rotateDir names. Under the Y90 turn, (1 -
        // z, x) maps the north centre (0.5, 0.5, 0) to (1, 0.5, 0.5), the east centre.
        for (int rot = 0; rot <= 6; rot++)
            for (int d = 0; d < 6; d++) {
                AmtarsModJsonModels.rotateVertex(rot, 0.5f + off[d][0] / 2f, 0.5f + off[d][1] / 2f, 0.5f + off[d][2] / 2f, out);
                int[] e = off[AmtarsModJsonModels.rotateDir(rot, d)];
                assertArrayEquals("rot " + rot + " dir " + d, new float[] { 0.5f + e[0] / 2f, 0.5f + e[1] / 2f, 0.5f + e[2] / 2f }, out, 1e-6f);
            }
    }

    @Test
    public void customPaintingArtsDrawWithGeneratedSheets() {
        TextureManager tm = Minecraft.func_71410_x().func_110434_K();
        Set<ResourceLocation> sheets = new HashSet<ResourceLocation>();
        EntityPainting.EnumArt[] arts = { PaintingPainting1.customPainting, PaintingPainting2.customPainting, PaintingPainting3.customPainting, PaintingPainting4.customPainting };
        // Each custom art is drawn at the origin, and the last texture bound during the draw is
        // taken as its sheet.
        for (EntityPainting.EnumArt art : arts) {
            assertNotNull(art);
            EntityPainting p = new EntityPainting(world);
            p.field_70522_e = art;
            Render r = RenderManager.field_78727_a.getRenderer(p);
            assertTrue(r instanceof AmtarsModPaintingRegistry.RenderPaintingCustom);
            r.func_76986_a(p, 0, 0, 0, 0, 0);
            ResourceLocation bound = tm.bound.get(tm.bound.size() - 1);
            assertTrue(bound.func_110623_a(), bound.func_110623_a().startsWith("dynamic/amtars_painting_painting"));
            assertEquals(256, ((DynamicTexture) tm.getTexture(bound)).width);
            sheets.add(bound);
        }
        // Four distinct locations show that each art got its own generated sheet rather than
        // sharing one.
        assertEquals(4, sheets.size());
        // For a vanilla art, textureFor must still return the vanilla paintings file.
        EntityPainting vanilla = new EntityPainting(world);
        vanilla.field_70522_e = EntityPainting.EnumArt.Kebab;
        assertEquals("textures/painting/paintings_kristoffer_zetterstrand.png", RenderManager.field_78727_a.getRenderer(vanilla).textureFor(vanilla).func_110623_a());
    }

    @Test
    public void recordSoundsAreRegisteredAndRenewedEachClientTick() {
        SoundRegistry reg = Minecraft.func_71410_x().func_147118_V().getRegistry();
        // Each row pairs a sound event name with the file path expected under the amtars domain.
        String[][] records = { { "records.korobelniki", "sounds/korobelniki.ogg" }, { "records.risen", "sounds/risen.ogg" }, { "records.lipton_cd", "sounds/st.codbbipv4r65.ogg" } };
        for (String[] rec : records) {
            SoundEventAccessorComposite c = reg.get(new ResourceLocation(rec[0]));
            assertNotNull(rec[0], c);
            assertEquals(SoundCategory.RECORDS, c.category);
            SoundPoolEntry e = (SoundPoolEntry) c.func_148720_g();
            assertEquals("amtars", e.location.func_110624_b());
            assertEquals(rec[1], e.location.func_110623_a());
            assertTrue(e.streaming);
        }
        ResourceLocation k = new ResourceLocation("records.korobelniki");
        SoundEventAccessorComposite before = reg.get(k);
        // Posting on the FML bus runs the registered tick handlers. Comparing by identity shows
        // START leaves the composite in place, while END swaps in a new one.
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        assertSame("START does not re-register", before, reg.get(k));
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        assertNotSame("END registers a fresh composite", before, reg.get(k));
    }

    @Test
    public void renderersOfEntitiesBlockAndAmItemAreRegistered() {
        // Each of these classes must have an entry in field_78729_o.
        Class<?>[] entities = { EntityCreeperEyes.EntityCustom.class, EntityDisgrace.EntityCustom.class, EntityTrainingDummy.EntityCustom.class,
                EntityMicroTurret.EntityCustom.class, EntityMicroTurret.EntityArrowCustom.class, ItemMissileLauncher.EntityArrowCustom.class };
        for (Class<?> c : entities) assertNotNull(c.getName(), RenderManager.field_78727_a.field_78729_o.get(c));
        // The renderer for EntityPotion must be the mod's RenderPotionCustom.
        assertTrue(RenderManager.field_78727_a.field_78729_o.get(EntityPotion.class) instanceof PotionImmediateAnnihilation.RenderPotionCustom);
        assertTrue(RenderingRegistry.getBlockHandler(AmtarsModJsonModels.renderId) instanceof AmtarsModJsonModels.Renderer);
        assertEquals(AmtarsModJsonModels.renderId, BlockAM.block.func_149645_b());
        ItemStack am = new ItemStack(Item.func_150898_a(BlockAM.block));
        assertNotNull(MinecraftForgeClient.getItemRenderer(am, IItemRenderer.ItemRenderType.EQUIPPED));
        assertNull(MinecraftForgeClient.getItemRenderer(am, IItemRenderer.ItemRenderType.INVENTORY));
    }

    @Test
    public void scopeOverlayDrawsOnlyWhileBottleHeldAndScoped() {
        Minecraft mc = Minecraft.func_71410_x();
        // The real client player is saved here and restored in finally, so later tests still see
        // it.
        EntityClientPlayerMP saved = mc.field_71439_g;
        EntityClientPlayerMP p = new EntityClientPlayerMP(world);
        p.func_70107_b(9030.5, 64, 9000.5);
        try {
            mc.field_71439_g = p;
            boolean[][] cases = { { true, true }, { true, false }, { false, true } }; // {holds bottle, scoped}
            for (boolean[] c : cases) {
                // The selected hotbar slot gets the bottle or is emptied, and scoped is set
                // directly on the player's variables.
                p.field_71071_by.field_70462_a[p.field_71071_by.field_70461_c] = c[0] ? new ItemStack(ItemScopedSprayBottle.block) : null;
                AmtarsModVariables.PlayerVariables.get(p).scoped = c[1];
                tess.reset();
                // The bind count before drawing marks the index where the overlay's bind, if there
                // is one, appears.
                int binds = mc.func_110434_K().bound.size();
                mc.renderGameOverlay(0f);
                if (c[0] && c[1]) {
                    // A drawn overlay is a single quad. Vertices 0 and 2 are its opposite corners,
                    // both at depth -90.
                    assertEquals(4, tess.vertices.size());
                    assertVertex(tess.vertices.get(0), 0, mc.field_71440_d, -90);
                    assertVertex(tess.vertices.get(2), mc.field_71443_c, 0, -90);
                    assertEquals(new ResourceLocation("amtars", "textures/scope.png").toString(), mc.func_110434_K().bound.get(binds).toString());
                } else {
                    // In the other two cases, nothing is drawn and no texture is bound.
                    assertEquals(0, tess.vertices.size());
                    assertEquals(binds, mc.func_110434_K().bound.size());
                }
            }
            // Given an empty map, the procedure returns false instead of drawing.
            assertFalse("no entity", ProcedureScopeDisplayOverlayIngame.executeProcedure(new HashMap<String, Object>()));
        } finally {
            mc.field_71439_g = saved;
            tess.reset();
        }
    }
}

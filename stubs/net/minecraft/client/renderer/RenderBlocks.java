// Stand-in for Minecraft 1.7.10's RenderBlocks (not the real class): emits block faces as quads through the recording Tessellator.
package net.minecraft.client.renderer;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;
import net.minecraft.block.Block;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks {
    public IBlockAccess field_147845_a; // blockAccess
    public boolean field_147844_c; // useInventoryTint
    public double minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1; // render bounds

    public RenderBlocks() {}
    public RenderBlocks(IBlockAccess world) { field_147845_a = world; }

    public void func_147775_a(Block b) { // setRenderBoundsFromBlock
        minX = b.field_149759_B; minY = b.field_149760_C; minZ = b.field_149754_D;
        maxX = b.field_149755_E; maxY = b.field_149756_F; maxZ = b.field_149757_G;
    }

    // renderBlockByRenderType: 0 draws a cube, ids from RenderingRegistry go to their handler.
    public boolean func_147805_b(Block b, int x, int y, int z) {
        int type = b.func_149645_b();
        if (type == 0) return func_147784_q(b, x, y, z);
        // Only type 0 is built in; types such as 10 (stairs) or 40 (double plants) draw nothing
        // unless a handler is registered under that id, unlike the real method's switch.
        ISimpleBlockRenderingHandler h = RenderingRegistry.getBlockHandler(type);
        return h != null && h.renderWorldBlock(field_147845_a, x, y, z, b, type, this);
    }

    // renderStandardBlock: six faces, each lit by the neighbour it faces.
    public boolean func_147784_q(Block b, int x, int y, int z) {
        func_147775_a(b);
        Tessellator t = Tessellator.field_78398_a;
        // Plain white; the real method tints by the block's colour multiplier and shades each
        // face.
        t.func_78386_a(1, 1, 1);
        int[][] off = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };
        // Draws all six faces with no shouldSideBeRendered check or ambient occlusion, unlike the
        // real method, which skips hidden faces.
        for (int side = 0; side < 6; side++) {
            IIcon icon;
            if (field_147845_a != null) {
                t.func_78380_c(b.func_149677_c(field_147845_a, x + off[side][0], y + off[side][1], z + off[side][2]));
                icon = b.func_149673_e(field_147845_a, x, y, z, side);
            } else icon = b.func_149691_a(side, 0);
            face(x, y, z, icon, side);
        }
        return true;
    }

    public void func_147768_a(Block b, double x, double y, double z, IIcon i) { face(x, y, z, i, 0); } // renderFaceYNeg
    public void func_147806_b(Block b, double x, double y, double z, IIcon i) { face(x, y, z, i, 1); } // renderFaceYPos
    public void func_147761_c(Block b, double x, double y, double z, IIcon i) { face(x, y, z, i, 2); } // renderFaceZNeg
    public void func_147734_d(Block b, double x, double y, double z, IIcon i) { face(x, y, z, i, 3); } // renderFaceZPos
    public void func_147798_e(Block b, double x, double y, double z, IIcon i) { face(x, y, z, i, 4); } // renderFaceXNeg
    public void func_147764_f(Block b, double x, double y, double z, IIcon i) { face(x, y, z, i, 5); } // renderFaceXPos

    // One quad on the side (0..5 = -Y,+Y,-Z,+Z,-X,+X) of the render bounds; the icon maps 0..16 block units to its uv.
    private void face(double x, double y, double z, IIcon icon, int side) {
        double[] lo = { minX, minY, minZ }, hi = { maxX, maxY, maxZ };
        int axis = side < 2 ? 1 : side < 4 ? 2 : 0;
        int ua = axis == 0 ? 2 : 0, va = axis == 1 ? 2 : 1; // u and v axes of the face
        double[][] corners = { { lo[ua], lo[va] }, { lo[ua], hi[va] }, { hi[ua], hi[va] }, { hi[ua], lo[va] } };
        Tessellator t = Tessellator.field_78398_a;
        for (double[] c : corners) {
            double[] p = new double[3];
            p[axis] = side % 2 == 0 ? lo[axis] : hi[axis];
            p[ua] = c[0]; p[va] = c[1];
            double tv = axis == 1 ? c[1] : 1 - c[1]; // side faces: texture top at the block top
            double u = icon == null ? c[0] : icon.func_94214_a(c[0] * 16), v = icon == null ? tv : icon.func_94207_b(tv * 16);
            t.func_78374_a(x + p[0], y + p[1], z + p[2], u, v);
        }
    }
}

// Stand-in for Minecraft 1.7.10's GenLayerZoom (not the real class): doubles the parent's scale (nearest value).
package net.minecraft.world.gen.layer;

public class GenLayerZoom extends GenLayer {
	private final int shift;

	public GenLayerZoom(long seed, GenLayer parent) { this(seed, parent, 1); }

	GenLayerZoom(long seed, GenLayer parent, int shift) { super(seed); field_75909_a = parent; this.shift = shift; }

	public int[] func_75904_a(int x, int z, int width, int depth) {
		int px = x >> shift, pz = z >> shift;
		int pw = ((x + width - 1) >> shift) - px + 1, pd = ((z + depth - 1) >> shift) - pz + 1;
		int[] in = field_75909_a.func_75904_a(px, pz, pw, pd);
		int[] out = IntCache.func_76445_a(width * depth);
		// Parent cells repeat 2^shift times per axis; the game's class picks neighbours at random.
		for (int j = 0; j < depth; j++)
			for (int i = 0; i < width; i++)
				out[i + j * width] = in[((x + i) >> shift) - px + (((z + j) >> shift) - pz) * pw];
		return out;
	}
}

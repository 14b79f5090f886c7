// Stand-in for Minecraft 1.7.10's Chunk (not the real class): a generated 16x256x16 column, copied into its World's maps on load.
package net.minecraft.world.chunk;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

public class Chunk {
	public final World field_76637_e;
	public final int field_76635_g, field_76647_h;
	private final ExtendedBlockStorage[] storage = new ExtendedBlockStorage[16];
	private final byte[] biomes = new byte[256];

	public Chunk(World world, int x, int z) {
		field_76637_e = world; field_76635_g = x; field_76647_h = z;
		Arrays.fill(biomes, (byte) -1);
	}

	/** Blocks are indexed (x * 16 + z) * height + y, height = blocks.length / 256; null and air stay empty. */
	public Chunk(World world, Block[] blocks, int x, int z) {
		this(world, x, z);
		int height = blocks.length / 256;
		for (int bx = 0; bx < 16; bx++)
			for (int bz = 0; bz < 16; bz++)
				for (int y = 0; y < height; y++) {
					Block b = blocks[(bx * 16 + bz) * height + y];
					if (b != null && b != Blocks.field_150350_a) {
						if (storage[y >> 4] == null) storage[y >> 4] = new ExtendedBlockStorage(y & ~15, true);
						storage[y >> 4].func_150818_a(bx, y & 15, bz, b);
					}
				}
	}

	public byte[] func_76605_m() { return biomes; }

	public ExtendedBlockStorage[] func_76587_i() { return storage; }

	/** generateSkylightMap: the stand-in has no lighting. */
	public void func_76603_b() {
	}
}

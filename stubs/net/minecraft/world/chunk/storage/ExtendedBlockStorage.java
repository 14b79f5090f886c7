// Stand-in for Minecraft 1.7.10's ExtendedBlockStorage (not the real class): a 16x16x16 section of blocks and metadata.
package net.minecraft.world.chunk.storage;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

public class ExtendedBlockStorage {
	private final int yBase;
	private final Block[] blocks = new Block[4096];
	private final byte[] meta = new byte[4096];

	/**
	 * hasSky is ignored here; vanilla allocates a sky-light array when it is true.
	 */
	public ExtendedBlockStorage(int yBase, boolean hasSky) { this.yBase = yBase; }

	private static int i(int x, int y, int z) { return y << 8 | z << 4 | x; }

	public int func_76662_d() { return yBase; }

	public Block func_150819_a(int x, int y, int z) { Block b = blocks[i(x, y, z)]; return b == null ? Blocks.field_150350_a : b; }

	/** setExtBlockID */
	public void func_150818_a(int x, int y, int z, Block block) { blocks[i(x, y, z)] = block; }

	public int func_76665_b(int x, int y, int z) { return meta[i(x, y, z)]; }

	public void func_76654_b(int x, int y, int z, int value) { meta[i(x, y, z)] = (byte) (value & 15); }
}

// Stand-in for Minecraft 1.7.10's ChunkProviderEnd (not the real class): end stone from y 0 to 55 everywhere.
package net.minecraft.world.gen;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class ChunkProviderEnd extends ChunkProviderLayers {
	/**
	 * Seed ignored; vanilla's End terrain uses seeded noise.
	 */
	public ChunkProviderEnd(World world, long seed) { super(world, endStone()); }

	private static Block[] endStone() { Block[] b = new Block[56]; Arrays.fill(b, Blocks.field_150377_bs); return b; }
}

// Stand-in for Minecraft 1.7.10's WorldGenMinable (not the real class): a vein of up to N blocks replacing one target block.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class WorldGenMinable extends WorldGenerator {
	private final Block block, target;
	private final int size;

	public WorldGenMinable(Block block, int size) { this(block, size, Blocks.field_150348_b); }

	public WorldGenMinable(Block block, int size, Block target) { this.block = block; this.size = size; this.target = target; }

	/** A random walk of size steps from (x, y, z); every step on the target block replaces it. */
	public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
		// A random walk of single blocks; vanilla fills spheres along a random line segment.
		for (int i = 0; i < size; i++) {
			if (world.func_147439_a(x, y, z) == target) world.func_147465_d(x, y, z, block, 0, 2);
			switch (rand.nextInt(6)) {
			case 0: x++; break;
			case 1: x--; break;
			case 2: y++; break;
			case 3: y--; break;
			case 4: z++; break;
			default: z--;
			}
		}
		return true;
	}
}

// Stand-in for Minecraft 1.7.10's WorldGenFlowers (not the real class): scatters a plant on grass or dirt around a position.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class WorldGenFlowers extends WorldGenerator {
	protected Block flower;
	protected int meta;

	public WorldGenFlowers(Block flower) { this.flower = flower; }

	public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
		for (int i = 0; i < 64; i++) {
			int px = x + rand.nextInt(8) - rand.nextInt(8), py = y + rand.nextInt(4) - rand.nextInt(4), pz = z + rand.nextInt(8) - rand.nextInt(8);
			Block below = world.func_147439_a(px, py - 1, pz);
			// Tests for grass or dirt below; vanilla asks the flower's canBlockStay instead.
			if (world.func_147437_c(px, py, pz) && (below == Blocks.field_150349_c || below == Blocks.field_150346_d))
				world.func_147465_d(px, py, pz, flower, meta, 2);
		}
		return true;
	}
}

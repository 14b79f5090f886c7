// Stand-in for Minecraft 1.7.10's BiomeDecorator (not the real class): per-chunk counts; decorating grows the trees.
package net.minecraft.world.biome;

import java.util.Random;

import net.minecraft.world.World;

public class BiomeDecorator {
	protected World currentWorld;
	protected Random randomGenerator;
	protected int chunkX, chunkZ;
	public int field_76832_z, field_76802_A = 2, field_76803_B = 1, field_76798_D, field_76807_J, field_76799_E,
			field_76800_F, field_76801_G = 1, field_76805_H = 3;

	/** decorateChunk: x and z are the chunk's block corner. */
	public void func_150512_a(World world, Random rand, BiomeGenBase biome, int x, int z) {
		if (currentWorld != null) throw new RuntimeException("Already decorating");
		currentWorld = world; randomGenerator = rand; chunkX = x; chunkZ = z;
		try {
			func_150513_a(biome);
		} finally {
			currentWorld = null; randomGenerator = null;
		}
	}

	/** genDecorations: ores, then trees at the surface of random columns. */
	protected void func_150513_a(BiomeGenBase biome) {
		func_76797_b();
		// Only trees are placed, exactly field_76832_z of them with no extra one-in-ten tree.
		// Minecraft also adds flowers, grass, sand, clay, reeds and more.
		for (int i = 0; i < field_76832_z; i++) {
			int x = chunkX + randomGenerator.nextInt(16) + 8, z = chunkZ + randomGenerator.nextInt(16) + 8;
			biome.func_150567_a(randomGenerator).func_76484_a(currentWorld, randomGenerator, x, currentWorld.func_72976_f(x, z), z);
		}
	}

	/** generateOres: the stand-in world has no ores to add. */
	protected void func_76797_b() {
	}
}

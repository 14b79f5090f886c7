// Stand-in for Minecraft 1.7.10's SpawnerAnimals (not the real class): world-generation spawning is a no-op.
package net.minecraft.world;

import java.util.Random;

import net.minecraft.world.biome.BiomeGenBase;

public class SpawnerAnimals {
	/**
	 * Does nothing in this stub, unlike Minecraft, which spawns the biome's creatures across the
	 * area here.
	 */
	public static void func_77191_a(World world, BiomeGenBase biome, int x, int z, int width, int depth, Random rand) {
	}
}

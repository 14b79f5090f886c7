// Stand-in for Minecraft 1.7.10's WorldChunkManager (not the real class): one biome everywhere (plains unless given).
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.world.ChunkPosition;

public class WorldChunkManager {
	protected BiomeGenBase biome = BiomeGenBase.field_76772_c;

	public WorldChunkManager() {
	}

	public WorldChunkManager(BiomeGenBase biome) { this.biome = biome; }

	public BiomeGenBase func_76935_a(int x, int z) { return biome; }

	public BiomeGenBase[] func_76933_b(BiomeGenBase[] list, int x, int z, int width, int depth) {
		if (list == null || list.length < width * depth) list = new BiomeGenBase[width * depth];
		Arrays.fill(list, 0, width * depth, biome);
		return list;
	}

	public BiomeGenBase[] func_76937_a(BiomeGenBase[] list, int x, int z, int width, int depth) { return func_76933_b(list, x, z, width, depth); }

	public BiomeGenBase[] func_76931_a(BiomeGenBase[] list, int x, int z, int width, int depth, boolean cache) { return func_76933_b(list, x, z, width, depth); }

	public float[] func_76936_a(float[] list, int x, int z, int width, int depth) {
		if (list == null || list.length < width * depth) list = new float[width * depth];
		Arrays.fill(list, 0, width * depth, biome.func_76727_i());
		return list;
	}

	public List func_76932_a() { return new ArrayList<>(Arrays.asList(biome)); }

	public boolean func_76940_a(int x, int z, int range, List biomes) { return biomes.contains(biome); }

	public ChunkPosition func_150795_a(int x, int z, int range, List biomes, Random rand) {
		// When the biome fits, this returns the centre column at y 0; Minecraft picks a random
		// matching spot within range.
		return biomes.contains(biome) ? new ChunkPosition(x, 0, z) : null;
	}

	public void func_76938_b() {
	}
}

// Stand-in for Minecraft 1.7.10's BiomeCache (not the real class): caches a chunk manager's biomes per 16x16 block area.
package net.minecraft.world.biome;

import java.util.HashMap;
import java.util.Map;

public class BiomeCache {
	private final WorldChunkManager manager;
	private final Map<Long, BiomeGenBase[]> cache = new HashMap<>();

	public BiomeCache(WorldChunkManager manager) { this.manager = manager; }

	public BiomeGenBase func_76837_b(int x, int z) {
		long key = ((long) (x >> 4) << 32) ^ ((z >> 4) & 0xFFFFFFFFL);
		BiomeGenBase[] area = cache.get(key);
		if (area == null) cache.put(key, area = manager.func_76931_a(null, x & ~15, z & ~15, 16, 16, false));
		return area[(x & 15) + (z & 15) * 16];
	}

	/**
	 * Every entry is dropped here; Minecraft's removes only the areas that have gone unused for a
	 * while.
	 */
	public void func_76838_a() { cache.clear(); }
}

// Stand-in for Minecraft 1.7.10's GenLayer (not the real class): a seeded layer of int values (biome ids) over x/z.
package net.minecraft.world.gen.layer;

public abstract class GenLayer {
	protected GenLayer field_75909_a;
	private final long baseSeed;
	private long worldGenSeed, chunkSeed;

	public GenLayer(long seed) { baseSeed = mix(mix(seed, seed), seed); }

	/**
	 * Vanilla steps a seed as s * (s * 6364136223846793005 + 1442695040888963407) + b, so values
	 * here differ from vanilla's.
	 */
	private static long mix(long a, long b) { return (a * 6364136223846793005L + 1442695040888963407L) ^ b; }

	/** initWorldGenSeed: seeds this layer and its parents from the world seed. */
	public void func_75905_a(long seed) {
		worldGenSeed = mix(mix(seed, baseSeed), baseSeed);
		if (field_75909_a != null) field_75909_a.func_75905_a(seed);
	}

	/** initChunkSeed: seeds the next nextInt calls from a position. */
	public void func_75903_a(long x, long z) { chunkSeed = mix(mix(mix(worldGenSeed, x), z), worldGenSeed); }

	protected int func_75902_a(int bound) {
		int r = (int) ((chunkSeed >>> 24) % bound);
		chunkSeed = mix(chunkSeed, worldGenSeed);
		return r;
	}

	public abstract int[] func_75904_a(int x, int z, int width, int depth);
}

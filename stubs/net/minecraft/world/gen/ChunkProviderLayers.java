// Stand-in chunk generator (not a Minecraft class): every chunk is the same horizontal layers, given bottom-up from y 0.
package net.minecraft.world.gen;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;

public class ChunkProviderLayers implements IChunkProvider {
	protected final World world;
	private final Block[] layers;

	public ChunkProviderLayers(World world, Block... layers) { this.world = world; this.layers = layers; }

	public boolean func_73149_a(int x, int z) { return true; }

	public Chunk func_73154_d(int x, int z) {
		Block[] blocks = new Block[32768];
		for (int c = 0; c < 256; c++)
			for (int y = 0; y < layers.length && y < 128; y++) blocks[c * 128 + y] = layers[y];
		return new Chunk(world, blocks, x, z);
	}

	public void func_73153_a(IChunkProvider provider, int x, int z) {
	}
}

// Stand-in for Minecraft 1.7.10's IChunkProvider (not the real class): makes chunks and populates them.
package net.minecraft.world.chunk;

public interface IChunkProvider {
	/** chunkExists */
	boolean func_73149_a(int chunkX, int chunkZ);
	/** provideChunk */
	Chunk func_73154_d(int chunkX, int chunkZ);
	/** populate */
	void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ);
}

// Stand-in for Minecraft 1.7.10's WorldProviderEnd (not the real class): the end, sky biome over ChunkProviderEnd.
package net.minecraft.world;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderEnd;

public class WorldProviderEnd extends WorldProvider {
	public WorldProviderEnd() { setDimension(1); }

	protected void func_76572_b() {
		// Rainfall here is the biome's, 0.5 unless set, where Minecraft's end chunk manager
		// reports 0.
		field_76578_c = new WorldChunkManager(BiomeGenBase.func_150568_d(9));
		field_76576_e = true;
	}

	public IChunkProvider func_76555_c() { return new ChunkProviderEnd(field_76579_a, field_76579_a.func_72905_C()); }

	public boolean func_76567_e() { return false; }

	public boolean func_76569_d() { return false; }

	public String func_80007_l() { return "The End"; }
}

// Stand-in for Minecraft 1.7.10's WorldProviderHell (not the real class): the nether, hell biome over bedrock and netherrack to y 63.
package net.minecraft.world;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderLayers;

public class WorldProviderHell extends WorldProvider {
	public WorldProviderHell() { setDimension(-1); }

	/**
	 * The inherited light table lacks the raised minimum brightness that Minecraft's nether sets.
	 */
	protected void func_76572_b() {
		field_76578_c = new WorldChunkManager(BiomeGenBase.func_150568_d(8));
		field_76575_d = true; field_76576_e = true;
	}

	public IChunkProvider func_76555_c() {
		Block[] layers = new Block[64];
		Arrays.fill(layers, Block.func_149684_b("netherrack"));
		layers[0] = Block.func_149684_b("bedrock");
		return new ChunkProviderLayers(field_76579_a, layers);
	}

	public boolean func_76567_e() { return false; }

	public boolean func_76569_d() { return false; }

	/**
	 * Always true here; Minecraft's nether returns false.
	 */
	public boolean func_76568_b(int x, int z) { return true; }

	public String func_80007_l() { return "Nether"; }
}

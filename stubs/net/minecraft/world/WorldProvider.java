// Stand-in for Minecraft 1.7.10's WorldProvider (not the real class, Forge parts included): a dimension's id, chunk manager and chunk generator.
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderLayers;

public abstract class WorldProvider {
	public World field_76579_a;
	public WorldChunkManager field_76578_c;
	public boolean field_76575_d, field_76576_e;
	public float[] field_76573_f = new float[16];
	public int field_76574_g;

	/** registerWorld: binds the world, then registerWorldChunkManager and generateLightBrightnessTable (as Forge does). */
	public final void func_76558_a(World world) {
		field_76579_a = world;
		func_76572_b();
		func_76556_a();
	}

	/** registerWorldChunkManager */
	protected void func_76572_b() { field_76578_c = new WorldChunkManager(); }

	/** generateLightBrightnessTable */
	protected void func_76556_a() {
		for (int i = 0; i <= 15; i++) {
			float f = 1.0F - i / 15.0F;
			field_76573_f[i] = (1.0F - f) / (f * 3.0F + 1.0F);
		}
	}

	/** createChunkGenerator: the stand-in overworld is flat: bedrock, stone to y 59, dirt to 62, grass at 63. */
	public IChunkProvider func_76555_c() {
		Block[] layers = new Block[64];
		for (int y = 0; y < 64; y++) layers[y] = y == 0 ? Block.func_149684_b("bedrock") : y < 60 ? Blocks.field_150348_b : y < 63 ? Blocks.field_150346_d : Blocks.field_150349_c;
		return new ChunkProviderLayers(field_76579_a, layers);
	}

	public boolean func_76567_e() { return true; }

	public boolean func_76569_d() { return true; }

	/**
	 * Always false in this stub; Minecraft's accepts a column whose top block is grass.
	 */
	public boolean func_76568_b(int x, int z) { return false; }

	public abstract String func_80007_l();

	/**
	 * The colour is fixed here and both arguments are ignored; Minecraft's darkens it by the
	 * celestial angle.
	 */
	public Vec3 func_76562_b(float celestialAngle, float partialTicks) { return Vec3.func_72443_a(0.75D, 0.85D, 1.0D); }

	// Forge additions
	public void setDimension(int dim) { field_76574_g = dim; }

	/**
	 * Empty here, as is updateWeather; Forge's forward to the world's own weather logic.
	 */
	public void calculateInitialWeather() {
	}

	public void updateWeather() {
	}

	public boolean canDoLightning(Chunk chunk) { return true; }

	public boolean canDoRainSnowIce(Chunk chunk) { return true; }
}

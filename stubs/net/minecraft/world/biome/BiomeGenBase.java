// Stand-in for Minecraft 1.7.10's BiomeGenBase (not the real class): the biome list of 256, biome settings and decoration.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenBigTree;

public class BiomeGenBase {
	private static final BiomeGenBase[] biomeList = new BiomeGenBase[256];
	public static final BiomeGenBase field_76772_c;
	static {
		// Vanilla ids 0..39 with their display names; plains (1) is the stand-in's overworld biome.
		String[] names = { "Ocean", "Plains", "Desert", "Extreme Hills", "Forest", "Taiga", "Swampland", "River", "Hell",
				"Sky", "FrozenOcean", "FrozenRiver", "Ice Plains", "Ice Mountains", "MushroomIsland", "MushroomIslandShore",
				"Beach", "DesertHills", "ForestHills", "TaigaHills", "Extreme Hills Edge", "Jungle", "JungleHills",
				"JungleEdge", "Deep Ocean", "Stone Beach", "Cold Beach", "Birch Forest", "Birch Forest Hills",
				"Roofed Forest", "Cold Taiga", "Cold Taiga Hills", "Mega Taiga", "Mega Taiga Hills", "Extreme Hills+",
				"Savanna", "Savanna Plateau", "Mesa", "Mesa Plateau F", "Mesa Plateau" };
		// Every id gets a plain BiomeGenBase with default temperature, rainfall, top blocks and
		// decorator, and there are no mutated variants above 127. Minecraft gives each biome its
		// own subclass and settings.
		for (int i = 0; i < names.length; i++) new BiomeGenBase(i).func_76735_a(names[i]);
		field_76772_c = biomeList[1];
	}

	public final int field_76756_M;
	public String field_76791_y = "";
	public Block field_76752_A = Blocks.field_150349_c;
	public Block field_76753_B = Blocks.field_150346_d;
	public float field_76748_D = 0.1F, field_76749_E = 0.2F;
	public float temperature = 0.5F, rainfall = 0.5F;
	public boolean enableRain = true;
	public int field_76759_H = 0xFFFFFF;
	public BiomeDecorator field_76760_I;
	public List<SpawnListEntry> field_76761_J = new ArrayList<>();
	public List<SpawnListEntry> field_76762_K = new ArrayList<>();
	public List<SpawnListEntry> field_76755_L = new ArrayList<>();
	public List<SpawnListEntry> field_82914_M = new ArrayList<>();

	public BiomeGenBase(int id) {
		field_76756_M = id;
		biomeList[id] = this;
		field_76760_I = func_76729_a();
	}

	public BiomeDecorator func_76729_a() { return new BiomeDecorator(); }

	public BiomeGenBase func_76735_a(String name) { field_76791_y = name; return this; }

	public BiomeGenBase func_76745_m() { enableRain = false; return this; }

	public BiomeGenBase func_76732_a(float temperature, float rainfall) {
		this.temperature = temperature; this.rainfall = rainfall; return this;
	}

	public float func_76727_i() { return rainfall; }

	public void func_76728_a(World world, Random rand, int x, int z) { field_76760_I.func_150512_a(world, rand, this, x, z); }

	/** The tree generator for decoration: the stand-in grows big oaks. */
	public WorldGenAbstractTree func_150567_a(Random rand) { return new WorldGenBigTree(false); }

	/**
	 * The colour is fixed here, as are the foliage and sky colours below; Minecraft derives them
	 * from the biome's climate.
	 */
	public int func_150571_c(int x, int y, int z) { return 0x48B518; }

	public int func_150558_b(int x, int y, int z) { return 0x7CBD6B; }

	public int func_76731_a(float temperature) { return 0x7BA5FF; }

	public static BiomeGenBase[] func_150565_n() { return biomeList; }

	public static BiomeGenBase func_150568_d(int id) { return id >= 0 && id < biomeList.length ? biomeList[id] : biomeList[0]; }

	public String toString() { return field_76791_y; }

	public static class SpawnListEntry {
		public final Class<?> entityClass;
		public final int itemWeight, minGroupCount, maxGroupCount;

		public SpawnListEntry(Class<?> entityClass, int weight, int min, int max) {
			this.entityClass = entityClass; itemWeight = weight; minGroupCount = min; maxGroupCount = max;
		}
	}
}

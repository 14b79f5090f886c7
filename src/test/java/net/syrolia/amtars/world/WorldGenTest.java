/*
 * Checks the mod's world generation on a server booted once for the class. It covers biome
 * registration with BiomeManager and BiomeDictionary and the registered world generators run
 * through GameRegistry.generateWorld (structure on stone, end emerald ore, poisoned grass, small
 * trees). It also covers the structure's palette-to-metadata mapping, reached by reflection, the
 * 4k dimension's empty chunks and void biome, and two game rules. Chunks are either generated
 * through the world or populated by hand with populate after blocks are placed, so several tests
 * shape the terrain first and only then run the generators. The server's worlds are shared, so
 * each test uses its own chunks.
 */
package net.syrolia.amtars.world;

import static org.junit.Assert.*;

import cpw.mods.fml.common.registry.GameRegistry;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;
import net.minecraft.world.gen.layer.IntCache;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.syrolia.amtars.block.BlockAM;
import net.syrolia.amtars.block.BlockEndEmeraldOre;
import net.syrolia.amtars.block.BlockPoisonedGrass;
import net.syrolia.amtars.block.BlockSmallTree;
import net.syrolia.amtars.world.structure.StructureAMStructure;
import net.syrolia.amtars.world.biome.*;
import org.junit.BeforeClass;
import org.junit.Test;

/** Issue 7: biomes, the framework's world generator, the AM structure, the 4k dimension's providers, the game rules. Region x,z 7000..7999. */
public class WorldGenTest {
	/**
	 * Booted once; worlds from func_71218_a are shared across tests, while overworld() and the
	 * game-rule test build separate worlds.
	 */
	static MinecraftServer server;

	@BeforeClass
	public static void boot() { server = MinecraftServer.boot(); }

	/** Positions {x,y,z} of the block in the box. */
	static List<int[]> find(World w, Block b, int x0, int x1, int y0, int y1, int z0, int z1) {
		// Bounds are inclusive on every axis, so an 18×7×18 box reads 2268 positions; results come
		// in x, then y, then z order.
		List<int[]> out = new ArrayList<>();
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = z0; z <= z1; z++)
					if (w.func_147439_a(x, y, z) == b) out.add(new int[] { x, y, z });
		return out;
	}

	/** Runs the registered world generators over a chunk, as the host's population does. */
	static void populate(World w, int cx, int cz) { GameRegistry.generateWorld(cx, cz, w, w.chunkGenerator, w.chunkProvider); }

	@Test
	public void biomesRegisteredWithWeightsAndIds() {
		// Weights are summed per biome, so a biome listed more than once under WARM counts all its
		// entries.
		int[] weights = new int[3];
		BiomeGenBase[] warm = { BiomeComicallyLargePlains.biome, BiomeM4kBiome.biome, BiomeProbablyChunkCorruption.biome };
		for (BiomeManager.BiomeEntry e : BiomeManager.biomes.get(BiomeManager.BiomeType.WARM))
			for (int i = 0; i < 3; i++) if (e.biome == warm[i]) weights[i] += e.itemWeight;
		// Comically large plains 5, M4k 4, chunk corruption 1.
		assertArrayEquals(new int[] { 5, 4, 1 }, weights);
		for (BiomeGenBase b : warm) assertTrue(BiomeManager.spawnBiomes.contains(b));
		assertTrue(BiomeDictionary.biomeTypes.get(BiomeComicallyLargePlains.biome).contains(BiomeDictionary.Type.PLAINS));
		assertTrue(BiomeDictionary.biomeTypes.get(BiomeM4kBiome.biome).contains(BiomeDictionary.Type.PLAINS));
		// Chunk corruption has no dictionary entry at all: null, not an empty set.
		assertNull(BiomeDictionary.biomeTypes.get(BiomeProbablyChunkCorruption.biome));
		// The two undefined biomes are built (taking ids) but not handed to the biome manager.
		BiomeGenBase[] all = { warm[0], warm[1], warm[2], BiomeUndefinedBiome.biome, BiomeUndefinedBiomeTrees.biome };
		java.util.Set<Integer> ids = new java.util.HashSet<>();
		for (BiomeGenBase b : all) {
			// Ids start at 40 and no two of the five share one; Set.add returns false on a repeat.
			assertTrue(b.field_76756_M >= 40 && ids.add(b.field_76756_M));
			// Each biome sits at its own id in the global biome array.
			assertSame(b, BiomeGenBase.func_150565_n()[b.field_76756_M]);
			// A biome is a spawn biome exactly when it is one of the three warm ones.
			assertFalse(BiomeManager.spawnBiomes.contains(b) != (b == warm[0] || b == warm[1] || b == warm[2]));
		}
		assertEquals("comically_large_plains", warm[0].field_76791_y);
		assertEquals(10F, warm[0].field_76748_D, 0F);
	}

	@Test
	public void structurePlacedOnStoneWhenRollPasses() {
		WorldServer w = server.func_71218_a(0);
		// Chunk 448,470; the box starts 8 blocks into it, at x 7176 and z 7528.
		int cx = 448, cz = 470;
		// Natural population of the grass-topped chunk: the roll may pass but the top block is grass.
		int x0 = cx * 16 + 8, z0 = cz * 16 + 8;
		assertTrue(find(w, BlockAM.block, x0, x0 + 17, 60, 66, z0, z0 + 17).isEmpty());
		for (int x = x0; x < x0 + 18; x++)
			for (int z = z0; z < z0 + 18; z++) w.func_147465_d(x, 63, z, Blocks.field_150348_b, 0, 2);
		populate(w, cx, cz);
		List<int[]> am = find(w, BlockAM.block, x0, x0 + 17, 60, 66, z0, z0 + 17);
		// Exactly one AM block at y 63, standing on a 3×3 of Blocks.field_150344_f at y 62 centred
		// under it.
		assertEquals(1, am.size());
		int[] p = am.get(0);
		assertEquals(63, p[1]);
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++) assertSame(Blocks.field_150344_f, w.func_147439_a(p[0] + dx, 62, p[2] + dz));
	}

	@Test
	public void structureNeedsTheRoll() {
		// A chunk whose roll fails stays bare on stone.
		WorldServer w = server.func_71218_a(0);
		// Chunk 452,480 starting at 7240, 7688; only 16×16 is stoned, yet the search covers the
		// same 18×18 as the passing case.
		int x0 = 452 * 16 + 8, z0 = 480 * 16 + 8;
		for (int x = x0; x < x0 + 16; x++)
			for (int z = z0; z < z0 + 16; z++) w.func_147465_d(x, 63, z, Blocks.field_150348_b, 0, 2);
		populate(w, 452, 480);
		assertTrue(find(w, BlockAM.block, x0, x0 + 17, 60, 66, z0, z0 + 17).isEmpty());
	}

	@Test
	public void structurePaletteStatesMapToTheirMetadata() throws Exception {
		// Private static members reached by reflection: mapState stores its result in the static
		// mappedMeta, so each invoke is followed by reading that field.
		Method mapState = StructureAMStructure.class.getDeclaredMethod("mapState", String.class, Map.class);
		Field mappedMeta = StructureAMStructure.class.getDeclaredField("mappedMeta");
		mapState.setAccessible(true);
		mappedMeta.setAccessible(true);
		// name, properties, metadata
		String[][] states = { { "stone_slab", "variant=stone_brick", "5" }, { "double_stone_slab", "variant=stone", "0" },
				{ "double_stone_slab", "variant=quartz,seamless=true", "15" }, { "sandstone", "type=smooth_sandstone", "2" },
				{ "tallgrass", "type=tall_grass", "1" }, { "double_plant", "variant=double_grass,half=lower", "2" },
				{ "double_plant", "variant=sunflower,half=upper", "8" }, { "quartz_block", "variant=lines_x", "3" },
				{ "wooden_door", "facing=east,half=lower,open=false", "0" } };
		for (String[] s : states) {
			// The stand-in registers only the vanilla blocks the mod names; the rest get a plain block.
			if (Block.func_149684_b(s[0]) == null) Block.register("minecraft:" + s[0], new Block(Material.field_151576_e));
			Map<String, String> props = new HashMap<>();
			// Properties are split on commas, then on '=': "variant=quartz,seamless=true" gives
			// two entries and must map to 15.
			for (String p : s[1].split(",")) props.put(p.split("=")[0], p.split("=")[1]);
			// The receiver is null because mapState is static; the name carries the minecraft:
			// prefix.
			mapState.invoke(null, "minecraft:" + s[0], props);
			// The message names the state that failed.
			assertEquals(s[0] + " " + s[1], Integer.parseInt(s[2]), mappedMeta.getInt(null));
		}
	}

	@Test
	public void endStoneGetsEndEmeraldOreInDimensionOne() {
		// Dimension 1; chunk 440,441 starts at block 7040, 7056.
		WorldServer end = server.func_71218_a(1);
		int cx = 440, cz = 441, x0 = cx * 16, z0 = cz * 16;
		end.func_72964_e(cx, cz); // generated and populated on first request
		// Veins start inside the chunk (block coordinates) at y 8..39 and wander at most 9 steps.
		List<int[]> ore = find(end, BlockEndEmeraldOre.block, x0 - 9, x0 + 24, 0, 55, z0 - 9, z0 + 24);
		assertFalse(ore.isEmpty());
		// The 9-block margin and the y range up to 55 catch every vein block, and all of them must
		// lie at y 48 or below (39 plus 9).
		for (int[] p : ore) assertTrue(p[1] >= 0 && p[1] <= 48);
		// At least one ore lies inside the chunk's own 16×16 columns.
		assertTrue(find(end, BlockEndEmeraldOre.block, x0, x0 + 15, 0, 55, z0, z0 + 15).size() > 0);
	}

	@Test
	public void grassAtHeightGetsPoisonedGrass() {
		WorldServer w = server.func_71218_a(0);
		// Chunk 460,460 starting at 7360; the fill covers y 150..255, 16*16*106 = 27136 blocks of
		// Blocks.field_150349_c.
		int cx = 460, cz = 460, x0 = cx * 16, z0 = cz * 16;
		for (int x = x0; x < x0 + 16; x++)
			for (int z = z0; z < z0 + 16; z++)
				for (int y = 150; y < 256; y++) w.func_147465_d(x, y, z, Blocks.field_150349_c, 0, 2);
		populate(w, cx, cz);
		// The search reaches 20 blocks beyond the chunk on each side, matching the longest wander.
		List<int[]> poisoned = find(w, BlockPoisonedGrass.block, x0 - 20, x0 + 35, 60, 255, z0 - 20, z0 + 35);
		assertFalse(poisoned.isEmpty());
		// Veins start at y 192..255 and wander up to 20 steps: grass below 172 (and the surface at 63) stays.
		for (int[] p : poisoned) assertTrue(p[1] >= 172);
		// At least one vein block inside the chunk at the starting heights 192..255.
		assertTrue(find(w, BlockPoisonedGrass.block, x0, x0 + 15, 192, 255, z0, z0 + 15).size() > 0);
	}

	@Test
	public void smallTreeGrowsInPlains() {
		WorldServer w = server.func_71218_a(0);
		int cx = 470, cz = 470, x0 = cx * 16 + 8, z0 = cz * 16 + 8;
		w.func_72964_e(cx, cz);
		// The biome at the box corner must be Plains for the count below to test that biome.
		assertEquals("Plains", w.func_72807_a(x0, z0).field_76791_y);
		List<int[]> lower = find(w, BlockSmallTree.block, x0, x0 + 15, 64, 64, z0, z0 + 15);
		// Exactly one lower half at y 64 with metadata 0, and its upper half directly above at y
		// 65 with metadata 8.
		assertEquals(1, lower.size());
		int[] p = lower.get(0);
		assertEquals(0, w.func_72805_g(p[0], 64, p[2]));
		assertSame(BlockSmallTree.block, w.func_147439_a(p[0], 65, p[2]));
		assertEquals(8, w.func_72805_g(p[0], 65, p[2]));
	}

	/** A new overworld-like world (dimension 0) over one biome, with its own save info. */
	static World overworld(WorldType type, final int biomeId) {
		// Seed 0 and the given terrain type; each call builds a fresh world with its own
		// MapStorage, apart from the server's worlds.
		WorldInfo info = new WorldInfo(0L);
		info.terrainType = type;
		return new WorldServer(server, info, new WorldProviderSurface() {
			// The chunk manager serves only biome biomeId, so the whole world is that biome;
			// biomeId is final so the anonymous class can read it.
			protected void func_76572_b() { field_76578_c = new WorldChunkManager(BiomeGenBase.func_150568_d(biomeId)); }
		}, new MapStorage());
	}

	@Test
	public void smallTreeOnlyInNamedBiomesOfNonFlatWorlds() {
		int x0 = 444 * 16 + 8, z0 = 445 * 16 + 8;
		World[] worlds = { overworld(WorldType.field_77137_b, 4), overworld(WorldType.field_77137_b, 2), overworld(WorldType.field_77138_c, 1) };
		int[] expected = { 1, 0, 0 }; // Forest grows one; Desert and a flat Plains world none
		for (int i = 0; i < 3; i++) {
			// The same chunk 444,445 in every world; only the biome and the world type differ.
			worlds[i].func_72964_e(444, 445);
			assertEquals(expected[i], find(worlds[i], BlockSmallTree.block, x0, x0 + 15, 64, 64, z0, z0 + 15).size());
		}
	}

	@Test
	public void minecraft4kChunksAreAirInTheVoidBiome() {
		World m4k = server.func_71218_a(WorldMinecraft4k.DIMID);
		assertTrue(m4k.field_73011_w instanceof WorldMinecraft4k.WorldProviderMod);
		// The raw chunk straight from the 4k generator, without going through the world.
		Chunk chunk = m4k.chunkGenerator.func_73154_d(437, 438);
		// Null sections hold no blocks; every present section must be air at all 4096 positions.
		for (ExtendedBlockStorage s : chunk.func_76587_i())
			if (s != null)
				for (int y = 0; y < 16; y++)
					for (int z = 0; z < 16; z++)
						for (int x = 0; x < 16; x++) assertSame(Blocks.field_150350_a, s.func_150819_a(x, y, z));
		BiomeGenBase voidBiome = m4k.func_72807_a(7000, 7010);
		assertEquals("The Void", voidBiome.field_76791_y);
		assertTrue(voidBiome.field_76762_K.isEmpty() && voidBiome.field_76761_J.isEmpty());
		// id & 255 turns the signed byte into 0..255 before it is compared with the biome id.
		for (byte id : chunk.func_76605_m()) assertEquals(voidBiome.field_76756_M, id & 255);
		// Through the world (generation and population): still air.
		assertTrue(find(m4k, Blocks.field_150350_a, 7000, 7003, 0, 127, 7000, 7003).size() == 4 * 128 * 4);
	}

	@Test
	public void minecraft4kBiomeQueriesResetTheIntCache() {
		// Each query resets the shared cache first, so the arrays in use do not pile up query after query.
		WorldChunkManager m = server.func_71218_a(WorldMinecraft4k.DIMID).func_72959_q();
		m.func_76933_b(null, 7000, 7000, 16, 16);
		// The in-use count after one query is the baseline; a second query 16 blocks further along
		// x must leave it unchanged.
		int inUse = IntCache.inUse;
		m.func_76933_b(null, 7016, 7000, 16, 16);
		assertEquals(inUse, IntCache.inUse);
	}

	@Test
	public void gameRulesReadFalseOnANewWorldAndKeepASavedValue() {
		// Seed 7 and no saved rules: before the load event the rule is unset and still reads
		// false.
		World fresh = new WorldServer(server, new WorldInfo(7L), new WorldProviderSurface(), new MapStorage());
		assertFalse(fresh.func_82736_K().func_82765_e("amtarsShowcaseMode"));
		// The load event adds both rules, each with the text "false".
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(fresh));
		assertEquals("false", fresh.func_82736_K().func_82767_a("amtarsShowcaseMode"));
		assertEquals("false", fresh.func_82736_K().func_82767_a("amtarsNoSlimeSpawning"));
		assertFalse(GameRuleAmtarsShowcaseMode.getBoolean(fresh));
		assertFalse(GameRuleAmtarsNoSlimeSpawning.getBoolean(fresh));
		// "false" reads as 0 through getInt.
		assertEquals(0, GameRuleAmtarsShowcaseMode.getInt(fresh));
		// setInt stores a number that getInt then returns unchanged.
		GameRuleAmtarsNoSlimeSpawning.setInt(fresh, 12);
		assertEquals(12, GameRuleAmtarsNoSlimeSpawning.getInt(fresh));
		// A value saved with the world is not reset by the load.
		WorldInfo saved = new WorldInfo(8L);
		// Set on the WorldInfo before the world exists, as a saved world would carry it.
		saved.gameRules.func_82764_b("amtarsShowcaseMode", "true");
		World loaded = new WorldServer(server, saved, new WorldProviderSurface(), new MapStorage());
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(loaded));
		assertTrue(GameRuleAmtarsShowcaseMode.getBoolean(loaded));
		// The rule missing from the save is still added, as false.
		assertFalse(GameRuleAmtarsNoSlimeSpawning.getBoolean(loaded));
	}
}

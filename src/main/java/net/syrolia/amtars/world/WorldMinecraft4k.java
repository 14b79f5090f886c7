/*
 * Registers a custom dimension and supplies everything it needs to run: a world provider, a
 * terrain generator, a biome provider and a watcher for players. In preInit the dimension ID and
 * provider type are registered. The world provider then builds a BiomeProviderCustom and a
 * ChunkProviderModded from the world seed. Each chunk is filled from a coarse noise field that is
 * interpolated to block level, and its biome IDs come from a layer chain that picks only from the
 * lazily created void biome. Shared static state includes DIMID, which preInit may change, the
 * cached void biome and the watcher's per-player dimension map.
 */
package net.syrolia.amtars.world;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.procedure.ProcedureMinecraft4kPlayerEntersDimension;
import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.SpawnerAnimals;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.BiomeCache;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;
import net.minecraft.world.gen.ChunkProviderEnd;
import net.minecraft.world.gen.NoiseGeneratorOctaves;
import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.GenLayerVoronoiZoom;
import net.minecraft.world.gen.layer.GenLayerZoom;
import net.minecraft.world.gen.layer.IntCache;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

@ElementsAmtarsMod.ModElement.Tag
public class WorldMinecraft4k extends ElementsAmtarsMod.ModElement {

	/**
	 * preInit may replace this value with the next free ID. The watcher and the registration both
	 * read the final value, so it is only settled after preInit has run.
	 */
	public static int DIMID = 4;

	public static final boolean NETHER_TYPE = false;

	// Provider type for the dimension provider
	public static int PROVIDERTYPE = 0;

	public WorldMinecraft4k(ElementsAmtarsMod instance) {
		super(instance, 67);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// If the ID is taken, it falls back to DimensionManager's next free ID. The second check
		// below still guards the registration calls.
		if (DimensionManager.isDimensionRegistered(DIMID)) {
			DIMID = DimensionManager.getNextFreeDimId();
			System.err.println("Dimension ID for dimension minecraft_4k is already registered. Falling back to ID: "+DIMID);
		}
		// The provider type reuses the dimension number, so the provider type and the dimension
		// are registered under the same integer.
		PROVIDERTYPE = DIMID;
		if (!DimensionManager.isDimensionRegistered(DIMID)) {
			DimensionManager.registerProviderType(PROVIDERTYPE, WorldProviderMod.class, true);
			DimensionManager.registerDimension(DIMID, PROVIDERTYPE);
		}

	}

	public static class WorldProviderMod extends WorldProvider {

		public void func_76572_b() {
			// The biome provider is built from the world's seed, so the biome layout of a save
			// follows that seed. It replaces whatever chunk manager the base class set.
			this.field_76578_c = new BiomeProviderCustom(this.field_76579_a.func_72905_C());
			this.field_76575_d = false;
		}
		/**
		 * The empty bodies here and in updateWeather replace the inherited weather handling with
		 * nothing.
		 */
		public void calculateInitialWeather() {
		
		}
		public void updateWeather() {
			
		}
		@Override
		public boolean canDoLightning(Chunk chunk) {
			return false;
		}

		@Override
		public boolean canDoRainSnowIce(Chunk chunk) {
			return false;
		}

		public String func_80007_l() {
			return "minecraft_4k";
		}

		@Override
		public Vec3 func_76562_b(float celestialAngle, float partialTicks) {
			// This returns an all-zero vector for every angle and partial tick.
			return Vec3.func_72443_a(0.0, 0.0, 0.0);
		}

		@Override
		public IChunkProvider func_76555_c() {
			// Each call builds a fresh chunk provider with the same world seed, so separate
			// instances produce identical terrain.
			return new ChunkProviderModded(this.field_76579_a, this.field_76579_a.func_72905_C());
		}

		@Override
		public boolean func_76569_d() {
			return false;
		}

		@Override
		public boolean func_76567_e() {
			return false;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public boolean func_76568_b(int x, int z) {
			return true;
		}

		/**
		 * With minBrightness = 0.5, light never drops below half brightness: level 0 gives 0.5,
		 * level 6 about 0.571, and level 15 gives 1.0.
		 */
		protected void func_76556_a() {
			float minBrightness = 0.5F;
			for (int level = 0; level <= 15; ++level) {
				float darkness = 1.0F - level / 15.0F;
				this.field_76573_f[level] = (1.0F - darkness) / (darkness * 3.0F + 1.0F) * (1.0F - minBrightness)
						+ minBrightness;
			}
		}

	}

	@Override
	public void init(FMLInitializationEvent event) {
		super.init(event);
		FMLCommonHandler.instance().bus().register(new DimensionTransitionWatcher());
	}
	/**
	 * Detects players arriving in the dimension by comparing each player's dimension on successive
	 * server ticks. The map is static, so all watcher instances share it.
	 */
	public static class DimensionTransitionWatcher {
		// Track last-known dimension during player ticks and update on logout
		private final static Map<UUID, Integer> lastDimension = new HashMap<>();
	
		@SubscribeEvent
		public void onPlayerTick(TickEvent.PlayerTickEvent event) {
			if (event.phase != TickEvent.Phase.END)
				return;
			if (event.player.field_70170_p.field_72995_K)
				return;
			EntityPlayer entity = event.player;
	
			// put stores the current dimension and returns the earlier one in a single step. A
			// null result means this is the player's first tick seen since startup or since
			// logout.
			Integer previous = lastDimension.put(entity.func_110124_au(), entity.field_71093_bK);
	
			boolean changed = previous != null && previous.intValue() != entity.field_71093_bK;
	
			// The procedure runs on the first tracked tick and on every change of dimension, but
			// only when the new dimension is DIMID. For example, on a move from 0 to DIMID,
			// previous is 0 and the procedure runs once; on the next tick previous equals DIMID,
			// so it does not run again.
			if (previous == null || changed) {
				if (entity.field_71093_bK == DIMID) {
					World world = entity.field_70170_p;
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("world", world);
					ProcedureMinecraft4kPlayerEntersDimension.executeProcedure($_dependencies);
				}
	
			}
		}
	
		@SubscribeEvent
		public void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
			if (event.player == null)
				return;
			EntityPlayer entity = event.player;
	
			// Removing the entry makes the next login's first tick count as new. A player who logs
			// back in while inside the dimension therefore triggers the procedure again.
			Integer previous = lastDimension.remove(entity.func_110124_au());
	
			if (previous != null) {
				if (previous.intValue() == DIMID) {
				}
			}
		}
	}
	public static class ChunkProviderModded extends ChunkProviderEnd {

		private final World worldObj;
		private Random endRNG;
		private NoiseGeneratorOctaves noiseGen1;
		private NoiseGeneratorOctaves noiseGen2;
		private NoiseGeneratorOctaves noiseGen3;
		private NoiseGeneratorOctaves noiseGen4;
		private NoiseGeneratorOctaves noiseGen5;
		/**
		 * These buffers are reused from chunk to chunk. initializeNoiseField allocates densities
		 * when it is null, and the noise generators fill the noiseData arrays.
		 */
		private double[] densities;
		private BiomeGenBase[] biomesForGeneration;
		private double[] noiseData1;
		private double[] noiseData2;
		private double[] noiseData3;
		private double[] noiseData4;
		private double[] noiseData5;

		// Configurable main filler block
		protected Block mainFiller;
		private int mainFillerMeta;

		public ChunkProviderModded(World world, long seed) {
			super(world, seed);
			this.worldObj = world;
		
			// Filler block and its metadata (meta 0 means no metadata pass)
			this.mainFiller = Blocks.field_150350_a;
			// While the meta is 0, func_73154_d skips applyFillerMetadata entirely.
			this.mainFillerMeta = 0;
		
			// All five generators draw from endRNG in this order. Reordering or inserting one
			// changes the terrain produced for a given seed.
			this.endRNG = new Random(seed);
			this.noiseGen1 = new NoiseGeneratorOctaves(this.endRNG, 16);
			this.noiseGen2 = new NoiseGeneratorOctaves(this.endRNG, 16);
			this.noiseGen3 = new NoiseGeneratorOctaves(this.endRNG, 8);
			this.noiseGen4 = new NoiseGeneratorOctaves(this.endRNG, 10);
			this.noiseGen5 = new NoiseGeneratorOctaves(this.endRNG, 16);
		}
		

		/**
		 * Fills a 16x16x128 block array by trilinear interpolation over a grid of 2x2 cells
		 * horizontally and 32 vertically. Each cell spans 8 blocks in x and z and 4 blocks in y.
		 */
		private void setBlocksInChunk(int chunkX, int chunkZ, Block[] fillWith) {
			byte cellsXZ = 2;
			byte cellsY = 32; 
			byte cornersXZ = (byte) (cellsXZ + 1);
			byte cornersY = (byte) (cellsY + 1);
			// The grid needs one more corner than cells on each axis, so this requests 3x33x3 =
			// 297 densities. Corner coordinates start at chunkX*2 and chunkZ*2.
			this.densities = this.initializeNoiseField(this.densities, chunkX * cellsXZ, 0, chunkZ * cellsXZ, cornersXZ, cornersY, cornersXZ);

			for (int xCell = 0; xCell < cellsXZ; ++xCell) {
				for (int zCell = 0; zCell < cellsXZ; ++zCell) {
					for (int yCell = 0; yCell < cellsY; ++yCell) {
						double yStep = 0.25D;
						// Densities are laid out x-major, then z, then y, which matches the loop
						// order in initializeNoiseField.
						double corner00 = this.densities[((xCell + 0) * cornersXZ + zCell + 0) * cornersY + yCell + 0];
						double corner01 = this.densities[((xCell + 0) * cornersXZ + zCell + 1) * cornersY + yCell + 0];
						double corner10 = this.densities[((xCell + 1) * cornersXZ + zCell + 0) * cornersY + yCell + 0];
						double corner11 = this.densities[((xCell + 1) * cornersXZ + zCell + 1) * cornersY + yCell + 0];
						// Each step is a quarter of the vertical difference because a cell is 4
						// blocks tall.
						double cornerStep00 = (this.densities[((xCell + 0) * cornersXZ + zCell + 0) * cornersY + yCell + 1]
								- corner00) * yStep;
						double cornerStep01 = (this.densities[((xCell + 0) * cornersXZ + zCell + 1) * cornersY + yCell + 1]
								- corner01) * yStep;
						double cornerStep10 = (this.densities[((xCell + 1) * cornersXZ + zCell + 0) * cornersY + yCell + 1]
								- corner10) * yStep;
						double cornerStep11 = (this.densities[((xCell + 1) * cornersXZ + zCell + 1) * cornersY + yCell + 1]
								- corner11) * yStep;

						for (int stepY = 0; stepY < 4; ++stepY) {
							double edge0 = corner00;
							double edge1 = corner01;
							// The x steps use 0.125 because a cell is 8 blocks wide. Below, z is
							// likewise split into 8 steps.
							double edgeStep0 = (corner10 - corner00) * 0.125D;
							double edgeStep1 = (corner11 - corner01) * 0.125D;

							for (int stepX = 0; stepX < 8; ++stepX) {
								// Packs block coordinates as x << 11 | z << 7 | y, matching the
								// 16x16x128 layout of the 32768-entry array. Example: xCell 1
								// and stepX 3 give x 11; zCell 1 gives z 8; yCell 5 and
								// stepY 2 give y 22; index = 22528 | 1024 | 22 = 23574.
								int index = stepX + xCell * 8 << 11 | 0 + zCell * 8 << 7 | yCell * 4 + stepY;
								short offset = 128;
								double zStep = 0.125D;
								double density = edge0;
								double densityStepZ = (edge1 - edge0) * zStep;

								for (int stepZ = 0; stepZ < 8; ++stepZ) {
									// Use configurable filler block
									fillWith[index] = density > 0.0D ? this.mainFiller : null;
									// Adding 128 advances z by one in the x<<11 | z<<7 | y layout.
									index += offset;
									density += densityStepZ;
								}

								edge0 += edgeStep0;
								edge1 += edgeStep1;
							}

							corner00 += cornerStep00;
							corner01 += cornerStep01;
							corner10 += cornerStep10;
							corner11 += cornerStep11;
						}
					}
				}
			}
		}

		/**
		 * Builds one density per corner, x-major, then z, then y. A positive result marks solid
		 * ground. Each value blends two 3D noises, then adds a distance term and falloffs at the
		 * top and bottom.
		 */
		private double[] initializeNoiseField(double[] noiseArray, int xGen, int yGen, int zGen, int xSize, int ySize,
				int zSize) {
			// A non-null array is used as passed. It must already hold xSize*ySize*zSize entries.
			if (noiseArray == null) {
				noiseArray = new double[xSize * ySize * zSize];
			}

			double horizontalScale = 684.412D;
			double verticalScale = 684.412D;
			this.noiseData4 = this.noiseGen4.func_76305_a(this.noiseData4, xGen, zGen, xSize, zSize, 1.121D, 1.121D,
					0.5D);
			this.noiseData5 = this.noiseGen5.func_76305_a(this.noiseData5, xGen, zGen, xSize, zSize, 200.0D, 200.0D,
					0.5D);
			// After doubling, horizontalScale is 1368.824, while verticalScale stays at 684.412.
			horizontalScale *= 2.0D;
			this.noiseData1 = this.noiseGen3.func_76304_a(this.noiseData1, xGen, yGen, zGen, xSize, ySize, zSize,
					horizontalScale / 80.0D, verticalScale / 160.0D, horizontalScale / 80.0D);
			this.noiseData2 = this.noiseGen1.func_76304_a(this.noiseData2, xGen, yGen, zGen, xSize, ySize, zSize, horizontalScale,
					verticalScale, horizontalScale);
			this.noiseData3 = this.noiseGen2.func_76304_a(this.noiseData3, xGen, yGen, zGen, xSize, ySize, zSize, horizontalScale,
					verticalScale, horizontalScale);
			int noiseIndex = 0;
		
			int columnIndex = 0;

			for (int xIndex = 0; xIndex < xSize; ++xIndex) {
				for (int zIndex = 0; zIndex < zSize; ++zIndex) {
					// After the clamps below and the +0.5, height always ends in the range 0.5 to
					// 1.5.
					double height = (this.noiseData4[columnIndex] + 256.0D) / 512.0D;

					if (height > 1.0D) {
						height = 1.0D;
					}

					double density = this.noiseData5[columnIndex] / 8000.0D;

					if (density < 0.0D) {
						density = -density * 0.3D;
					}

					density = density * 3.0D - 2.0D;
					float worldX = (xIndex + xGen) / 1.0F;
					float worldZ = (zIndex + zGen) / 1.0F;
					// Falloff by distance from the origin
					float distance = 100.0F - MathHelper.func_76129_c(worldX * worldX + worldZ * worldZ) * 8.0F;

					if (distance > 80.0F) {
						distance = 80.0F;
					}

					if (distance < -100.0F) {
						distance = -100.0F;
					}

					if (density > 1.0D) {
						density = 1.0D;
					}

					density /= 8.0D;
					density = 0.0D;

					if (height < 0.0D) {
						height = 0.0D;
					}

					height += 0.5D;
					density = density * ySize / 16.0D;
					++columnIndex;
					double yCenter = ySize / 2.0D;

					for (int yIndex = 0; yIndex < ySize; ++yIndex) {
						double posFlatten = 0.0D;
						double moveYCenter = (yIndex - yCenter) * 8.0D / height;

						if (moveYCenter < 0.0D) {
							moveYCenter *= -1.0D;
						}

						// noiseData1 chooses between the two noises. Below 0 the low noise is used
						// alone, above 1 the high noise alone, and in between the two are mixed
						// linearly.
						double densityLow = this.noiseData2[noiseIndex] / 512.0D;
						double densityHigh = this.noiseData3[noiseIndex] / 512.0D;
						double densityLerp = (this.noiseData1[noiseIndex] / 10.0D + 1.0D) / 2.0D;

						if (densityLerp < 0.0D) {
							posFlatten = densityLow;
						} else if (densityLerp > 1.0D) {
							posFlatten = densityHigh;
						} else {
							posFlatten = densityLow + (densityHigh - densityLow) * densityLerp;
						}

						posFlatten -= 8.0D;
						posFlatten += distance;
						int maxDepth = 2;

						// With ySize 33 this applies from yIndex 15 (about block 60) upward.
						// Example: at yIndex 32, topFalloff = 18/64 ≈ 0.28, pulling the value
						// about 28% of the way toward -3000.
						if (yIndex > ySize / 2 - maxDepth) {
						// Smooth transition towards the top instead of a hard cutoff
						double topFalloff = (yIndex - (ySize / 2 - maxDepth)) / 64.0F;
						if (topFalloff < 0.0F) topFalloff = 0.0F;
						if (topFalloff > 1.0F) topFalloff = 1.0F;
						posFlatten = posFlatten * (1.0F - topFalloff) + -3000 * topFalloff;
		
						}

						maxDepth = 8;

						// Example: at yIndex 7 the weight is 1/7. At yIndex 0 it is 8/7 ≈ 1.14,
						// giving -0.14*value - 34.3.
						if (yIndex < maxDepth) {
							double bottomFalloff = (maxDepth - yIndex) / (maxDepth - 1.0F);
							posFlatten = posFlatten * (1.0D - bottomFalloff) + -30.0D * bottomFalloff;
						}
		
						noiseArray[noiseIndex] = posFlatten;
						++noiseIndex;
					}
				}
			}

			return noiseArray;
		}

		public Chunk func_73154_d(int chunkX, int chunkZ) {
			// The per-chunk seed depends only on the chunk coordinates.
			this.endRNG.setSeed(chunkX * 341873128712L + chunkZ * 132897987541L);
			// 16*16*128 slots, indexed as x<<11 | z<<7 | y.
			Block[] blockArray = new Block[32768];
			// Biomes are fetched at block resolution for the chunk's 16x16 columns, starting at
			// chunk coordinate * 16.
			this.biomesForGeneration = this.worldObj.func_72959_q().func_76933_b(this.biomesForGeneration,
					chunkX * 16, chunkZ * 16, 16, 16);
			this.setBlocksInChunk(chunkX, chunkZ, blockArray);
			Chunk chunk = new Chunk(this.worldObj, blockArray, chunkX, chunkZ);
			byte[] abyte = chunk.func_76605_m();

			for (int k = 0; k < abyte.length; ++k) {
				// Each column's biome byte is set from the ID of the biome at the same index.
				abyte[k] = (byte) this.biomesForGeneration[k].field_76756_M;
			}

			chunk.func_76603_b();
			// Apply meta if configured for this block
			if (this.mainFillerMeta != 0) applyFillerMetadata(chunk);
			return chunk;
		}

		/**
		 * Sets mainFillerMeta on filler blocks whose metadata is still 0. Null sections are
		 * skipped, and other blocks and nonzero metadata are left alone.
		 */
		private void applyFillerMetadata(Chunk chunk) {
			ExtendedBlockStorage[] _sections = chunk.func_76587_i();
			Block _main = this.mainFiller;
			for (ExtendedBlockStorage _storage : _sections) {
				if (_storage == null) continue;
				for (int cy = 0; cy < 16; cy++) {
					for (int cx = 0; cx < 16; cx++) {
						for (int cz = 0; cz < 16; cz++) {
							if (_storage.func_150819_a(cx, cy, cz) == _main) {
								if (_storage.func_76665_b(cx, cy, cz) == 0) {
									_storage.func_76654_b(cx, cy, cz, this.mainFillerMeta);
								}
							}
						}
					}
				}
			}
		}
		public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ) {
			// The static BlockFalling flag is raised for the whole population step and lowered at
			// the end.
			BlockFalling.field_149832_M = true;
			int blockX = chunkX * 16;
			int blockZ = chunkZ * 16;
			this.endRNG.setSeed(this.worldObj.func_72905_C());
			// Halving, doubling and adding 1 makes each multiplier odd.
			long xMultiplier = this.endRNG.nextLong() / 2L * 2L + 1L;
			long zMultiplier = this.endRNG.nextLong() / 2L * 2L + 1L;
			// Mixing both multipliers with the world seed gives each chunk its own population
			// sequence that can be repeated.
			this.endRNG.setSeed(chunkX * xMultiplier + chunkZ * zMultiplier ^ this.worldObj.func_72905_C());
			MinecraftForge.EVENT_BUS
					.post(new PopulateChunkEvent.Pre(this, worldObj, endRNG, chunkX, chunkZ, false));
			// The biome is sampled at +16, +16, the corner shared with the next chunks in x and z.
			BiomeGenBase biomegenbase = this.worldObj.func_72807_a(blockX + 16, blockZ + 16);
			MinecraftForge.EVENT_BUS.post(new DecorateBiomeEvent.Pre(this.worldObj, this.endRNG, blockX, blockZ));
			// For the void biome this call does nothing, because its decorate override is empty.
			biomegenbase.func_76728_a(this.worldObj, this.endRNG, blockX, blockZ);
			MinecraftForge.EVENT_BUS.post(new DecorateBiomeEvent.Post(this.worldObj, this.endRNG, blockX, blockZ));
			// Animals are spawned only when the Forge populate event allows it.
			if (TerrainGen.populate(this, worldObj, endRNG, chunkX, chunkZ, false,
					PopulateChunkEvent.Populate.EventType.ANIMALS)) {
				SpawnerAnimals.func_77191_a(this.worldObj, biomegenbase, blockX + 8, blockZ + 8, 16, 16, this.endRNG);
			}

			BlockFalling.field_149832_M = false;
		}
	}

	private static BiomeGenBase voidBiomeCustom = null;

	/**
	 * Creates the void biome once and caches it in voidBiomeCustom, so every caller gets the same
	 * instance.
	 */
	private static BiomeGenBase voidBiome() {
		if (voidBiomeCustom == null) {
			int id = -1;
			BiomeGenBase[] arr = BiomeGenBase.func_150565_n();
			// Scanning from the end takes the highest empty slot in the biome array as the ID.
			for (int i = arr.length - 1; i >= 0; i--) {
				if (arr[i] == null) {
					id = i;
					break;
				}
			}
			// If no slot is empty, the ID of BiomeGenBase.field_76772_c is reused.
			if (id < 0)
				id = BiomeGenBase.field_76772_c.field_76756_M;

			voidBiomeCustom = new BiomeGenVoidCustom(id);
		}
		return voidBiomeCustom;
	}

	public static class BiomeGenVoidCustom extends BiomeGenBase {

		public BiomeGenVoidCustom(int id) {
			super(id);
			// Four inherited lists are cleared before the name and blocks are set.
			this.field_76761_J.clear();
			this.field_76762_K.clear();
			this.field_76755_L.clear();
			this.field_82914_M.clear();
			this.func_76735_a("The Void");
			this.func_76745_m();
			// Both the top and filler blocks are set to Blocks.field_150350_a.
			field_76752_A = Blocks.field_150350_a;
			field_76753_B = Blocks.field_150350_a;
		
		}

		@Override
		public void func_76728_a(World world, Random random, int x, int z) {
		
		}

	}

	/**
	 * The base biome layer of the chain. Each cell independently picks one of allowedBiomes.
	 */
	public static class GenLayerBiomesCustom extends GenLayer {

		private BiomeGenBase[] allowedBiomes;

		public GenLayerBiomesCustom(long seed, BiomeGenBase... biomes) {
			super(seed);
			// Without given biomes, the dimension's own list (the void biome) is used.
			this.allowedBiomes = biomes.length > 0 ? biomes : findBiomes();
		}

		private BiomeGenBase[] findBiomes() {
			// The result has at most one element, the void biome, so every cell gets that biome.
			ArrayList<BiomeGenBase> list = new ArrayList<>();
			BiomeGenBase biomeInstance = voidBiome();
			if (biomeInstance != null && !list.contains(biomeInstance))
				list.add(biomeInstance);
			return list.toArray(new BiomeGenBase[list.size()]);
		}

		private static BiomeGenBase biomeFromName(String name) {
			// Compares names ignoring case and returns the first match, or null when none matches.
			for (BiomeGenBase b : BiomeGenBase.func_150565_n()) {
				if (b != null && b.field_76791_y.equalsIgnoreCase(name))
					return b;
			}
			return null;
		}

		@Override
		public int[] func_75904_a(int x, int z, int width, int depth) {
			// The array comes from the shared IntCache pool, so its contents are only valid until
			// that pool is reset.
			int[] dest = IntCache.func_76445_a(width * depth);
			if (this.allowedBiomes.length == 0) {
				for (int i = 0; i < dest.length; i++) {
					dest[i] = BiomeGenBase.field_76772_c.field_76756_M; // plains
				}
				return dest;
			}
			for (int dz = 0; dz < depth; dz++) {
				for (int dx = 0; dx < width; dx++) {
					// The layer's random state is seeded from the world coordinates of each cell,
					// so the same cell always picks the same entry.
					this.func_75903_a(dx + x, dz + z);
					dest[dx + dz * width] = this.allowedBiomes[this.func_75902_a(this.allowedBiomes.length)].field_76756_M;
				}
			}
			return dest;
		}

	}

	/**
	 * Serves biome lookups for the dimension through two outputs of the same layer chain. One
	 * works at block resolution and the other at quarter resolution.
	 */
	public static class BiomeProviderCustom extends WorldChunkManager {

		private GenLayer genBiomes;
		private GenLayer biomeIndexLayer;
		/**
		 * The cache is bound to this provider, so cache misses are answered by this class's own
		 * lookups.
		 */
		private final BiomeCache biomeCacheCustom = new BiomeCache(this);

		public BiomeProviderCustom() {
		}

		public BiomeProviderCustom(long seed, BiomeGenBase... biomes) {
			GenLayer[] agenlayer = makeTheWorld(seed, biomes);
			this.genBiomes = agenlayer[0];
			this.biomeIndexLayer = agenlayer[1];
		}

		/**
		 * Six zoom layers follow the base layer, and a Voronoi zoom then brings results to block
		 * resolution. genBiomes takes the sixth zoom and biomeIndexLayer the Voronoi layer.
		 */
		private GenLayer[] makeTheWorld(long seed, BiomeGenBase[] allowed) {
			GenLayer biomes = new GenLayerBiomesCustom(1L, allowed);

			biomes = new GenLayerZoom(1000L, biomes);
			biomes = new GenLayerZoom(1001L, biomes);
			biomes = new GenLayerZoom(1002L, biomes);
			biomes = new GenLayerZoom(1003L, biomes);
			biomes = new GenLayerZoom(1004L, biomes);
			biomes = new GenLayerZoom(1005L, biomes);

			GenLayer voronoi = new GenLayerVoronoiZoom(10L, biomes);

			// Seeding both tops of the chain initialises the world seed through the layers beneath
			// them.
			biomes.func_75905_a(seed);
			voronoi.func_75905_a(seed);

			return new GenLayer[] { biomes, voronoi };
		}

		public BiomeProviderCustom(World world) {
			this(world.func_72905_C());
		}

		public BiomeGenBase func_76935_a(int x, int z) {
			return this.biomeCacheCustom.func_76837_b(x, z);
		}

		public BiomeGenBase[] func_76931_a(BiomeGenBase[] list, int x, int z, int width, int depth, boolean cacheFlag) {
			// cacheFlag is ignored, and every call recomputes through the layer chain.
			return func_76933_b(list, x, z, width, depth);
		}

		public void func_76938_b() {
			this.biomeCacheCustom.func_76838_a();
		}

		public float[] func_76936_a(float[] list, int x, int z, int width, int depth) {
			// The array is reallocated only when it is null or too short. A longer array is
			// reused, and slots past width*depth are left as they were.
			if (list == null || list.length < width * depth) {
				list = new float[width * depth];
			}

			BiomeGenBase[] abiomegenbase = this.func_76933_b(null, x, z, width, depth);

			for (int k = 0; k < width * depth; k++) {
				// A column with no biome gets 0.0.
				list[k] = abiomegenbase[k] != null ? abiomegenbase[k].func_76727_i() : 0.0F;
			}

			return list;
		}

		public List func_76932_a() {
			// A new empty list is returned on each call.
			return new ArrayList();
		}

		@Override
		public BiomeGenBase[] func_76933_b(BiomeGenBase[] oldBiomeList, int x, int z, int width, int depth) {
			if (oldBiomeList == null || oldBiomeList.length < width * depth) {
				oldBiomeList = new BiomeGenBase[width * depth];
			}

			// The IntCache pool is cleared before the layer chain draws arrays from it. Results
			// are then copied straight into the biome array.
			IntCache.func_76446_a();
			int[] aint = this.biomeIndexLayer.func_75904_a(x, z, width, depth);

			for (int l = 0; l < width * depth; ++l) {
				oldBiomeList[l] = BiomeGenBase.func_150568_d(aint[l]);
			}

			return oldBiomeList;
		}

		@Override
		public BiomeGenBase[] func_76937_a(BiomeGenBase[] oldBiomeList, int x, int z, int width, int depth) {
			if (oldBiomeList == null || oldBiomeList.length < width * depth) {
				oldBiomeList = new BiomeGenBase[width * depth];
			}

			IntCache.func_76446_a();
			int[] aint = this.genBiomes.func_75904_a(x, z, width, depth);

			for (int l = 0; l < width * depth; ++l) {
				oldBiomeList[l] = BiomeGenBase.func_150568_d(aint[l]);
			}

			return oldBiomeList;
		}

		public boolean func_76940_a(int x, int z, int range, List biomeList) {
			// Shifting by 2 converts block coordinates to the quarter-resolution grid of
			// func_76937_a. Example: x 100 with range 20 gives minX 20 and maxX 30, so width is
			// 11.
			int minX = x - range >> 2;
			int minZ = z - range >> 2;
			int maxX = x + range >> 2;
			int maxZ = z + range >> 2;
			int width = maxX - minX + 1;
			int depth = maxZ - minZ + 1;
			BiomeGenBase[] abiomegenbase = this.func_76937_a(null, minX, minZ, width, depth);

			for (int i = 0; i < width * depth; ++i) {
				BiomeGenBase biomegenbase = abiomegenbase[i];

				if (biomeList.contains(biomegenbase)) {
					return true;
				}
			}

			return false;
		}

		public ChunkPosition func_150795_a(int x, int z, int range, List biomes, Random rand) {
			int minX = x - range >> 2;
			int minZ = z - range >> 2;
			int maxX = x + range >> 2;
			int maxZ = z + range >> 2;
			int width = maxX - minX + 1;
			int depth = maxZ - minZ + 1;
			BiomeGenBase[] abiomegenbase = this.func_76937_a(null, minX, minZ, width, depth);
			ChunkPosition chunkposition = null;

			for (int i = 0; i < width * depth; ++i) {
				// Grid cells are converted back to block coordinates. Example: minX 20 with i %
				// width = 3 gives blockX (20 + 3) << 2 = 92.
				int blockX = minX + i % width << 2;
				int blockZ = minZ + i / width << 2;
				BiomeGenBase biomegenbase = abiomegenbase[i];

				// The first match is always taken, and each later match replaces it with
				// probability 1 / (width * depth). Returns null when no column matches.
				if (biomes.contains(biomegenbase) && (chunkposition == null || rand.nextInt(depth * width) == 0)) {
					chunkposition = new ChunkPosition(blockX, 0, blockZ);
				}
			}

			return chunkposition;
		}

	}
}

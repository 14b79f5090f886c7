/*
 * Registers the "undefined" dimension during pre-initialisation and supplies its world provider
 * and chunk provider. Both build on the WorldMinecraft4k classes. preInit settles the dimension id
 * and reuses it as the provider type id. WorldProviderMod installs a BiomeProviderCustom over the
 * two undefined biomes and returns ChunkProviderModded, which only replaces the main filler block.
 */
package net.syrolia.amtars.world;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockUndefinedBlock;
import net.syrolia.amtars.world.biome.BiomeUndefinedBiome;
import net.syrolia.amtars.world.biome.BiomeUndefinedBiomeTrees;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.common.DimensionManager;

/**
 * The "undefined" dimension: the Minecraft 4k provider and generator, filled with the undefined
 * block and covered by the two undefined biomes.
 */
@ElementsAmtarsMod.ModElement.Tag
public class WorldUndefined extends ElementsAmtarsMod.ModElement {

	/**
	 * Static and mutable: preInit may replace 5, and anything that reads it afterwards gets the id
	 * that was actually used.
	 */
	public static int DIMID = 5;

	// Provider type for the dimension provider
	public static int PROVIDERTYPE = 0;

	public WorldUndefined(ElementsAmtarsMod instance) {
		super(instance, 270);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// If the preferred id is taken, the next free id is used.
		if (DimensionManager.isDimensionRegistered(DIMID)) {
			// The replacement id comes from getNextFreeDimId, and the error line reports it.
			DIMID = DimensionManager.getNextFreeDimId();
			System.err.println("Dimension ID for dimension undefined is already registered. Falling back to ID: "+DIMID);
		}
		// The provider type takes the same number as the dimension. If 5 is taken and
		// getNextFreeDimId returns 6, both registrations use 6.
		PROVIDERTYPE = DIMID;
		// If DIMID is still registered after the fallback, both registrations are skipped and
		// nothing is printed.
		if (!DimensionManager.isDimensionRegistered(DIMID)) {
			DimensionManager.registerProviderType(PROVIDERTYPE, WorldProviderMod.class, true);
			DimensionManager.registerDimension(DIMID, PROVIDERTYPE);
		}
	}

	public static class WorldProviderMod extends WorldMinecraft4k.WorldProviderMod {

		public void func_76572_b() {
			// The world's func_72905_C value is passed as the seed, along with both undefined
			// biomes, so the biome layout depends on that seed.
			this.field_76578_c = new WorldMinecraft4k.BiomeProviderCustom(this.field_76579_a.func_72905_C(),
					BiomeUndefinedBiome.biome, BiomeUndefinedBiomeTrees.biome);
			this.field_76575_d = false;
		}

		public String func_80007_l() {
			return "undefined";
		}

		@Override
		public IChunkProvider func_76555_c() {
			// Each call builds a new chunk provider from the same world and its func_72905_C
			// value.
			return new ChunkProviderModded(this.field_76579_a, this.field_76579_a.func_72905_C());
		}
	}

	public static class ChunkProviderModded extends WorldMinecraft4k.ChunkProviderModded {

		public ChunkProviderModded(World world, long seed) {
			super(world, seed);
			// mainFiller is assigned only after super returns, so anything the super constructor
			// does with mainFiller still sees the inherited value.
			this.mainFiller = BlockUndefinedBlock.block;
		}
	}
}

/*
 * Builds one custom biome and registers it with Forge. initElements constructs the BiomeGenCustom
 * into the static biome field, and init later reads that field to tag the biome as PLAINS, add it
 * to the spawn biome list and enter it in the WARM list with weight 5, so init relies on
 * initElements having run first. The nested class fixes its settings in its constructor, and its
 * func_150567_a returns a new WorldGenBigTree on each call without using the random argument.
 */
package net.syrolia.amtars.world.biome;

import cpw.mods.fml.common.event.FMLInitializationEvent;

import java.util.Random;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.init.Blocks;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenBigTree;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;

@ElementsAmtarsMod.ModElement.Tag
public class BiomeComicallyLargePlains extends ElementsAmtarsMod.ModElement {
	public static BiomeGenCustom biome;
	public BiomeComicallyLargePlains(ElementsAmtarsMod instance) {
		super(instance, 106);
	}

	@Override
	public void initElements() {
		biome = new BiomeGenCustom();
	}

	@Override
	public void init(FMLInitializationEvent event) {
		BiomeDictionary.registerBiomeType(biome, BiomeDictionary.Type.PLAINS);
		BiomeManager.addSpawnBiome(biome);
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 5));
	}
	static class BiomeGenCustom extends BiomeGenBase {
		public BiomeGenCustom() {
			// Post-increment takes the shared counter's current value as this biome's id and
			// advances it, so each construction uses up one id.
			super(ElementsAmtarsMod.nextBiomeID++);
			this.func_76735_a("comically_large_plains");
			this.func_76732_a(0.5F, 0.5F);
			this.field_76748_D = 10F;
			this.field_76749_E = 2F;
			this.field_76752_A = Blocks.field_150349_c;
			this.field_76753_B = Blocks.field_150346_d;
			this.field_76760_I.field_76832_z = 1;
			this.field_76760_I.field_76802_A = 4;
			this.field_76760_I.field_76803_B = 4;
			this.field_76760_I.field_76798_D = 0;
			this.field_76760_I.field_76807_J = 0;
			this.field_76760_I.field_76799_E = 0;
			this.field_76760_I.field_76800_F = 0;
			this.field_76760_I.field_76801_G = 1;
			this.field_76760_I.field_76805_H = 1;
			this.field_76761_J.clear();
			this.field_76762_K.clear();
			this.field_76755_L.clear();
			this.field_82914_M.clear();
		}
		@Override
		public WorldGenAbstractTree func_150567_a(Random rand) {
			return (new WorldGenBigTree(false));
		}
	}
}

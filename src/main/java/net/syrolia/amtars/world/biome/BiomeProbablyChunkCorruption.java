/*
 * Defines a biome whose constructor sets both field_76752_A and field_76753_B to
 * Blocks.field_150350_a, zeroes every field_76760_I counter it sets and clears all four lists.
 * initElements builds it into the static field, and init adds it as a spawn biome and to the WARM
 * list with weight 1, the smallest weight passed in these biome files. Unlike the plains biomes,
 * it is not given a BiomeDictionary type.
 */
package net.syrolia.amtars.world.biome;

import cpw.mods.fml.common.event.FMLInitializationEvent;

import java.util.Random;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.init.Blocks;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraftforge.common.BiomeManager;

@ElementsAmtarsMod.ModElement.Tag
public class BiomeProbablyChunkCorruption extends ElementsAmtarsMod.ModElement {
	public static BiomeGenCustom biome;
	public BiomeProbablyChunkCorruption(ElementsAmtarsMod instance) {
		super(instance, 119);
	}

	@Override
	public void initElements() {
		biome = new BiomeGenCustom();
	}

	@Override
	public void init(FMLInitializationEvent event) {
		BiomeManager.addSpawnBiome(biome);
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 1));
	}
	static class BiomeGenCustom extends BiomeGenBase {
		public BiomeGenCustom() {
			super(ElementsAmtarsMod.nextBiomeID++);
			this.func_76735_a("probably_chunk_corruption");
			this.func_76732_a(2f, 0f);
			this.field_76748_D = -10f;
			this.field_76749_E = 0f;
			this.field_76752_A = Blocks.field_150350_a;
			this.field_76753_B = Blocks.field_150350_a;
			this.field_76760_I.field_76832_z = 0;
			this.field_76760_I.field_76802_A = 0;
			this.field_76760_I.field_76803_B = 0;
			this.field_76760_I.field_76798_D = 0;
			this.field_76760_I.field_76807_J = 0;
			this.field_76760_I.field_76799_E = 0;
			this.field_76760_I.field_76800_F = 0;
			this.field_76760_I.field_76801_G = 0;
			this.field_76760_I.field_76805_H = 0;
			this.field_76761_J.clear();
			this.field_76762_K.clear();
			this.field_76755_L.clear();
			this.field_82914_M.clear();
		}

		@Override
		public BiomeDecorator func_76729_a() {
			// Empty func_76797_b override, so the base decorator does none of that step's work
			// here.
			return new BiomeDecorator() {
				protected void func_76797_b() {
				}
			};
		}

		@Override
		public WorldGenAbstractTree func_150567_a(Random rand) {
			// Delegates unchanged, keeping the base class's tree choice.
			return super.func_150567_a(rand);
		}
	}

}

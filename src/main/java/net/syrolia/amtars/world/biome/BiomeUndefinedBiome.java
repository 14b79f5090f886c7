/*
 * Defines a biome made of BlockUndefinedBlock whose spawn list holds a single EntityDisgrace
 * entry. initElements constructs it into the static field, but init is empty, so this class never
 * hands the biome to BiomeManager or BiomeDictionary, and any use of it must go through the public
 * field. The three client-only overrides ignore their coordinates or temperature and return -1.
 */
package net.syrolia.amtars.world.biome;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockUndefinedBlock;
import net.syrolia.amtars.entity.EntityDisgrace;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

@ElementsAmtarsMod.ModElement.Tag
public class BiomeUndefinedBiome extends ElementsAmtarsMod.ModElement {
	public static BiomeGenCustom biome;
	public BiomeUndefinedBiome(ElementsAmtarsMod instance) {
		super(instance, 111);
	}

	@Override
	public void initElements() {
		biome = new BiomeGenCustom();
	}

	@Override
	public void init(FMLInitializationEvent event) {
	}
	static class BiomeGenCustom extends BiomeGenBase {
		public BiomeGenCustom() {
			super(ElementsAmtarsMod.nextBiomeID++);
			this.func_76735_a("undefined_biome");
			this.func_76732_a(2.0F, 0.0F);
			this.field_76748_D = 0f;
			this.field_76749_E = 0f;
			this.field_76759_H = -1;
			this.field_76752_A = BlockUndefinedBlock.block;
			this.field_76753_B = BlockUndefinedBlock.block;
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
			// Added after the four clears, so it is the only entry in field_76762_K; placing it
			// before them would let the clear remove it.
			this.field_76762_K.add(new BiomeGenBase.SpawnListEntry(EntityDisgrace.EntityCustom.class, 1, 1, 1));
		}

		@Override
		public BiomeDecorator func_76729_a() {
			// Each call returns a new decorator whose func_76797_b is empty, so that base step is
			// skipped.
			return new BiomeDecorator() {
				protected void func_76797_b() {
				}
			};
		}

		@Override
		@SideOnly(Side.CLIENT)
		public int func_150558_b(int x, int y, int z) {
			return -1;
		}

		@Override
		@SideOnly(Side.CLIENT)
		public int func_150571_c(int x, int y, int z) {
			return -1;
		}

		@Override
		@SideOnly(Side.CLIENT)
		public int func_76731_a(float currentTemperature) {
			return -1;
		}

		@Override
		public WorldGenAbstractTree func_150567_a(Random rand) {
			// Delegates unchanged to the base method.
			return super.func_150567_a(rand);
		}
	}

}

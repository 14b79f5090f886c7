/*
 * Defines a block registered as "poisoned_grass" with no custom ItemBlock, and seeds it during
 * world generation. When dimID is 0, generateWorld runs WorldGenMinable ten times per call at
 * random positions, with Blocks.field_150349_c as its target block. On the client, func_149734_b
 * spawns one "smoke" particle just above the block per call. func_149724_b hands only the entity
 * to ProcedurePoisonedGrassEntityWalksOnTheBlock, with no position or world.
 */
package net.syrolia.amtars.block;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTabBlocks;
import net.syrolia.amtars.procedure.ProcedurePoisonedGrassEntityWalksOnTheBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenMinable;

@ElementsAmtarsMod.ModElement.Tag
public class BlockPoisonedGrass extends ElementsAmtarsMod.ModElement {
	/**
	 * Null until initElements assigns it; generateWorld passes this field to WorldGenMinable, so
	 * it must be set before generation runs.
	 */
	public static Block block = null;

	public BlockPoisonedGrass(ElementsAmtarsMod instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		BlockPoisonedGrass.block = new BlockCustom();
		// Unlike the other blocks here, no ItemBlock class is given, so only the block itself is
		// registered.
		GameRegistry.registerBlock(BlockPoisonedGrass.block, "poisoned_grass");
	}

	@Override
	public void generateWorld(Random random, int chunkX, int chunkZ, World world, int dimID, IChunkProvider cg, IChunkProvider cp) {
		// Any dimID other than 0 returns before random is used, so other dimensions draw no random
		// values here.
		boolean dimensionCriteria = false;
		if (dimID == 0)
			dimensionCriteria = true;
		if (!dimensionCriteria)
			return;
		// replaces grass blocks high up in the overworld
		for (int i = 0; i < 10; i++) {
			// chunkX and chunkZ are added directly as offsets: x spans chunkX to chunkX+15 (chunkX
			// 32 with nextInt 5 gives 37), y spans 192–255 since nextInt(64) gives 0–63, and z
			// spans chunkZ to chunkZ+15.
			int x = chunkX + random.nextInt(16);
			int y = random.nextInt(64) + 192;
			int z = chunkZ + random.nextInt(16);
			(new WorldGenMinable(block, 20, Blocks.field_150349_c)).func_76484_a(world, random, x, y, z);
		}
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151577_b);
			func_149663_c("poisoned_grass");
			func_149658_d("amtars:dirt");
			func_149672_a(Block.field_149779_h);
			setHarvestLevel("shovel", -1);
			func_149711_c(0.6F);
			func_149752_b(
					0.6F);
			func_149715_a(0.0F);
			func_149713_g(255);
			func_149647_a(TabTabBlocks.tab);
		}

		/**
		 * Index 0 gets "amtars:dirt", the same name given to func_149658_d, index 1 gets
		 * "badgrasstop", and indexes 2–5 share "badgrassside".
		 */
		public IIcon[] faceIcons = new IIcon[6];

		@SideOnly(Side.CLIENT)
		public void func_149651_a(IIconRegister iconRegister) {
			this.faceIcons[0] = iconRegister.func_94245_a("amtars:dirt");
			this.faceIcons[1] = iconRegister.func_94245_a("amtars:badgrasstop");
			this.faceIcons[2] = iconRegister.func_94245_a("amtars:badgrassside");
			this.faceIcons[3] = iconRegister.func_94245_a("amtars:badgrassside");
			this.faceIcons[4] = iconRegister.func_94245_a("amtars:badgrassside");
			this.faceIcons[5] = iconRegister.func_94245_a("amtars:badgrassside");
		}

		@Override
		public IIcon func_149691_a(int side, int meta) {
			// side is a raw index, so only 0–5 are valid.
			return this.faceIcons[side];
		}

		public MapColor func_149728_f(int meta) {
			return MapColor.field_151664_l;
		}

		@Override
		@SideOnly(Side.CLIENT)
		public void func_149734_b(World world, int x, int y, int z, Random random) {
			super.func_149734_b(world, x, y, z, random);
			// The bound of 1 makes the loop body run exactly once per call.
			for (int i = 0; i < 1; ++i) {
				// One particle per call; each offset (nextFloat() - 0.5) * 0.5 is within ±0.25, so
				// smokeX and smokeZ fall in [x+0.25, x+0.75) and smokeY in [y+0.95, y+1.45).
				double smokeX = (float) x + 0.5 + (random.nextFloat() - 0.5) * 0.5;
				double smokeY = (float) y + 0.7 + (random.nextFloat() - 0.5) * 0.5 + 0.5;
				double smokeZ = (float) z + 0.5 + (random.nextFloat() - 0.5) * 0.5;
				world.func_72869_a("smoke", smokeX, smokeY, smokeZ, 0.0D, 0.0D, 0.0D);
			}
		}

		@Override
		public void func_149724_b(World world, int x, int y, int z, Entity entity) {
			// The superclass runs first; the map then holds only the "entity" key, so the
			// procedure gets no coordinates or world from this block.
			super.func_149724_b(world, x, y, z, entity);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedurePoisonedGrassEntityWalksOnTheBlock.executeProcedure($_dependencies);
			}
		}
	}
}

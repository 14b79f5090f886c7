/*
 * Defines an ore block that is generated only in dimension 1 and drops a single
 * Items.field_151166_bC when broken. generateWorld tries two veins per chunk, each up to 9 blocks
 * that replace Blocks.field_150377_bs, at random heights 8..39. The block shows one texture on all
 * six faces and needs a level 2 pickaxe.
 */
package net.syrolia.amtars.block;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTabBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenMinable;

@ElementsAmtarsMod.ModElement.Tag
public class BlockEndEmeraldOre extends ElementsAmtarsMod.ModElement {
	public static Block block = null;
	public BlockEndEmeraldOre(ElementsAmtarsMod instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		BlockEndEmeraldOre.block = new BlockCustom();
		GameRegistry.registerBlock(BlockEndEmeraldOre.block, "end_emerald_ore");
	}

	@Override
	public void generateWorld(Random random, int chunkX, int chunkZ, World world, int dimID,
			IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
		// Any other dimension id returns at once, so no veins are generated there.
		if (dimID != 1)
			return;
		for (int i = 0; i < 2; i++) {
			// chunkX and chunkZ are added directly to a 0..15 offset, so they must already be
			// block coordinates of the chunk corner.
			int x = chunkX + random.nextInt(16);
			// nextInt(32) gives 0..31, so y runs from 8 to 39.
			int y = 8 + random.nextInt(32);
			int z = chunkZ + random.nextInt(16);
			new WorldGenMinable(block, 9, Blocks.field_150377_bs).func_76484_a(world, random, x, y, z);
		}
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("end_emerald_ore");
			func_149658_d("amtars:endemerald");
			func_149713_g(255);
			func_149711_c(6F);
			func_149752_b(4.5F);
			func_149715_a(0F);
			setHarvestLevel("pickaxe", 2);
			func_149672_a(Block.field_149769_e);
			func_149647_a(TabTabBlocks.tab);
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_149651_a(IIconRegister iconRegister) {
			faceIcons[0] = iconRegister.func_94245_a("amtars:endemerald");
			faceIcons[1] = iconRegister.func_94245_a("amtars:endemerald");
			faceIcons[2] = iconRegister.func_94245_a("amtars:endemerald");
			faceIcons[3] = iconRegister.func_94245_a("amtars:endemerald");
			faceIcons[4] = iconRegister.func_94245_a("amtars:endemerald");
			faceIcons[5] = iconRegister.func_94245_a("amtars:endemerald");
		}

		public IIcon[] faceIcons = new IIcon[6];

		@Override
		public IIcon func_149691_a(int side, int meta) {
			return faceIcons[side];
		}

		@Override
		public MapColor func_149728_f(int meta) {
			return MapColor.field_151664_l;
		}

		@Override
		public Item func_149650_a(int meta, Random rand, int fortune) {
			// Builds a throwaway stack only to get its item. The quantity comes from
			// func_149679_a, which returns 1 at any fortune level.
			return new ItemStack(Items.field_151166_bC, 1).func_77973_b();
		}

		@Override
		public int func_149679_a(int fortune, Random random) {
			return 1;
		}

		@Override
		public int func_149692_a(int meta) {
			return -1;
		}
	}
}

/*
 * Defines and registers a grass-style block whose drops come from another element's block.
 * initElements builds one BlockCustom, stores it in the static field so other code can reach it,
 * then registers it as "m_4k_grass_block". On the client, texture paths are resolved into
 * faceIcons, and each icon lookup indexes that array by side.
 */
package net.syrolia.amtars.block;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabM4kTab;
import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;

@ElementsAmtarsMod.ModElement.Tag
public class BlockM4kGrassBlock extends ElementsAmtarsMod.ModElement {

	/**
	 * Null until initElements runs, so anything reading it earlier gets null.
	 */
	public static Block block = null;

	public BlockM4kGrassBlock(ElementsAmtarsMod instance) {
		super(instance, 75);
	}

	@Override
	public void initElements() {
		BlockM4kGrassBlock.block = new BlockCustom();
		GameRegistry.registerBlock(BlockM4kGrassBlock.block, "m_4k_grass_block");
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151577_b);
			func_149663_c("m_4k_grass_block");
			func_149658_d("amtars:4k_dirttop");

			func_149672_a(Block.field_149779_h);
			setHarvestLevel("shovel", -1);
			func_149711_c(0.6F);
			func_149752_b(0.6F);
			func_149715_a(0.0F);
			func_149713_g(255);
			this.func_149647_a(TabM4kTab.tab);
		}

		public IIcon[] faceIcons = new IIcon[6];

		@SideOnly(Side.CLIENT)
		public void func_149651_a(IIconRegister iconRegister) {
			// Index 0 takes the dirt texture, index 1 the grass top and indices 2 to 5 share the
			// side texture, so sides 0 and 1 differ.
			faceIcons[0] = iconRegister.func_94245_a("amtars:4k_dirttop");
			faceIcons[1] = iconRegister.func_94245_a("amtars:4k_grasstop");
			faceIcons[2] = iconRegister.func_94245_a("amtars:4k_grassside");
			faceIcons[3] = iconRegister.func_94245_a("amtars:4k_grassside");
			faceIcons[4] = iconRegister.func_94245_a("amtars:4k_grassside");
			faceIcons[5] = iconRegister.func_94245_a("amtars:4k_grassside");
		}

		@Override
		public IIcon func_149691_a(int side, int meta) {
			// Meta is ignored. Side must be 0 to 5 or the array access throws, and before
			// func_149651_a has filled the array this returns null.
			return faceIcons[side];
		}

		public MapColor func_149728_f(int meta) {
			return MapColor.field_151664_l;
		}

		@Override
		public boolean canSustainPlant(IBlockAccess world, int x, int y, int z, ForgeDirection direction, IPlantable plantable) {
			// Accepts every plant, at any position and from any direction, without checking what
			// is above.
			return true;
		}

		public Item func_149650_a(int meta, Random random, int fortune) {
			// Reads BlockM4kDirt.block when the drop is computed, so the dirt element's
			// initElements must already have run.
			return new ItemStack(BlockM4kDirt.block, 1).func_77973_b();
		}

		public int func_149679_a(int fortune, Random random) {
			// Fixed at one, whatever the fortune value.
			return 1;
		}

		public int func_149692_a(int meta) {
			return -1;
		}
	}

}

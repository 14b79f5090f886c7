/*
 * Creates one stairs block and registers it under "solid_water_stairs" during initElements. The
 * instance is stored in the static block field. The stairs share their icon name and most property
 * values with the full solid-water block and the slab. They differ in calling BlockStairs with a
 * vanilla block and 0 instead of a Material, and in passing 1 rather than 255 to func_149713_g.
 * All six faces resolve to one client-loaded icon.
 */
package net.syrolia.amtars.block;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTabBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.material.MapColor;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.init.Blocks;
import net.minecraft.util.IIcon;

@ElementsAmtarsMod.ModElement.Tag
public class BlockSolidWaterStairs extends ElementsAmtarsMod.ModElement {
	public static Block block = null;
	public BlockSolidWaterStairs(ElementsAmtarsMod instance) {
		super(instance, 17);
	}

	@Override
	public void initElements() {
		BlockSolidWaterStairs.block = new BlockCustom();
		GameRegistry.registerBlock(BlockSolidWaterStairs.block, "solid_water_stairs");
	}
	public static class BlockCustom extends BlockStairs {
		public BlockCustom() {
			// BlockStairs takes a source block and an int here rather than a Material, so no
			// Material is passed, unlike the other blocks in this package.
			super(Blocks.field_150348_b, 0);
			func_149663_c("solid_water_stairs");
			func_149658_d("amtars:waterbricks");
			func_149672_a(Block.field_149769_e);
			func_149711_c(2.0F);
			func_149752_b(5.5F);
			func_149715_a(0.0F);
			// The full block and both slab forms pass 255 here, but the stairs pass 1.
			func_149713_g(1);
			func_149647_a(TabTabBlocks.tab);
		}

		/**
		 * Every slot is null until the client-only method fills it.
		 */
		public IIcon[] faceIcons = new IIcon[6];

		@SideOnly(Side.CLIENT)
		public void func_149651_a(IIconRegister iconRegister) {
			faceIcons[0] = iconRegister.func_94245_a("amtars:waterbricks");
			faceIcons[1] = iconRegister.func_94245_a("amtars:waterbricks");
			faceIcons[2] = iconRegister.func_94245_a("amtars:waterbricks");
			faceIcons[3] = iconRegister.func_94245_a("amtars:waterbricks");
			faceIcons[4] = iconRegister.func_94245_a("amtars:waterbricks");
			faceIcons[5] = iconRegister.func_94245_a("amtars:waterbricks");
		}

		@Override
		public IIcon func_149691_a(int side, int meta) {
			// The icon depends only on side; a side outside 0..5 throws
			// ArrayIndexOutOfBoundsException.
			return faceIcons[side];
		}

		public MapColor func_149728_f(int meta) {
			return MapColor.field_151673_t;
		}
	}
}

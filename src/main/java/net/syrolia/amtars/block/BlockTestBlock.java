/*
 * Creates one block and registers it under "test_block" during initElements. The instance is
 * stored in the static block field. Unlike the solid-water and spam blocks, it is built with
 * Material.field_151573_f and sound field_149777_j. Every face uses the "amtars:test" icon, which
 * is loaded on the client into faceIcons and chosen by side.
 */
package net.syrolia.amtars.block;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTabBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

@ElementsAmtarsMod.ModElement.Tag
public class BlockTestBlock extends ElementsAmtarsMod.ModElement {
	public static Block block = null;

	public BlockTestBlock(ElementsAmtarsMod instance) {
		super(instance, 28);
	}

	@Override
	public void initElements() {
		BlockTestBlock.block = new BlockCustom();
		GameRegistry.registerBlock(BlockTestBlock.block, "test_block");
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			// This Material differs from the field_151576_e used by the other full blocks here.
			super(Material.field_151573_f);
			func_149663_c("test_block");
			func_149658_d("amtars:test");
			func_149672_a(Block.field_149777_j);
			func_149711_c(0.75F);
			func_149752_b(7.5F);
			func_149715_a(0.0F);
			func_149713_g(255);
			func_149647_a(TabTabBlocks.tab);
		}

		/**
		 * Every slot is null until func_149651_a runs on the client.
		 */
		public IIcon[] faceIcons = new IIcon[6];

		@SideOnly(Side.CLIENT)
		public void func_149651_a(IIconRegister iconRegister) {
			faceIcons[0] = iconRegister.func_94245_a("amtars:test");
			faceIcons[1] = iconRegister.func_94245_a("amtars:test");
			faceIcons[2] = iconRegister.func_94245_a("amtars:test");
			faceIcons[3] = iconRegister.func_94245_a("amtars:test");
			faceIcons[4] = iconRegister.func_94245_a("amtars:test");
			faceIcons[5] = iconRegister.func_94245_a("amtars:test");
		}

		@Override
		public IIcon func_149691_a(int side, int meta) {
			// Metadata is ignored, and a side outside 0..5 throws ArrayIndexOutOfBoundsException.
			return faceIcons[side];
		}

		public MapColor func_149728_f(int meta) {
			// This is the same MapColor constant that the three undefined blocks return.
			return MapColor.field_151646_E;
		}
	}
}

/*
 * Registers a block built on Material.field_151576_e that shows the lavabricks texture on every
 * side and reports one fixed map colour. initElements creates it, stores it in the static field
 * and registers it under solid_lava_block without a custom item class.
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
public class BlockSolidLavaBlock extends ElementsAmtarsMod.ModElement {
	public static Block block = null;
	public BlockSolidLavaBlock(ElementsAmtarsMod instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		BlockSolidLavaBlock.block = new BlockCustom();
		GameRegistry.registerBlock(BlockSolidLavaBlock.block, "solid_lava_block");
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("solid_lava_block");
			func_149658_d("amtars:lavabricks");
			func_149672_a(Block.field_149769_e);
			func_149711_c(2F);
			func_149752_b(5.5F);
			func_149715_a(0F);
			func_149713_g(255);

			this.func_149647_a(TabTabBlocks.tab);
		}

		/**
		 * Filled with the same texture for all six sides; func_149691_a indexes it by side, so
		 * only sides 0 to 5 are expected.
		 */
		public IIcon[] faceIcons = new IIcon[6];

		@SideOnly(Side.CLIENT)
		public void func_149651_a(IIconRegister iconRegister) {
			faceIcons[0] = iconRegister.func_94245_a("amtars:lavabricks");
			faceIcons[1] = iconRegister.func_94245_a("amtars:lavabricks");
			faceIcons[2] = iconRegister.func_94245_a("amtars:lavabricks");
			faceIcons[3] = iconRegister.func_94245_a("amtars:lavabricks");
			faceIcons[4] = iconRegister.func_94245_a("amtars:lavabricks");
			faceIcons[5] = iconRegister.func_94245_a("amtars:lavabricks");
		}

		@Override
		public IIcon func_149691_a(int side, int meta) {
			return faceIcons[side];
		}

		/**
		 * Returns the same MapColor for every metadata value.
		 */
		public MapColor func_149728_f(int meta) {
			return MapColor.field_151673_t;
		}
	}

}

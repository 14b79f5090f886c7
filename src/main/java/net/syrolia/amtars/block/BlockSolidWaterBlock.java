/*
 * Creates one full cube block and registers it under "solid_water_block" when initElements runs.
 * The new instance is kept in the static block field so other code can reach it. On the client,
 * all six faces get the same "amtars:waterbricks" icon, stored in faceIcons. The icon lookup picks
 * from that array by side and ignores metadata.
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
public class BlockSolidWaterBlock extends ElementsAmtarsMod.ModElement {
	/**
	 * Holds null until initElements runs, so any code that reads it earlier gets null rather than
	 * the block.
	 */
	public static Block block = null;
	public BlockSolidWaterBlock(ElementsAmtarsMod instance) {
		super(instance, 16);
	}

	@Override
	public void initElements() {
		BlockSolidWaterBlock.block = new BlockCustom();
		GameRegistry.registerBlock(BlockSolidWaterBlock.block, "solid_water_block");
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("solid_water_block");
			func_149658_d("amtars:waterbricks");
			func_149672_a(Block.field_149769_e);
			func_149711_c(2.0F);
			func_149752_b(5.5F);
			func_149715_a(0.0F);
			func_149713_g(255);
			func_149647_a(TabTabBlocks.tab);
		}

		/**
		 * Holds one slot per side, indexed 0 to 5. Every slot stays null until the client-only
		 * method below fills it, and on a dedicated server FML strips that method, so the slots
		 * are never filled there.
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
			// Metadata plays no part, so every meta value shows the same six icons. A side outside
			// 0..5 throws ArrayIndexOutOfBoundsException.
			return faceIcons[side];
		}

		public MapColor func_149728_f(int meta) {
			return MapColor.field_151673_t;
		}
	}
}

/*
 * Registers a full brick block with the same textures, sound, harvest entry, numeric settings and
 * creative tab as the 4k brick stairs and slab.
 */
package net.syrolia.amtars.block;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabM4kTab;
import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

@ElementsAmtarsMod.ModElement.Tag
public class BlockM4kBricks extends ElementsAmtarsMod.ModElement {
	/**
	 * Null until initElements runs.
	 */
	public static Block block = null;
	public BlockM4kBricks(ElementsAmtarsMod instance) {
		super(instance, 78);
	}

	@Override
	public void initElements() {
		BlockM4kBricks.block = new BlockCustom();
		GameRegistry.registerBlock(BlockM4kBricks.block, "m_4k_bricks");
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("m_4k_bricks");
			func_149658_d("amtars:4k_brickstop");
			func_149672_a(Block.field_149769_e);
			setHarvestLevel("pickaxe", 0);
			func_149711_c(2.0F);
			func_149752_b(6.0F);
			func_149715_a(0.0F);
			func_149713_g(255);
			func_149647_a(TabM4kTab.tab);
		}
		
		/**
		 * Filled on the client only; side 0 and side 1 share "4k_brickstop", and the four
		 * remaining sides share "4k_bricksside".
		 */
		public IIcon[] faceIcons = new IIcon[6];
		
		@SideOnly(Side.CLIENT)
		@Override
		public void func_149651_a(IIconRegister iconRegister) {
			faceIcons[0] = iconRegister.func_94245_a("amtars:4k_brickstop");
			faceIcons[1] = iconRegister.func_94245_a("amtars:4k_brickstop");
			faceIcons[2] = iconRegister.func_94245_a("amtars:4k_bricksside");
			faceIcons[3] = iconRegister.func_94245_a("amtars:4k_bricksside");
			faceIcons[4] = iconRegister.func_94245_a("amtars:4k_bricksside");
			faceIcons[5] = iconRegister.func_94245_a("amtars:4k_bricksside");
		}
		
		@Override
		public IIcon func_149691_a(int side, int meta) {
			// Side indexes the array directly and meta is ignored, so a side outside 0..5 throws.
			return faceIcons[side];
		}
		
		@Override
		public MapColor func_149728_f(int meta) {
			// Same map colour constant as the stairs and slab.
			return MapColor.field_151664_l;
		}
	}
}

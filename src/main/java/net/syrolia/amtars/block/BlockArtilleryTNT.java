/*
 * Defines and registers one plain block, artillery_tnt, as a mod element: ElementsAmtarsMod builds
 * it through initElements and stores it in the static block field for other code to use. It draws
 * the same texture on all six faces and adds no behaviour beyond its constructor settings.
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
public class BlockArtilleryTNT extends ElementsAmtarsMod.ModElement {
	public static Block block = null;

	public BlockArtilleryTNT(ElementsAmtarsMod instance) {
		// Sort id 1 puts it first after the creative tabs, ahead of BlockPissNuke (2) and
		// BlockNullTNT (3).
		super(instance, 1);
	}

	@Override
	public void initElements() {
		BlockArtilleryTNT.block = new BlockCustom();
		// The field stays null until ElementsAmtarsMod.preInit calls initElements here, so nothing
		// may read it earlier.
		GameRegistry.registerBlock(BlockArtilleryTNT.block, "artillery_tnt");
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("artillery_tnt");
			func_149658_d("amtars:artillery_tnt");
			func_149672_a(Block.field_149779_h);
			func_149711_c(0.0F);
			func_149752_b(0.0F);
			func_149715_a(0.0F);
			func_149713_g(255);
			// TabTabBlocks.tab is read at construction, so it must already exist; the
			// creativetab-first sort provides this.
			func_149647_a(TabTabBlocks.tab);
		}

		/**
		 * There is one icon for each side index from 0 to 5, and all hold the same texture.
		 */
		public IIcon[] faceIcons = new IIcon[6];

		@SideOnly(Side.CLIENT)
		@Override
		public void func_149651_a(IIconRegister iconRegister) {
			faceIcons[0] = iconRegister.func_94245_a("amtars:artillery_tnt");
			faceIcons[1] = iconRegister.func_94245_a("amtars:artillery_tnt");
			faceIcons[2] = iconRegister.func_94245_a("amtars:artillery_tnt");
			faceIcons[3] = iconRegister.func_94245_a("amtars:artillery_tnt");
			faceIcons[4] = iconRegister.func_94245_a("amtars:artillery_tnt");
			faceIcons[5] = iconRegister.func_94245_a("amtars:artillery_tnt");
		}

		@Override
		public IIcon func_149691_a(int side, int meta) {
			// A side outside 0 to 5 throws, and meta never changes the icon.
			return faceIcons[side];
		}

		@Override
		public MapColor func_149728_f(int meta) {
			return MapColor.field_151664_l;
		}
	}
}

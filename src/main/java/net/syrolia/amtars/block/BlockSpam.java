/*
 * Creates one plain block and registers it under "spam" during initElements. The instance is
 * stored in the static block field. The block goes into the shared TabTabBlocks tab and uses the
 * "amtars:spam" icon on all six faces. That icon is loaded client-side into faceIcons and looked
 * up by side index.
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
public class BlockSpam extends ElementsAmtarsMod.ModElement {
	public static Block block = null;
	public BlockSpam(ElementsAmtarsMod instance) {
		super(instance, 29);
	}

	@Override
	public void initElements() {
		BlockSpam.block = new BlockCustom();
		GameRegistry.registerBlock(BlockSpam.block, "spam");
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("spam");
			func_149658_d("amtars:spam");
			// The sound constant and the two low values that follow set this block apart from the
			// solid-water blocks, which pass field_149769_e, 2.0F and 5.5F.
			func_149672_a(Block.field_149767_g);
			func_149711_c(0.4F);
			func_149752_b(0.1F);
			func_149715_a(0.0F);
			func_149713_g(255);
			func_149647_a(TabTabBlocks.tab);
		}

		/**
		 * Every slot stays null until the client-only method below runs.
		 */
		public IIcon[] faceIcons = new IIcon[6];

		@SideOnly(Side.CLIENT)
		public void func_149651_a(IIconRegister iconRegister) {
			faceIcons[0] = iconRegister.func_94245_a("amtars:spam");
			faceIcons[1] = iconRegister.func_94245_a("amtars:spam");
			faceIcons[2] = iconRegister.func_94245_a("amtars:spam");
			faceIcons[3] = iconRegister.func_94245_a("amtars:spam");
			faceIcons[4] = iconRegister.func_94245_a("amtars:spam");
			faceIcons[5] = iconRegister.func_94245_a("amtars:spam");
		}

		@Override
		public IIcon func_149691_a(int side, int meta) {
			// Metadata is not used, and a side outside 0..5 throws ArrayIndexOutOfBoundsException.
			return faceIcons[side];
		}

		public MapColor func_149728_f(int meta) {
			// This returns a different MapColor constant from the solid-water blocks, for every
			// meta value.
			return MapColor.field_151664_l;
		}
	}
}

/*
 * Defines and registers the the_grower block as a mod element. ElementsAmtarsMod builds it in
 * initElements and keeps it in the static block field, and it uses a different material and harder
 * settings than the TNT blocks but the same one-texture, six-face drawing.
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
public class BlockTheGrower extends ElementsAmtarsMod.ModElement {
	public static Block block = null;

	public BlockTheGrower(ElementsAmtarsMod instance) {
		// Sort id 4 places it right after BlockNullTNT (3).
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// The field stays null until ElementsAmtarsMod.preInit calls initElements here.
		BlockTheGrower.block = new BlockCustom();
		GameRegistry.registerBlock(BlockTheGrower.block, "the_grower");
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("the_grower");
			func_149658_d("amtars:the_grower");
			func_149672_a(Block.field_149777_j);
			func_149711_c(5.0F);
			func_149752_b(30.0F);
			func_149715_a(0.0F);
			func_149713_g(255);
			// TabTabBlocks.tab must already be set, which the creativetab-first sort provides.
			func_149647_a(TabTabBlocks.tab);
		}

		public IIcon[] faceIcons = new IIcon[6];

		/**
		 * Client only: on a dedicated server faceIcons keeps six nulls.
		 */
		@SideOnly(Side.CLIENT)
		@Override
		public void func_149651_a(IIconRegister iconRegister) {
			faceIcons[0] = iconRegister.func_94245_a("amtars:the_grower");
			faceIcons[1] = iconRegister.func_94245_a("amtars:the_grower");
			faceIcons[2] = iconRegister.func_94245_a("amtars:the_grower");
			faceIcons[3] = iconRegister.func_94245_a("amtars:the_grower");
			faceIcons[4] = iconRegister.func_94245_a("amtars:the_grower");
			faceIcons[5] = iconRegister.func_94245_a("amtars:the_grower");
		}

		@Override
		public IIcon func_149691_a(int side, int meta) {
			// A side outside 0 to 5 throws, and metadata never changes the icon.
			return faceIcons[side];
		}

		@Override
		public MapColor func_149728_f(int meta) {
			return MapColor.field_151664_l;
		}
	}
}

/*
 * Defines and registers a log-style block whose textures turn with its metadata. func_149660_a
 * picks a value from the clicked side, and func_149673_e reads the metadata stored at a position
 * and remaps which of the six faceIcons each side shows. The positionless func_149691_a ignores
 * meta and always returns the upright layout, with the top texture at indices 0 and 1.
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
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class BlockM4kLog extends ElementsAmtarsMod.ModElement {

	public static Block block = null;

	public BlockM4kLog(ElementsAmtarsMod instance) {
		super(instance, 81);
	}

	@Override
	public void initElements() {
		BlockM4kLog.block = new BlockCustom();
		GameRegistry.registerBlock(BlockM4kLog.block, "m_4k_log");
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151575_d);
			func_149663_c("m_4k_log");
			func_149658_d("amtars:4k_logtop");

			func_149672_a(Block.field_149766_f);
			setHarvestLevel("axe", -1);
			func_149711_c(2.0F);
			func_149752_b(2.0F);
			func_149715_a(0.0F);
			func_149713_g(255);
			this.func_149647_a(TabM4kTab.tab);
		}

		public IIcon[] faceIcons = new IIcon[6];

		@SideOnly(Side.CLIENT)
		public void func_149651_a(IIconRegister iconRegister) {
			faceIcons[0] = iconRegister.func_94245_a("amtars:4k_logtop");
			faceIcons[1] = iconRegister.func_94245_a("amtars:4k_logtop");
			faceIcons[2] = iconRegister.func_94245_a("amtars:4k_logside");
			faceIcons[3] = iconRegister.func_94245_a("amtars:4k_logside");
			faceIcons[4] = iconRegister.func_94245_a("amtars:4k_logside");
			faceIcons[5] = iconRegister.func_94245_a("amtars:4k_logside");
		}

		@Override
		public IIcon func_149691_a(int side, int meta) {
			return faceIcons[side];
		}

		// Rotates the face textures according to the log's axis metadata
		public IIcon func_149673_e(IBlockAccess blockAccess, int x, int y, int z, int side) {
			int meta = blockAccess.func_72805_g(x, y, z);
			// With meta 0 or 1, sides 4 and 5 get indices 0 and 1 (top texture) and sides 0 to 3
			// get the side texture; for example, meta 0 with side 4 gives faceIcons[0]. With meta
			// 4 or 5, sides 2 and 3 get indices 1 and 0 and the rest get the side texture. Any
			// other value falls through to faceIcons[side].
			switch (meta) {
				case 0x00:
				case 0x01:
					return side == 0 ? faceIcons[2] : side == 1 ? faceIcons[3] : side == 2 ? faceIcons[4] : side == 3 ? faceIcons[5] : side == 4 ? faceIcons[0] : faceIcons[1];
				case 0x04:
				case 0x05:
					return side == 0 ? faceIcons[2] : side == 1 ? faceIcons[3] : side == 2 ? faceIcons[1] : side == 3 ? faceIcons[0] : faceIcons[side];

			}
			return faceIcons[side];
		}
		
		/**
		 * The incoming meta argument is ignored. The results line up with the switch above: side 2
		 * or 3 returns 5, which hits the 4/5 case. Side 4 or 5 returns 1, which hits the 0/1 case.
		 * Side 0, side 1 or anything else returns 3, which falls to the default.
		 */
		public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
		    switch(side) {
			case 2:
		    case 3:
		        return 5;
		    case 4:
		    case 5:
		        return 1;
		    default:
		        return 3;
  }
}

			public MapColor func_149728_f(int meta) {
			return MapColor.field_151664_l;
		}

	}

}

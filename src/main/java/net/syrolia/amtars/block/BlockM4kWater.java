/*
 * Builds the "m_4k_water" block and stores it in the static field before registering it. Besides
 * its textures, it overrides func_149668_a to give no box at any position and func_149745_a to
 * return zero. Its constructor also calls func_149722_s and then assigns field_149765_K directly.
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
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * Registers one block as "m_4k_water"; like "m_4k_xor" and "underscore", it sets no harvest tool.
 */
@ElementsAmtarsMod.ModElement.Tag
public class BlockM4kWater extends ElementsAmtarsMod.ModElement {

	public static Block block = null;

	public BlockM4kWater(ElementsAmtarsMod instance) {
		super(instance, 83);
	}

	@Override
	public void initElements() {
		BlockM4kWater.block = new BlockCustom();
		GameRegistry.registerBlock(BlockM4kWater.block, "m_4k_water");
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151586_h);
			func_149663_c("m_4k_water");
			func_149658_d("amtars:4k_watertop");

			func_149672_a(Block.field_149769_e);
			func_149711_c(1.0F);
			func_149752_b(2.1474836E09F);
			func_149715_a(0.0F);
			func_149713_g(255);
			this.func_149647_a(TabM4kTab.tab);
			func_149722_s();
			// Set directly after the setter calls; no member of this class reads it.
			field_149765_K = 0.8F;
		}

	public boolean func_149662_c() {
		return false;
	}

	public boolean func_149686_d() {
		return false;
	}
	
public AxisAlignedBB func_149668_a(World worldIn, int x, int y, int z) {
	// No box is built for any world or position, so callers always receive null.
	return null;
}

		public IIcon[] faceIcons = new IIcon[6];

		@SideOnly(Side.CLIENT)
		public void func_149651_a(IIconRegister iconRegister) {
			// Indices 0 and 1 take the top texture and indices 2 to 5 the side texture, the same
			// split the stone and XOR blocks use.
			faceIcons[0] = iconRegister.func_94245_a("amtars:4k_watertop");
			faceIcons[1] = iconRegister.func_94245_a("amtars:4k_watertop");
			faceIcons[2] = iconRegister.func_94245_a("amtars:4k_waterside");
			faceIcons[3] = iconRegister.func_94245_a("amtars:4k_waterside");
			faceIcons[4] = iconRegister.func_94245_a("amtars:4k_waterside");
			faceIcons[5] = iconRegister.func_94245_a("amtars:4k_waterside");
		}

		@Override
		public IIcon func_149691_a(int side, int meta) {
			// Side must be within 0 to 5, and the array must have been filled on the client first,
			// or this throws or returns null.
			return faceIcons[side];
		}

		public MapColor func_149728_f(int meta) {
			return MapColor.field_151664_l;
		}

public int func_149745_a(Random random) {
  // Zero regardless of the random source.
  return 0;
}
	}

}

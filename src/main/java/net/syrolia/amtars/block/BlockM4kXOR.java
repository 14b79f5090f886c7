/*
 * Defines and registers the "m_4k_xor" block, a plain textured block with no custom drops or
 * behaviour. initElements creates the BlockCustom, stores it in the static field and registers it.
 * The client fills faceIcons, which the side lookup then returns by index.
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
public class BlockM4kXOR extends ElementsAmtarsMod.ModElement {

	public static Block block = null;

	public BlockM4kXOR(ElementsAmtarsMod instance) {
		super(instance, 74);
	}

	@Override
	public void initElements() {
		BlockM4kXOR.block = new BlockCustom();
		GameRegistry.registerBlock(BlockM4kXOR.block, "m_4k_xor");
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("m_4k_xor");
			func_149658_d("amtars:4k_xor");

			func_149672_a(Block.field_149777_j);
			func_149711_c(1.0F);
			func_149752_b(1.0F);
			func_149715_a(0.0F);
			// Passes 0, like the leaves block, where the log and stone blocks pass 255.
			func_149713_g(0);
			this.func_149647_a(TabM4kTab.tab);
		}

		public IIcon[] faceIcons = new IIcon[6];

		@SideOnly(Side.CLIENT)
		public void func_149651_a(IIconRegister iconRegister) {
			// Top texture at indices 0 and 1, side texture at indices 2 to 5.
			faceIcons[0] = iconRegister.func_94245_a("amtars:4k_xor");
			faceIcons[1] = iconRegister.func_94245_a("amtars:4k_xor");
			faceIcons[2] = iconRegister.func_94245_a("amtars:4k_xorside");
			faceIcons[3] = iconRegister.func_94245_a("amtars:4k_xorside");
			faceIcons[4] = iconRegister.func_94245_a("amtars:4k_xorside");
			faceIcons[5] = iconRegister.func_94245_a("amtars:4k_xorside");
		}

		@Override
		public IIcon func_149691_a(int side, int meta) {
			// Meta is ignored, so side alone picks the icon and must be 0 to 5.
			return faceIcons[side];
		}

		public MapColor func_149728_f(int meta) {
			return MapColor.field_151664_l;
		}
	}

}

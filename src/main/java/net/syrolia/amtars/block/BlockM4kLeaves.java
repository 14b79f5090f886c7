/*
 * Defines and registers a leaf-style block that, unlike the grass and stone blocks, drops the item
 * of its own block. initElements creates the BlockCustom, publishes it through the static field
 * and registers it as "m_4k_leaves". The constructor also passes true to func_149675_a.
 * Client-side icon registration fills faceIcons, which the per-side lookup then reads.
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
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;

@ElementsAmtarsMod.ModElement.Tag
public class BlockM4kLeaves extends ElementsAmtarsMod.ModElement {

	public static Block block = null;

	public BlockM4kLeaves(ElementsAmtarsMod instance) {
		super(instance, 82);
	}

	@Override
	public void initElements() {
		BlockM4kLeaves.block = new BlockCustom();
		GameRegistry.registerBlock(BlockM4kLeaves.block, "m_4k_leaves");
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151584_j);
			func_149663_c("m_4k_leaves");
			func_149658_d("amtars:4k_leavestop");

			func_149672_a(Block.field_149779_h);
			setHarvestLevel("hoe", -1);
			func_149711_c(0.2F);
			func_149752_b(0.2F);
			func_149715_a(0.0F);
			// Passes 0 here, where the grass, log and stone blocks pass 255.
			func_149713_g(0);
			this.func_149647_a(TabM4kTab.tab);
			func_149675_a(true);
		}

		public boolean func_149662_c() {
			return false;
		}

		public boolean func_149686_d() {
			return false;
		}

		public IIcon[] faceIcons = new IIcon[6];

		@SideOnly(Side.CLIENT)
		public void func_149651_a(IIconRegister iconRegister) {
			// Indices 0 and 1 both use the top texture, and indices 2 to 5 use the side texture.
			faceIcons[0] = iconRegister.func_94245_a("amtars:4k_leavestop");
			faceIcons[1] = iconRegister.func_94245_a("amtars:4k_leavestop");
			faceIcons[2] = iconRegister.func_94245_a("amtars:4k_leavesside");
			faceIcons[3] = iconRegister.func_94245_a("amtars:4k_leavesside");
			faceIcons[4] = iconRegister.func_94245_a("amtars:4k_leavesside");
			faceIcons[5] = iconRegister.func_94245_a("amtars:4k_leavesside");
		}

		@Override
		public IIcon func_149691_a(int side, int meta) {
			// Valid only for side 0 to 5, and entries stay null until func_149651_a has run on the
			// client.
			return faceIcons[side];
		}

		public MapColor func_149728_f(int meta) {
			return MapColor.field_151664_l;
		}

		public Item func_149650_a(int meta, Random random, int fortune) {
			// Passes this block, so the drop is looked up from the same block rather than from
			// another element's.
			return Item.func_150898_a(this);
		}
	}

}

/*
 * Defines and registers a stone-style block that drops a vanilla block's item instead of its own.
 * initElements creates the BlockCustom, stores it in the static field and registers it as
 * "m_4k_stone". The client fills faceIcons with a top texture at indices 0 and 1 and a side
 * texture at indices 2 to 5, and the side lookup reads them.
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
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

@ElementsAmtarsMod.ModElement.Tag
public class BlockM4kStone extends ElementsAmtarsMod.ModElement {

	public static Block block = null;

	public BlockM4kStone(ElementsAmtarsMod instance) {
		super(instance, 77);
	}

	@Override
	public void initElements() {
		BlockM4kStone.block = new BlockCustom();
		GameRegistry.registerBlock(BlockM4kStone.block, "m_4k_stone");
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("m_4k_stone");
			func_149658_d("amtars:4k_stonetop");

			func_149672_a(Block.field_149769_e);
			// Like the M4k bricks, slab and stairs, this one sets level 0 rather than -1.
			setHarvestLevel("pickaxe", 0);
			func_149711_c(1.5F);
			// Passes 6.0 here against 1.5 on the line above, while the grass, leaves, log and XOR
			// blocks pass equal values to both calls.
			func_149752_b(6.0F);
			func_149715_a(0.0F);
			func_149713_g(255);
			this.func_149647_a(TabM4kTab.tab);
		}

		public IIcon[] faceIcons = new IIcon[6];

		@SideOnly(Side.CLIENT)
		public void func_149651_a(IIconRegister iconRegister) {
			faceIcons[0] = iconRegister.func_94245_a("amtars:4k_stonetop");
			faceIcons[1] = iconRegister.func_94245_a("amtars:4k_stonetop");
			faceIcons[2] = iconRegister.func_94245_a("amtars:4k_stoneside");
			faceIcons[3] = iconRegister.func_94245_a("amtars:4k_stoneside");
			faceIcons[4] = iconRegister.func_94245_a("amtars:4k_stoneside");
			faceIcons[5] = iconRegister.func_94245_a("amtars:4k_stoneside");
		}

		@Override
		public IIcon func_149691_a(int side, int meta) {
			// Meta is ignored. A side outside 0 to 5 throws, and entries stay null until
			// func_149651_a has run.
			return faceIcons[side];
		}

		public MapColor func_149728_f(int meta) {
			return MapColor.field_151664_l;
		}

		public Item func_149650_a(int meta, Random random, int fortune) {
			// Returns the item of Blocks.field_150347_e for every metadata, random source and
			// fortune value.
			return new ItemStack(Blocks.field_150347_e, 1).func_77973_b();
		}

		public int func_149679_a(int fortune, Random random) {
			return 1;
		}

		public int func_149692_a(int meta) {
			// Returns -1 for every metadata, as the grass block does.
			return -1;
		}
	}

}

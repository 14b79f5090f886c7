/*
 * Registers a brick slab as two blocks of one class, a single half and a full double, and links
 * them through an ItemSlab-based item. The single block is created first, and the double block,
 * the item and the drop methods all refer to it through the static field. Both forms drop and pick
 * as the single slab item with damage 0 and use one name for every meta. The double form is kept
 * out of creative tabs, and textures come from the 4k brick set.
 */
package net.syrolia.amtars.block;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabM4kTab;
import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSlab;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class BlockM4kBrickSlab extends ElementsAmtarsMod.ModElement {
	public static Block block = null;
	/**
	 * Null until initElements runs, where it is created right after the single slab.
	 */
	public static Block block_slab_double = null;
	public BlockM4kBrickSlab(ElementsAmtarsMod instance) {
		super(instance, 80);
	}

	@Override
	public void initElements() {
		BlockM4kBrickSlab.block = new BlockCustom();
		block_slab_double = new BlockCustom.Double();
		GameRegistry.registerBlock(block_slab_double, "m_4k_brick_slab_double");
		// The extra array is passed to ItemBlockCustom's constructor after the block, so that
		// constructor's parameters must match a block followed by the single and double slab
		// types.
		GameRegistry.registerBlock(BlockM4kBrickSlab.block, ItemBlockCustom.class, "m_4k_brick_slab",
				new Object[]{BlockM4kBrickSlab.block, block_slab_double});
	}
	public static class BlockCustom extends BlockSlab {
		public BlockCustom() {
			this(false);
		}

		public BlockCustom(boolean isDouble) {
			super(isDouble, Material.field_151576_e);
			func_149663_c(isDouble ? "m_4k_brick_slab_double" : "m_4k_brick_slab");
			func_149658_d("amtars:4k_brickstop");
			func_149672_a(Block.field_149769_e);
			setHarvestLevel("pickaxe", 0);
			func_149711_c(2.0F);
			func_149752_b(6.0F);
			func_149715_a(0.0F);
			func_149713_g(255);
			func_149647_a(TabM4kTab.tab);
			
			field_149783_u = true;
		}

		@Override
		public String func_150002_b(int meta) {
			// Every meta gets the block's own name, so upper and lower halves are named alike.
			return super.func_149739_a();
		}
		public static class Double extends BlockCustom {
			public Double() {
				super(true);
			}

			@Override
			public CreativeTabs func_149708_J() {
				// Returning null keeps the double form out of every creative tab.
				return null;
			}
		}

		@Override
		public Item func_149650_a(int meta, Random random, int fortune) {
			// Both forms drop the single slab item read from the static field, which relies on
			// initElements having set it.
			return Item.func_150898_a(BlockM4kBrickSlab.block);
		}
		@Override
		public Item func_149694_d(World world, int x, int y, int z) {
			return Item.func_150898_a(BlockM4kBrickSlab.block);
		}
		@Override
		public int func_149643_k(World world, int x, int y, int z) {
			// Damage 0 is returned for any meta.
			return 0;
		}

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
			// Side picks the texture and meta is ignored, so a slab looks the same whichever half
			// it fills.
			return faceIcons[side];
		}

		@Override
		public MapColor func_149728_f(int meta) {
			return MapColor.field_151664_l;
		}
	}
	public static class ItemBlockCustom extends ItemSlab {
		public ItemBlockCustom(Block block, BlockCustom slabSingle, BlockCustom.Double slabDouble) {
			super(block, slabSingle, slabDouble, false);
		}
	}
}

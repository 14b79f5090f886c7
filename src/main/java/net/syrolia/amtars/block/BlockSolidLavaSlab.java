/*
 * Registers a slab as a half block and a double block, both built from BlockCustom, with the flag
 * passed to the BlockSlab constructor choosing which. Both are created before either is
 * registered, because the half slab's ItemSlab item is built with both blocks. Drops and picks
 * from either block resolve to the half slab's item, and the double block stays out of the
 * creative tab.
 */
package net.syrolia.amtars.block;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTabBlocks;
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
public class BlockSolidLavaSlab extends ElementsAmtarsMod.ModElement {
	public static Block block = null;
	public static Block block_slab_double = null;
	public BlockSolidLavaSlab(ElementsAmtarsMod instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		BlockSolidLavaSlab.block = new BlockCustom();
		// Registered without a custom item class, so the double slab gets no ItemSlab of its own.
		block_slab_double = new BlockCustom.Double();
		GameRegistry.registerBlock(block_slab_double, "solid_lava_slab_double");
		// The item constructor receives the half and double slab blocks
		GameRegistry.registerBlock(BlockSolidLavaSlab.block, ItemBlockCustom.class, "solid_lava_slab",
				new Object[]{BlockSolidLavaSlab.block, block_slab_double});
	}

	public static class BlockCustom extends BlockSlab {
		public BlockCustom() {
			this(false);
		}

		public BlockCustom(boolean isDouble) {
			super(isDouble, Material.field_151576_e);
			func_149663_c(isDouble ? "solid_lava_slab_double" : "solid_lava_slab");
			func_149658_d("amtars:lavabricks");
			func_149672_a(Block.field_149769_e);
			func_149711_c(2F);
			func_149752_b(5.5F);
			func_149715_a(0F);
			func_149713_g(255);
			this.func_149647_a(TabTabBlocks.tab);
			this.field_149783_u = true;
		}

		/**
		 * Returns the superclass's func_149739_a result whatever the metadata, so every variant
		 * shares one name.
		 */
		public String func_150002_b(int meta) {
			return super.func_149739_a();
		}

		public static class Double extends BlockCustom {
			public Double() {
				super(true);
			}

			/**
			 * Returning null keeps the double slab out of the creative tabs, even though the
			 * shared constructor assigns one.
			 */
			public CreativeTabs func_149708_J() {
				return null;
			}
		}

		/**
		 * Breaking either the half or the double block yields the half slab's item, and
		 * func_149694_d below picks that same item.
		 */
		@Override
		public Item func_149650_a(int meta, Random random, int fortune) {
			return Item.func_150898_a(BlockSolidLavaSlab.block);
		}

		@Override
		public Item func_149694_d(World world, int x, int y, int z) {
			return Item.func_150898_a(BlockSolidLavaSlab.block);
		}

		@Override
		public int func_149643_k(World world, int x, int y, int z) {
			// Always 0, so the picked stack carries no metadata.
			return 0;
		}

		public IIcon[] faceIcons = new IIcon[6];

		@SideOnly(Side.CLIENT)
		public void func_149651_a(IIconRegister iconRegister) {
			faceIcons[0] = iconRegister.func_94245_a("amtars:lavabricks");
			faceIcons[1] = iconRegister.func_94245_a("amtars:lavabricks");
			faceIcons[2] = iconRegister.func_94245_a("amtars:lavabricks");
			faceIcons[3] = iconRegister.func_94245_a("amtars:lavabricks");
			faceIcons[4] = iconRegister.func_94245_a("amtars:lavabricks");
			faceIcons[5] = iconRegister.func_94245_a("amtars:lavabricks");
		}

		@Override
		public IIcon func_149691_a(int side, int meta) {
			return faceIcons[side];
		}

		public MapColor func_149728_f(int meta) {
			return MapColor.field_151673_t;
		}
	}

	public static class ItemBlockCustom extends ItemSlab {
		public ItemBlockCustom(Block slabBlock, BlockCustom slabHalf, BlockCustom.Double slabDouble) {
			// false is passed as the last ItemSlab argument; slabHalf and slabDouble are the two
			// blocks from the registration's Object array.
			super(slabBlock, slabHalf, slabDouble, false);
		}
	}

}

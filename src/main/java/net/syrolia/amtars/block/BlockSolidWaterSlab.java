/*
 * Builds a slab pair from one class: the half slab, and a Double subclass for the stacked form.
 * Both use the "amtars:waterbricks" icon on every face. initElements registers the double block
 * first, then the half block together with an ItemSlab subclass. Forge builds that item from the
 * constructor arguments passed in the Object array. The drop and the picked item of both forms
 * resolve to the half slab's item through the static block field, so they depend on initElements
 * having run.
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
public class BlockSolidWaterSlab extends ElementsAmtarsMod.ModElement {
	public static Block block = null;
	/**
	 * This is null until initElements runs, and it is registered under its own name apart from the
	 * half slab.
	 */
	public static Block block_slab_double = null;
	public BlockSolidWaterSlab(ElementsAmtarsMod instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		BlockSolidWaterSlab.block = new BlockCustom();
		// The double slab has to exist before the second registration call, because the Object
		// array passes it to the item constructor; building it after that call would hand the item
		// a null.
		block_slab_double = new BlockCustom.Double();
		GameRegistry.registerBlock(block_slab_double, "solid_water_slab_double");
		// the half and double slab are passed on to the ItemBlockCustom constructor
		GameRegistry.registerBlock(BlockSolidWaterSlab.block, ItemBlockCustom.class, "solid_water_slab",
				new Object[]{BlockSolidWaterSlab.block, block_slab_double});
	}
	public static class BlockCustom extends BlockSlab {
		public BlockCustom() {
			// The no-argument form always makes the half slab, while Double reaches the boolean
			// form with true.
			this(false);
		}
		public BlockCustom(boolean isDouble) {
			super(isDouble, Material.field_151576_e);
			// The flag picks the name, so a half slab gets "solid_water_slab" and a double gets
			// "solid_water_slab_double", matching the registry names in initElements.
			func_149663_c(isDouble ? "solid_water_slab_double" : "solid_water_slab");
			func_149658_d("amtars:waterbricks");
			func_149672_a(Block.field_149769_e);
			func_149711_c(2.0F);
			func_149752_b(5.5F);
			func_149715_a(0.0F);
			func_149713_g(255);
			func_149647_a(TabTabBlocks.tab);
			field_149783_u = true;
		}
		/**
		 * Metadata is ignored, so every meta value yields the same inherited string as the plain
		 * block.
		 */
		public String func_150002_b(int meta) {
			return super.func_149739_a();
		}
		public static class Double extends BlockCustom {
			public Double() {
				super(true);
			}
			// the double slab is not shown in any creative tab
			public CreativeTabs func_149708_J() {
				return null;
			}
		}
		/**
		 * Half and double instances both return the half slab's item, which is read from the
		 * static field when the call happens; before initElements it would be looked up from null.
		 */
		public Item func_149650_a(int meta, Random rand, int fortune) {
			return Item.func_150898_a(BlockSolidWaterSlab.block);
		}
		public Item func_149694_d(World world, int x, int y, int z) {
			return Item.func_150898_a(BlockSolidWaterSlab.block);
		}
		/**
		 * Every position returns 0, whatever block sits there.
		 */
		public int func_149643_k(World world, int x, int y, int z) {
			return 0;
		}

		public IIcon[] faceIcons = new IIcon[6];

		@SideOnly(Side.CLIENT)
		public void func_149651_a(IIconRegister iconRegister) {
			faceIcons[0] = iconRegister.func_94245_a("amtars:waterbricks");
			faceIcons[1] = iconRegister.func_94245_a("amtars:waterbricks");
			faceIcons[2] = iconRegister.func_94245_a("amtars:waterbricks");
			faceIcons[3] = iconRegister.func_94245_a("amtars:waterbricks");
			faceIcons[4] = iconRegister.func_94245_a("amtars:waterbricks");
			faceIcons[5] = iconRegister.func_94245_a("amtars:waterbricks");
		}

		@Override
		public IIcon func_149691_a(int side, int meta) {
			// Metadata is ignored here, and a side outside 0..5 throws
			// ArrayIndexOutOfBoundsException.
			return faceIcons[side];
		}

		public MapColor func_149728_f(int meta) {
			return MapColor.field_151673_t;
		}
	}
	public static class ItemBlockCustom extends ItemSlab {
		/**
		 * Forge chooses this constructor by matching the registered block followed by the two
		 * array arguments, so the parameter types and their order have to stay in line with the
		 * Object array in initElements.
		 */
		public ItemBlockCustom(Block block, BlockCustom slabHalf, BlockCustom.Double slabDouble) {
			super(block, slabHalf, slabDouble, false);
		}
	}
}

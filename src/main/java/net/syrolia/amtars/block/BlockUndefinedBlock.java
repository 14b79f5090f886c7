/*
 * Creates a block and registers it under "undefined_block" together with its own ItemBlock
 * subclass, which Forge builds from the block. The block stays out of the creative tabs and calls
 * func_149722_s during construction. It overrides several methods with fixed results, including a
 * picked stack of Blocks.field_150350_a and 0 from func_149745_a. Its item adds one fixed tooltip
 * line after whatever the superclass provides.
 */
package net.syrolia.amtars.block;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class BlockUndefinedBlock extends ElementsAmtarsMod.ModElement {
	public static Block block = null;
	public BlockUndefinedBlock(ElementsAmtarsMod instance) {
		super(instance, 110);
	}

	@Override
	public void initElements() {
		BlockUndefinedBlock.block = new BlockCustom();
		// Passing the item class makes Forge build ItemBlockCustom through its single-Block
		// constructor.
		GameRegistry.registerBlock(BlockUndefinedBlock.block, ItemBlockCustom.class, "undefined_block");
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("undefined_block");
			func_149658_d("amtars:undefined");
			func_149672_a(Block.field_149769_e);
			func_149711_c(1.0F);
			// The undefined leaves and the undefined wood pass this same very large value.
			func_149752_b(2.1474836E09F);
			func_149715_a(0.0F);
			func_149713_g(255);
			// The other blocks pass a creative tab here. Passing null puts this block in no
			// creative tab.
			func_149647_a(null);
			// This call takes no arguments, and the leaves and wood make it too.
			func_149722_s();
		}

		@Override
		public int func_149738_a(World world) {
			// This always returns 1 and never reads the world argument.
			return 1;
		}

		public int func_149656_h() {
			// This returns the constant 2 with no condition.
			return 2;
		}

		// picking the block yields air
		public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z) {
			// A new one-item stack is built on each call, and the target and coordinates play no
			// part in it.
			return new ItemStack(Blocks.field_150350_a, 1);
		}

		/**
		 * Every slot is null until the client-only method fills it.
		 */
		public IIcon[] faceIcons = new IIcon[6];

		@SideOnly(Side.CLIENT)
		public void func_149651_a(IIconRegister iconRegister) {
			faceIcons[0] = iconRegister.func_94245_a("amtars:undefined");
			faceIcons[1] = iconRegister.func_94245_a("amtars:undefined");
			faceIcons[2] = iconRegister.func_94245_a("amtars:undefined");
			faceIcons[3] = iconRegister.func_94245_a("amtars:undefined");
			faceIcons[4] = iconRegister.func_94245_a("amtars:undefined");
			faceIcons[5] = iconRegister.func_94245_a("amtars:undefined");
		}

		@Override
		public IIcon func_149691_a(int side, int meta) {
			// A side outside 0..5 throws ArrayIndexOutOfBoundsException.
			return faceIcons[side];
		}

		public MapColor func_149728_f(int meta) {
			return MapColor.field_151646_E;
		}

		public int func_149745_a(Random random) {
			// The Random argument is never used, so the result is always 0.
			return 0;
		}
	}
	/**
	 * Forge builds this item from the registered block through its one-argument constructor, so
	 * that signature must stay as it is.
	 */
	public static class ItemBlockCustom extends ItemBlock {
		public ItemBlockCustom(Block block) {
			super(block);
		}

		@Override
		public void func_77624_a(ItemStack itemstack, EntityPlayer entity, List list, boolean flag) {
			// The superclass adds its lines first, so the fixed text always comes last in the
			// list.
			super.func_77624_a(itemstack, entity, list, flag);
			list.add("S U R F A C E");
		}
	}
}

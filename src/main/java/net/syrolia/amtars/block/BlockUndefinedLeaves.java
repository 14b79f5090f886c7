/*
 * Creates a leaves-material block and registers it under "undefined_leaves" during initElements.
 * Like the undefined block, it stays out of creative tabs and calls func_149722_s. It returns
 * fixed results for the tick rate, func_149656_h, the picked stack and func_149745_a. It also
 * passes 0 to func_149713_g and returns false from func_149662_c and func_149686_d. On the client,
 * every face uses the "amtars:undefined_leaves" icon.
 */
package net.syrolia.amtars.block;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class BlockUndefinedLeaves extends ElementsAmtarsMod.ModElement {
	public static Block block = null;

	public BlockUndefinedLeaves(ElementsAmtarsMod instance) {
		super(instance, 272);
	}

	@Override
	public void initElements() {
		BlockUndefinedLeaves.block = new BlockCustom();
		GameRegistry.registerBlock(BlockUndefinedLeaves.block, "undefined_leaves");
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151584_j);
			func_149663_c("undefined_leaves");
			func_149658_d("amtars:undefined_leaves");
			// The sound constant field_149779_h differs from the one used by the undefined block
			// and the undefined wood.
			func_149672_a(Block.field_149779_h);
			func_149711_c(1.0F);
			func_149752_b(2.1474836E09F);
			func_149715_a(0.0F);
			// The other undefined blocks pass 255 here, but the leaves pass 0.
			func_149713_g(0);
			func_149647_a(null);
			func_149722_s();
		}

		/**
		 * Returns false for every instance, with no dependence on position or state.
		 */
		public boolean func_149662_c() {
			return false;
		}

		public boolean func_149686_d() {
			return false;
		}

		@Override
		public int func_149738_a(World world) {
			// The world argument is ignored, and the result is always 1.
			return 1;
		}

		public int func_149656_h() {
			return 2;
		}

		// picking the block yields air
		public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z) {
			// A new one-item stack is built on each call, whatever the target or position.
			return new ItemStack(Blocks.field_150350_a, 1);
		}

		/**
		 * Every slot is null until func_149651_a runs on the client.
		 */
		public IIcon[] faceIcons = new IIcon[6];

		@SideOnly(Side.CLIENT)
		public void func_149651_a(IIconRegister iconRegister) {
			faceIcons[0] = iconRegister.func_94245_a("amtars:undefined_leaves");
			faceIcons[1] = iconRegister.func_94245_a("amtars:undefined_leaves");
			faceIcons[2] = iconRegister.func_94245_a("amtars:undefined_leaves");
			faceIcons[3] = iconRegister.func_94245_a("amtars:undefined_leaves");
			faceIcons[4] = iconRegister.func_94245_a("amtars:undefined_leaves");
			faceIcons[5] = iconRegister.func_94245_a("amtars:undefined_leaves");
		}

		@Override
		public IIcon func_149691_a(int side, int meta) {
			// Metadata is ignored, and a side outside 0..5 throws ArrayIndexOutOfBoundsException.
			return faceIcons[side];
		}

		public MapColor func_149728_f(int meta) {
			return MapColor.field_151646_E;
		}

		public int func_149745_a(Random random) {
			// The random source is never read, so this always returns 0.
			return 0;
		}
	}
}

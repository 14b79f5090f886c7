/*
 * Creates a wood-material block and registers it under "undefined_wood" during initElements. Its
 * icon name is "amtars:undefined_log", which differs from the registry name. Like the other
 * undefined blocks, it has no creative tab and calls func_149722_s. It returns fixed values for
 * the tick rate, func_149656_h, the picked stack and func_149745_a. All six faces share the one
 * client-loaded icon.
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
public class BlockUndefinedWood extends ElementsAmtarsMod.ModElement {
	public static Block block = null;
	public BlockUndefinedWood(ElementsAmtarsMod instance) {
		super(instance, 271);
	}

	@Override
	public void initElements() {
		BlockUndefinedWood.block = new BlockCustom();
		GameRegistry.registerBlock(BlockUndefinedWood.block, "undefined_wood");
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151575_d);
			func_149663_c("undefined_wood");
			// The icon name "amtars:undefined_log" does not match the registry name
			// "undefined_wood", so a renamed texture has to be changed here and in func_149651_a
			// together.
			func_149658_d("amtars:undefined_log");
			func_149672_a(Block.field_149766_f);
			func_149711_c(1.0F);
			func_149752_b(2.1474836E09F);
			func_149715_a(0.0F);
			func_149713_g(255);
			// As with the other undefined blocks, null leaves this block out of every creative
			// tab.
			func_149647_a(null);
			func_149722_s();
		}

		@Override
		public int func_149738_a(World world) {
			// Returns 1 whatever the world argument is.
			return 1;
		}

		public int func_149656_h() {
			return 2;
		}

		// picking the block yields air
		public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z) {
			// The target and coordinates are ignored, and each call makes a new one-item stack.
			return new ItemStack(Blocks.field_150350_a, 1);
		}

		public IIcon[] faceIcons = new IIcon[6];

		@SideOnly(Side.CLIENT)
		public void func_149651_a(IIconRegister iconRegister) {
			faceIcons[0] = iconRegister.func_94245_a("amtars:undefined_log");
			faceIcons[1] = iconRegister.func_94245_a("amtars:undefined_log");
			faceIcons[2] = iconRegister.func_94245_a("amtars:undefined_log");
			faceIcons[3] = iconRegister.func_94245_a("amtars:undefined_log");
			faceIcons[4] = iconRegister.func_94245_a("amtars:undefined_log");
			faceIcons[5] = iconRegister.func_94245_a("amtars:undefined_log");
		}

		@Override
		public IIcon func_149691_a(int side, int meta) {
			// Metadata plays no part, and a side outside 0..5 throws
			// ArrayIndexOutOfBoundsException.
			return faceIcons[side];
		}

		public MapColor func_149728_f(int meta) {
			return MapColor.field_151646_E;
		}

		public int func_149745_a(Random random) {
			// The Random argument is unused, so the result is always 0.
			return 0;
		}
	}
}

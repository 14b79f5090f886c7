/*
 * Defines a mod element that creates one block named "menger_builder_3" and registers it with a
 * custom ItemBlock. Its func_149727_a handler puts the acting player, the block coordinates and
 * the world into a string-keyed map and passes it to ProcedureMengerBuilder3Build. It then returns
 * true whatever the procedure did. The code matches the level-2 builder except for the element
 * number, the 54.0F values, the "amtars:menger3" texture, the procedure class and the size in the
 * tooltip.
 */
package net.syrolia.amtars.block;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTabBlocks;
import net.syrolia.amtars.procedure.ProcedureMengerBuilder3Build;
import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class BlockMengerBuilder3 extends ElementsAmtarsMod.ModElement {
	/**
	 * Null until initElements assigns it; the registry call right after assignment relies on it
	 * being set.
	 */
	public static Block block = null;
	public BlockMengerBuilder3(ElementsAmtarsMod instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		BlockMengerBuilder3.block = new BlockCustom();
		GameRegistry.registerBlock(BlockMengerBuilder3.block, ItemBlockCustom.class, "menger_builder_3");
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151583_m);
			func_149663_c("menger_builder_3");
			func_149658_d("amtars:menger3");
			func_149672_a(Block.field_149779_h);
			func_149711_c(54.0F);
			func_149752_b(
					54.0F);
			func_149715_a(0.0F);
			func_149713_g(255);
			func_149647_a(TabTabBlocks.tab);
		}

		public boolean func_149662_c() {
			return false;
		}

		public boolean func_149686_d() {
			return false;
		}

		/**
		 * One icon per side index 0–5; every entry receives the same "amtars:menger3" texture.
		 */
		public IIcon[] faceIcons = new IIcon[6];

		@SideOnly(Side.CLIENT)
		public void func_149651_a(IIconRegister iconRegister) {
			this.faceIcons[0] = iconRegister.func_94245_a("amtars:menger3");
			this.faceIcons[1] = iconRegister.func_94245_a("amtars:menger3");
			this.faceIcons[2] = iconRegister.func_94245_a("amtars:menger3");
			this.faceIcons[3] = iconRegister.func_94245_a("amtars:menger3");
			this.faceIcons[4] = iconRegister.func_94245_a("amtars:menger3");
			this.faceIcons[5] = iconRegister.func_94245_a("amtars:menger3");
		}

		@Override
		public IIcon func_149691_a(int side, int meta) {
			// side is a raw array index, so valid values are 0–5 only; anything else throws
			// ArrayIndexOutOfBoundsException.
			return this.faceIcons[side];
		}

		public MapColor func_149728_f(int meta) {
			return MapColor.field_151664_l;
		}

		public int func_149745_a(Random random) {
			return 0;
		}

		@Override
		public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer entity, int side, float hitX, float hitY, float hitZ) {
			// The superclass result is ignored; this handler's answer is always true.
			super.func_149727_a(world, x, y, z, entity, side, hitX, hitY, hitZ);
			{
				// A fresh map per activation; coordinates are boxed to Integer, and the player and
				// world are stored as they are passed in.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureMengerBuilder3Build.executeProcedure($_dependencies);
			}
			return true;
		}
	}
	public static class ItemBlockCustom extends ItemBlock {
		public ItemBlockCustom(Block block) {
			super(block);
		}

		@Override
		public void func_77624_a(ItemStack itemstack, EntityPlayer entity, List list, boolean flag) {
			super.func_77624_a(itemstack, entity, list, flag);
			list.add("When right-clicked, builds a Menger sponge southeast (positive X/Z).");
			list.add("Has a 5-second cooldown.");
			list.add("\u00a74Everything in a 27x27x27 area will become sponges or air.");
		}
	}
}

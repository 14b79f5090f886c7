/*
 * Defines a block that, when activated, hands its position, its world and the activating player to
 * ProcedureMengerBuilder1Build. initElements creates the BlockCustom and registers it together
 * with ItemBlockCustom, so the block's item is an instance of that class and carries its tooltip
 * lines. Every face uses the same texture, and func_149745_a returns zero regardless of the random
 * source.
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
import net.syrolia.amtars.procedure.ProcedureMengerBuilder1Build;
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
public class BlockMengerBuilder1 extends ElementsAmtarsMod.ModElement {

	public static Block block = null;

	public BlockMengerBuilder1(ElementsAmtarsMod instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		BlockMengerBuilder1.block = new BlockCustom();
		// Passing ItemBlockCustom.class makes the registry build this block's item from that
		// class, which is how the tooltip override takes effect.
		GameRegistry.registerBlock(BlockMengerBuilder1.block, ItemBlockCustom.class, "menger_builder_1");
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151583_m);
			func_149663_c("menger_builder_1");
			func_149658_d("amtars:menger1");

			func_149672_a(Block.field_149779_h);
			func_149711_c(6.0F);
			func_149752_b(6.0F);
			func_149715_a(0.0F);
			func_149713_g(255);
			this.func_149647_a(TabTabBlocks.tab);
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
			faceIcons[0] = iconRegister.func_94245_a("amtars:menger1");
			faceIcons[1] = iconRegister.func_94245_a("amtars:menger1");
			faceIcons[2] = iconRegister.func_94245_a("amtars:menger1");
			faceIcons[3] = iconRegister.func_94245_a("amtars:menger1");
			faceIcons[4] = iconRegister.func_94245_a("amtars:menger1");
			faceIcons[5] = iconRegister.func_94245_a("amtars:menger1");
		}

		@Override
		public IIcon func_149691_a(int side, int meta) {
			// All six entries hold the same icon, so side matters only for the 0 to 5 bounds of
			// the array.
			return faceIcons[side];
		}

		public MapColor func_149728_f(int meta) {
			return MapColor.field_151664_l;
		}

public int func_149745_a(Random random) {
  return 0;
}

		
		@Override
   	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer entity, int side, float hitX, float hitY, float hitZ) {
		// The superclass result is discarded, and this method returns true whatever happens below.
		super.func_149727_a(world, x, y, z, entity, side, hitX, hitY, hitZ);
		
		{
			// Inputs reach the procedure as a map keyed by string: entity, x, y, z and world, with
			// the coordinates boxed as Integer.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			// Called on each activation, with no condition in this method guarding it.
			ProcedureMengerBuilder1Build.executeProcedure($_dependencies);
		}
		return true;
	}}
	

public static class ItemBlockCustom extends ItemBlock {
  public ItemBlockCustom(Block block) {
   super(block);
  }
  @Override
  public void func_77624_a(ItemStack itemstack, EntityPlayer entity, List list, boolean flag) {
  super.func_77624_a(itemstack, entity, list, flag);
  // Three fixed lines are appended after whatever the superclass adds, the same for every stack
  // and player.
  list.add("When right-clicked, builds a Menger sponge southeast (positive X/Z).");
  list.add("Has a 5-second cooldown.");
  list.add("\u00a74Everything in a 3x3x3 area will become sponges or air.");
  }
}

}

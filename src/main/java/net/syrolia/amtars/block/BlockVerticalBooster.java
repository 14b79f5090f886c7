/*
 * Creates a single block and its item form when the mod's elements initialize, and keeps the block
 * in a shared static field that other code reads. The block takes each of its six face icons from
 * a fixed table. In its entity hook it hands the entity, the world and the block coordinates to a
 * procedure as a name-keyed map. Its item form adds one fixed text line after whatever the
 * superclass lists.
 */
package net.syrolia.amtars.block;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTabBlocks;
import net.syrolia.amtars.procedure.ProcedureVerticalBoosterEntityWalksOnTheBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class BlockVerticalBooster extends ElementsAmtarsMod.ModElement {
	/**
	 * Null until initElements runs, so any reader before then sees null.
	 */
	public static Block block = null;

	public BlockVerticalBooster(ElementsAmtarsMod instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		BlockVerticalBooster.block = new BlockCustom();
		// Registered under the name vertical_booster, with ItemBlockCustom as the item class, so
		// its one-block constructor must stay.
		GameRegistry.registerBlock(BlockVerticalBooster.block, ItemBlockCustom.class, "vertical_booster");
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("vertical_booster");
			func_149658_d("amtars:launcherbottom");
			func_149672_a(Block.field_149777_j);
			setHarvestLevel("pickaxe", 1);
			func_149711_c(2.0F);
			func_149752_b(2.0F);
			func_149715_a(0.0F);
			func_149713_g(255);
			// Reads TabTabBlocks.tab when the constructor runs, so that tab element must already
			// be initialized or null is passed.
			func_149647_a(TabTabBlocks.tab);
		}

		/**
		 * Indexed by side number 0 to 5 and filled only by the client-side registration method
		 * below, so entries stay null until it has run.
		 */
		public IIcon[] faceIcons = new IIcon[6];

		@SideOnly(Side.CLIENT)
		public void func_149651_a(IIconRegister iconRegister) {
			// Slot 0 gets the bottom texture and slot 1 the top, while slots 2 to 5 share one side
			// texture.
			faceIcons[0] = iconRegister.func_94245_a("amtars:launcherbottom");
			faceIcons[1] = iconRegister.func_94245_a("amtars:launchertop");
			faceIcons[2] = iconRegister.func_94245_a("amtars:launcherside");
			faceIcons[3] = iconRegister.func_94245_a("amtars:launcherside");
			faceIcons[4] = iconRegister.func_94245_a("amtars:launcherside");
			faceIcons[5] = iconRegister.func_94245_a("amtars:launcherside");
		}

		@Override
		public IIcon func_149691_a(int side, int meta) {
			// There is no bounds check, so a side outside 0 to 5 throws
			// ArrayIndexOutOfBoundsException. Meta is ignored, so every metadata value looks the
			// same.
			return faceIcons[side];
		}

		public MapColor func_149728_f(int meta) {
			return MapColor.field_151664_l;
		}

		@Override
		public void func_149724_b(World world, int x, int y, int z, Entity entity) {
			// The superclass hook runs first, so its behaviour is kept and the procedure acts
			// after it.
			super.func_149724_b(world, x, y, z, entity);
			{
				// Keys must match the names the procedure looks up, and the coordinates go in
				// boxed as Integer.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureVerticalBoosterEntityWalksOnTheBlock.executeProcedure($_dependencies);
			}
		}
	}

	public static class ItemBlockCustom extends ItemBlock {
		public ItemBlockCustom(Block block) {
			super(block);
		}

		@Override
		public void func_77624_a(ItemStack itemstack, EntityPlayer entity, List list, boolean flag) {
			super.func_77624_a(itemstack, entity, list, flag);
			list.add("Launches everything that touches its top side up 18 blocks.");
		}
	}
}

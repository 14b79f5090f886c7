/*
 * Defines the anything block as a mod element: initElements builds and registers it, and once
 * placed it keeps itself ticking, running ProcedureAnythingUpdateTick with its world and
 * coordinates on every scheduled tick.
 */
package net.syrolia.amtars.block;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTabCreative;
import net.syrolia.amtars.procedure.ProcedureAnythingUpdateTick;
import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class BlockAnything extends ElementsAmtarsMod.ModElement {
	public static Block block = null;

	public BlockAnything(ElementsAmtarsMod instance) {
		// Sort id 32 places it after elements with lower ids, once the creative tabs have been
		// placed first.
		super(instance, 32);
	}

	@Override
	public void initElements() {
		// The static field stays null until ElementsAmtarsMod.preInit reaches this element.
		BlockAnything.block = new BlockCustom();
		GameRegistry.registerBlock(BlockAnything.block, "anything");
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("anything");
			func_149658_d("amtars:anything");
			func_149672_a(Block.field_149769_e);
			func_149711_c(1.0F);
			func_149752_b(10.0F);
			func_149715_a(0.0F);
			func_149713_g(255);
			// TabTabCreative.tab is read here, so it must already be set; compareTo sorts
			// creativetab elements first for this reason.
			func_149647_a(TabTabCreative.tab);
		}

		public IIcon[] faceIcons = new IIcon[6];

		/**
		 * Client only: on a dedicated server faceIcons keeps six nulls.
		 */
		@SideOnly(Side.CLIENT)
		@Override
		public void func_149651_a(IIconRegister iconRegister) {
			faceIcons[0] = iconRegister.func_94245_a("amtars:anything");
			faceIcons[1] = iconRegister.func_94245_a("amtars:anything");
			faceIcons[2] = iconRegister.func_94245_a("amtars:anything");
			faceIcons[3] = iconRegister.func_94245_a("amtars:anything");
			faceIcons[4] = iconRegister.func_94245_a("amtars:anything");
			faceIcons[5] = iconRegister.func_94245_a("amtars:anything");
		}

		@Override
		public IIcon func_149691_a(int side, int meta) {
			// side must lie in 0 to 5 or the array access throws, and meta is ignored.
			return faceIcons[side];
		}

		@Override
		public MapColor func_149728_f(int meta) {
			return MapColor.field_151664_l;
		}

		@Override
		public void func_149726_b(World world, int x, int y, int z) {
			super.func_149726_b(world, x, y, z);
			// Starts the tick cycle when the block is placed; each tick schedules the next one.
			world.func_147464_a(x, y, z, this, func_149738_a(world));
		}

		@Override
		public void func_149674_a(World world, int x, int y, int z, Random random) {
			super.func_149674_a(world, x, y, z, random);
			{
				// A fresh map is built on every tick and carries only coordinates and world, with
				// no random source or block reference.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureAnythingUpdateTick.executeProcedure($_dependencies);
			}
			// The next tick is scheduled after the procedure runs, so if the procedure throws,
			// this line is skipped and the cycle ends.
			world.func_147464_a(x, y, z, this, func_149738_a(world));
		}
	}
}

/*
 * Defines the john_amtars block as a mod element. Besides drawing one texture on every face, it
 * runs ProcedureJohnAMTARSBlockDestroyedByPlayer each time a player removes it.
 */
package net.syrolia.amtars.block;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTabBlocks;
import net.syrolia.amtars.procedure.ProcedureJohnAMTARSBlockDestroyedByPlayer;
import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class BlockJohnAMTARS extends ElementsAmtarsMod.ModElement {
	public static Block block = null;

	public BlockJohnAMTARS(ElementsAmtarsMod instance) {
		// Sort id 126 puts it after lower-id elements such as BlockUnderscore (84).
		super(instance, 126);
	}

	@Override
	public void initElements() {
		// The field stays null until ElementsAmtarsMod.preInit calls initElements on this element.
		BlockJohnAMTARS.block = new BlockCustom();
		GameRegistry.registerBlock(BlockJohnAMTARS.block, "john_amtars");
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("john_amtars");
			func_149658_d("amtars:john_amtars");
			func_149672_a(Block.field_149769_e);
			func_149711_c(1.0F);
			func_149752_b(10.0F);
			func_149715_a(0.0F);
			func_149713_g(255);
			// Needs TabTabBlocks.tab built already, which the creativetab-first sort provides.
			func_149647_a(TabTabBlocks.tab);
		}

		public IIcon[] faceIcons = new IIcon[6];

		/**
		 * Client only: on a dedicated server the six icons stay null.
		 */
		@SideOnly(Side.CLIENT)
		@Override
		public void func_149651_a(IIconRegister iconRegister) {
			faceIcons[0] = iconRegister.func_94245_a("amtars:john_amtars");
			faceIcons[1] = iconRegister.func_94245_a("amtars:john_amtars");
			faceIcons[2] = iconRegister.func_94245_a("amtars:john_amtars");
			faceIcons[3] = iconRegister.func_94245_a("amtars:john_amtars");
			faceIcons[4] = iconRegister.func_94245_a("amtars:john_amtars");
			faceIcons[5] = iconRegister.func_94245_a("amtars:john_amtars");
		}

		@Override
		public IIcon func_149691_a(int side, int meta) {
			// A side outside 0 to 5 throws, and meta never changes the icon.
			return faceIcons[side];
		}

		@Override
		public MapColor func_149728_f(int meta) {
			return MapColor.field_151664_l;
		}

		@Override
		public boolean removedByPlayer(World world, EntityPlayer entity, int x, int y, int z) {
			// As in BlockAM, the super result is kept and returned after the procedure, which runs
			// whether or not the removal succeeded.
			boolean retval = super.removedByPlayer(world, entity, x, y, z);
			{
				// Only the world is passed, so the procedure cannot tell where the block was or
				// which player broke it.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				ProcedureJohnAMTARSBlockDestroyedByPlayer.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}

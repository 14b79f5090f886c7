/*
 * Defines a two-block-tall decorative block, its item form and a client-side renderer for the held
 * item. initElements registers the block under "am" and passes model data to AmtarsModJsonModels.
 * Placement stores a horizontal facing in metadata, and the bounds methods read that metadata
 * back. The box is handed from func_149719_a to func_149668_a through the block's shared bounds
 * fields. Breaking by a player and right-clicking each pass the acting entity, in a map, to a
 * procedure class.
 */
package net.syrolia.amtars.block;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.syrolia.amtars.AmtarsModJsonModels;
import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTabBlocks;
import net.syrolia.amtars.procedure.ProcedureAMBlockDestroyedByPlayer;
import net.syrolia.amtars.procedure.ProcedureAMOnBlockRightClicked;
import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.util.ForgeDirection;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@ElementsAmtarsMod.ModElement.Tag
public class BlockAM extends ElementsAmtarsMod.ModElement {
	/**
	 * Holds the single instance once initElements has run and is null before that, so
	 * registerRenderers, which reads it, must run afterwards.
	 */
	public static Block block = null;
	public BlockAM(ElementsAmtarsMod instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		BlockAM.block = new BlockCustom();
		GameRegistry.registerBlock(BlockAM.block, ItemBlockCustom.class, "am");
		AmtarsModJsonModels.register("am", "am", true, "am", 1, new String[][]{{"0","am"}});
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("am");
			func_149658_d("amtars:am");
			func_149713_g(0);
			func_149711_c(15F);
			func_149752_b(60F);
			// The light fraction is scaled by 15: 0.06666667 times 15 gives about 1, a faint glow.
			func_149715_a(0.06666667F);
			setHarvestLevel("pickaxe", 2);
			func_149672_a(Block.field_149769_e);
			func_149647_a(TabTabBlocks.tab);
		}

		/**
		 * Reports the block as not opaque and not a normal cube, so neighbouring faces stay drawn
		 * and the custom render id below is used instead of the plain cube path.
		 */
		@Override
		public boolean func_149662_c() {
			return false;
		}

		@Override
		public boolean func_149686_d() {
			return false;
		}

		@Override
		public int func_149645_b() {
			// Returns the shared render id held by AmtarsModJsonModels, so the renderer registered
			// for that id draws this block.
			return AmtarsModJsonModels.renderId;
		}

		@Override
		public void func_149719_a(IBlockAccess worldIn, int x, int y, int z) {
			AxisAlignedBB bb;
			// Metadata 2, 4, 5 and every other value all give the same box, one block wide and
			// deep and two blocks tall, so facing does not change the bounds.
			switch (worldIn.func_72805_g(x, y, z)) {
				case 2:
					bb = AxisAlignedBB.func_72330_a(0, 0, 0, 1, 2, 1);
					break;
				case 4:
					bb = AxisAlignedBB.func_72330_a(0, 0, 0, 1, 2, 1);
					break;
				case 5:
					bb = AxisAlignedBB.func_72330_a(0, 0, 0, 1, 2, 1);
					break;
				default:
					bb = AxisAlignedBB.func_72330_a(0, 0, 0, 1, 2, 1);
					break;
			}
			// Writes the box into the block's bounds fields. These belong to the one shared block
			// instance, so callers must read them straight after this call, as func_149668_a does.
			func_149676_a((float) bb.field_72340_a, (float) bb.field_72338_b, (float) bb.field_72339_c,
					(float) bb.field_72336_d, (float) bb.field_72337_e, (float) bb.field_72334_f);
		}

		@Override
		public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
			// Refreshes the shared bounds for this position first, then shifts them by x, y, z
			// into world space; at (10, 64, -3) the box spans 10..11, 64..66 and -3..-2.
			func_149719_a(world, x, y, z);
			return AxisAlignedBB.func_72330_a(field_149759_B + x, field_149760_C + y, field_149754_D + z,
					field_149755_E + x, field_149756_F + y, field_149757_G + z);
		}

		@Override
		public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity,
				ItemStack stack) {
			// Turns yaw into a quarter turn 0..3: yaw 90 gives floor(1.5) = 1, and yaw -90 gives
			// floor(-0.5) = -1, which & 3 turns into 3.
			int quarter = MathHelper.func_76128_c(entity.field_70177_z * 4F / 360F + 0.5D) & 3;
			// Quarters 0, 1, 2 and 3 map to directions 3, 4, 2 and 5. Quarter 0 gives direction 3,
			// whose opposite has ordinal 2, while quarter 1 gives direction 4 and stored meta 5.
			int direction = quarter == 0 ? 3 : (quarter == 1 ? 4 : (quarter == 2 ? 2 : 5));
			// metadata stores the opposite of the facing the placer looks toward
			int meta = ForgeDirection.getOrientation(direction).getOpposite().ordinal();
			// Flag 2 sends the metadata change to clients.
			world.func_72921_c(x, y, z, meta, 2);
		}

		@Override
		public int func_149656_h() {
			return 2;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_149651_a(IIconRegister iconRegister) {
			// Fills all six faces with the same texture so func_149691_a has an icon for every
			// side. AmtarsModJsonModels then registers its own icons on the same register.
			faceIcons[0] = iconRegister.func_94245_a("amtars:am");
			faceIcons[1] = iconRegister.func_94245_a("amtars:am");
			faceIcons[2] = iconRegister.func_94245_a("amtars:am");
			faceIcons[3] = iconRegister.func_94245_a("amtars:am");
			faceIcons[4] = iconRegister.func_94245_a("amtars:am");
			faceIcons[5] = iconRegister.func_94245_a("amtars:am");

			AmtarsModJsonModels.registerIcons(iconRegister);
		}

		public IIcon[] faceIcons = new IIcon[6];

		@Override
		public IIcon func_149691_a(int side, int meta) {
			// side must be 0..5 or the array access throws; meta is ignored, so every face and
			// facing shows the same icon.
			return faceIcons[side];
		}

		@Override
		public String func_149702_O() {
			return "amtars:amicon";
		}

		@Override
		public MapColor func_149728_f(int meta) {
			return MapColor.field_151664_l;
		}

		@Override
		public boolean removedByPlayer(World world, EntityPlayer entity, int x, int y, int z) {
			// The procedure runs whatever super returned, so it also fires when the removal did
			// not happen.
			boolean retval = super.removedByPlayer(world, entity, x, y, z);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureAMBlockDestroyedByPlayer.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer entity, int side,
				float hitX, float hitY, float hitZ) {
			// Super's result is discarded and true is always returned, so every right-click counts
			// as handled after the procedure runs.
			super.func_149727_a(world, x, y, z, entity, side, hitX, hitY, hitZ);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureAMOnBlockRightClicked.executeProcedure($_dependencies);
			}
			return true;
		}
	}
	public static class ItemBlockCustom extends ItemBlock {
		public ItemBlockCustom(Block block) {
			super(block);
		}

		@Override
		public void func_77624_a(ItemStack itemstack, EntityPlayer entity, List list,
				boolean flag) {
			super.func_77624_a(itemstack, entity, list, flag);
			list.add("He has been sealed away in a miniature version of his hateful monolith for eternity.");
		}
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void registerRenderers() {

		// Looks up the item form of the registered block, which only works once initElements has
		// set block.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(block), new IItemRenderer() {
			@Override
			public boolean handleRenderType(ItemStack item, IItemRenderer.ItemRenderType type) {
				// Takes over only the EQUIPPED render type; every other type keeps the default
				// item drawing.
				return type == IItemRenderer.ItemRenderType.EQUIPPED;
			}

			@Override
			public boolean shouldUseRenderHelper(IItemRenderer.ItemRenderType type, ItemStack item,
					IItemRenderer.ItemRendererHelper helper) {
				return false;
			}

			@Override
			public void renderItem(IItemRenderer.ItemRenderType type, ItemStack item,
					Object... data) {
				// Binds the block texture atlas, since the icon comes from it, then fetches the
				// icon for the stack's damage value and draws nothing if there is none.
				TextureManager renderEngine = Minecraft.func_71410_x().func_110434_K();
				renderEngine.func_110577_a(TextureMap.field_110576_c);
				IIcon iicon = item.func_77973_b().func_77617_a(item.func_77960_j());
				if (iicon == null)
					return;
				// Rescale-normal keeps lighting correct on the scaled sprite; the last argument,
				// 1/16, is the thickness of the extruded icon.
				GL11.glEnable(GL12.GL_RESCALE_NORMAL);
				ItemRenderer.func_78439_a(Tessellator.field_78398_a, iicon.func_94212_f(),

						iicon.func_94206_g(), iicon.func_94209_e(),

						iicon.func_94210_h(), iicon.func_94211_a(),

						iicon.func_94216_b(), 1F / 16F);
			}
		});
	}
}

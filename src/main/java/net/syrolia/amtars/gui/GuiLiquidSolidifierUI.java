/*
 * Builds the Liquid Solidifier's container and its client window. The container adds the six
 * machine slots first, then 27 main inventory slots, then the 9 hotbar slots. The window takes the
 * same world position, builds its own container, and paints a flat panel with a square under each
 * slot instead of a texture.
 */
package net.syrolia.amtars.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The Liquid Solidifier's window: the tile entity's six slots above the player's inventory.
 */
@ElementsAmtarsMod.ModElement.Tag
public class GuiLiquidSolidifierUI extends ElementsAmtarsMod.ModElement {
	/**
	 * Id of this window; GuiPointHurtUI uses 2.
	 */
	public static final int GUIID = 1;

	public GuiLiquidSolidifierUI(ElementsAmtarsMod instance) {
		super(instance, 11);
	}

	public static class GuiContainerMod extends Container {
		private final IInventory inventory;

		public GuiContainerMod(World world, int x, int y, int z, EntityPlayer player) {
			TileEntity tileEntity = world.func_147438_o(x, y, z);
			// With a tile that is not an IInventory no machine slots are added, so the player's
			// slots start at index 0 instead of 6, and the window closes at once.
			inventory = tileEntity instanceof IInventory ? (IInventory) tileEntity : null;
			if (inventory != null)
				for (int i = 0; i < 6; ++i)
					func_75146_a(new Slot(inventory, i, 35 + i * 18, 35));
			for (int row = 0; row < 3; ++row)
				for (int col = 0; col < 9; ++col)
					func_75146_a(new Slot(player.field_71071_by, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
			// The hotbar is indices 0 to 8 along y = 142, below the main rows.
			for (int col = 0; col < 9; ++col)
				func_75146_a(new Slot(player.field_71071_by, col, 8 + col * 18, 142));
		}

		@Override
		public boolean func_75145_c(EntityPlayer player) {
			// The window closes once the solidifier is gone or the player is out of reach.
			return inventory != null && inventory.func_70300_a(player);
		}

		@Override
		public ItemStack func_82846_b(EntityPlayer player, int index) {
			// Shift-clicking moves nothing.
			return null;
		}
	}

	@SideOnly(Side.CLIENT)
	public static class GuiWindow extends GuiContainer {
		public GuiWindow(World world, int x, int y, int z, EntityPlayer player) {
			super(new GuiContainerMod(world, x, y, z, player));
			// The 176 by 166 size is what the slot coordinates above are laid out in.
			this.field_146999_f = 176;
			this.field_147000_g = 166;
		}

		@Override
		protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
			// No texture: a grey panel with a dark square behind every slot.
			func_73734_a(field_147003_i, field_147009_r, field_147003_i + field_146999_f, field_147009_r + field_147000_g, 0xFFC6C6C6);
			for (Object o : field_147002_h.field_75151_b) {
				Slot slot = (Slot) o;
				// Each square runs from one pixel before the slot to 17 past it, an 18 by 18 frame
				// around the 16 pixel slot.
				func_73734_a(field_147003_i + slot.field_75223_e - 1, field_147009_r + slot.field_75221_f - 1,
						field_147003_i + slot.field_75223_e + 17, field_147009_r + slot.field_75221_f + 17, 0xFF8B8B8B);
			}
		}

		@Override
		protected void func_146979_b(int mouseX, int mouseY) {
			this.field_146289_q.func_78276_b("Liquid Solidifier", 8, 6, 4210752);
		}
	}
}

package net.syrolia.amtars.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.syrolia.amtars.AmtarsModTileEntityCustomBase;
import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The Point Hurt window: sets the "damage" and "radius" that ProcedurePointHurtUpdateTick reads
 * from the block's tile data.
 */
@ElementsAmtarsMod.ModElement.Tag
public class GuiPointHurtUI extends ElementsAmtarsMod.ModElement {
	public static final int GUIID = 2;

	public GuiPointHurtUI(ElementsAmtarsMod instance) {
		super(instance, 36);
	}

	public static class GuiContainerMod extends Container {
		private final World world;
		private final int x, y, z;

		public GuiContainerMod(World world, int x, int y, int z, EntityPlayer player) {
			this.world = world;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		@Override
		public boolean func_75145_c(EntityPlayer player) {
			TileEntity tileEntity = world.func_147438_o(x, y, z);
			return tileEntity instanceof IInventory && ((IInventory) tileEntity).func_70300_a(player);
		}
	}

	@SideOnly(Side.CLIENT)
	public static class GuiWindow extends GuiContainer {
		private final World world;
		private final int x, y, z;
		private GuiTextField damage, radius;

		public GuiWindow(World world, int x, int y, int z, EntityPlayer player) {
			super(new GuiContainerMod(world, x, y, z, player));
			this.world = world;
			this.x = x;
			this.y = y;
			this.z = z;
			this.field_146999_f = 176;
			this.field_147000_g = 70;
		}

		private double getValue(String tag) {
			TileEntity tileEntity = world.func_147438_o(x, y, z);
			if (tileEntity instanceof AmtarsModTileEntityCustomBase)
				return ((AmtarsModTileEntityCustomBase) tileEntity).getTileData().func_74769_h(tag);
			return 0;
		}

		@Override
		public void func_73866_w_() {
			super.func_73866_w_();
			damage = new GuiTextField(this.field_146289_q, this.field_147003_i + 60, this.field_147009_r + 20, 60, 16);
			damage.func_146180_a(String.valueOf(getValue("damage")));
			radius = new GuiTextField(this.field_146289_q, this.field_147003_i + 60, this.field_147009_r + 44, 60, 16);
			radius.func_146180_a(String.valueOf(getValue("radius")));
			this.field_146292_n.add(new GuiButton(0, this.field_147003_i + 128, this.field_147009_r + 32, 40, 20, "Set"));
		}

		@Override
		protected void func_146284_a(GuiButton button) {
			// Single player shares the World with the server, so the tile data is written directly.
			TileEntity tileEntity = world.func_147438_o(x, y, z);
			if (button.field_146127_k == 0 && tileEntity instanceof AmtarsModTileEntityCustomBase) {
				NBTTagCompound data = ((AmtarsModTileEntityCustomBase) tileEntity).getTileData();
				// A field that does not hold a number leaves its setting unchanged.
				try {
					data.func_74780_a("damage", Double.parseDouble(damage.func_146179_b().trim()));
				} catch (NumberFormatException e) {
				}
				try {
					data.func_74780_a("radius", Double.parseDouble(radius.func_146179_b().trim()));
				} catch (NumberFormatException e) {
				}
				tileEntity.func_70296_d();
			}
		}

		@Override
		protected void func_73869_a(char typedChar, int keyCode) {
			// Keys a focused field takes do not reach the screen, so typing cannot close it.
			if (!damage.func_146201_a(typedChar, keyCode) && !radius.func_146201_a(typedChar, keyCode))
				super.func_73869_a(typedChar, keyCode);
		}

		@Override
		protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
			super.func_73864_a(mouseX, mouseY, mouseButton);
			damage.func_146192_a(mouseX, mouseY, mouseButton);
			radius.func_146192_a(mouseX, mouseY, mouseButton);
		}

		@Override
		public void func_73876_c() {
			super.func_73876_c();
			damage.func_146178_a();
			radius.func_146178_a();
		}

		@Override
		public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
			super.func_73863_a(mouseX, mouseY, partialTicks);
			damage.func_146194_f();
			radius.func_146194_f();
		}

		@Override
		protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
			func_73734_a(field_147003_i, field_147009_r, field_147003_i + field_146999_f, field_147009_r + field_147000_g, 0xFFC6C6C6);
		}

		@Override
		protected void func_146979_b(int mouseX, int mouseY) {
			this.field_146289_q.func_78276_b("Point Hurt", 8, 6, 4210752);
			this.field_146289_q.func_78276_b("Damage", 8, 24, 4210752);
			this.field_146289_q.func_78276_b("Radius", 8, 48, 4210752);
		}
	}
}

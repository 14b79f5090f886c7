/*
 * Lets a player edit the Point Hurt block's "damage" and "radius" values from a small window. The
 * client window reads the current values from the tile data to fill two text fields. Set parses
 * them and sends a SetMessage. The server handler writes the numbers into the same tile's data and
 * re-sends the block. The container holds no slots and only decides when the window stays open.
 */
package net.syrolia.amtars.gui;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;
import net.syrolia.amtars.AmtarsMod;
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
	/**
	 * Id of this window; GuiLiquidSolidifierUI uses 1.
	 */
	public static final int GUIID = 2;

	public GuiPointHurtUI(ElementsAmtarsMod instance) {
		super(instance, 36);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registered on discriminator 0 for the server side only, so clients send SetMessage and
		// only the server handles it.
		AmtarsMod.PACKET_HANDLER.registerMessage(SetMessageHandler.class, SetMessage.class, 0, Side.SERVER);
	}

	/** The window's Set: the block's position and the two fields' values, NaN where a field does not hold a number. */
	public static class SetMessage implements IMessage {
		int x, y, z;
		double damage, radius;

		/**
		 * The networking layer needs this empty constructor to create the message before fromBytes
		 * fills it.
		 */
		public SetMessage() {
		}

		public SetMessage(int x, int y, int z, double damage, double radius) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.damage = damage;
			this.radius = radius;
		}

		@Override
		public void toBytes(ByteBuf buf) {
			// Writes 28 bytes: three 4-byte ints and two 8-byte doubles. fromBytes must read them
			// back in exactly this order.
			buf.writeInt(x);
			buf.writeInt(y);
			buf.writeInt(z);
			buf.writeDouble(damage);
			buf.writeDouble(radius);
		}

		@Override
		public void fromBytes(ByteBuf buf) {
			x = buf.readInt();
			y = buf.readInt();
			z = buf.readInt();
			damage = buf.readDouble();
			radius = buf.readDouble();
		}
	}

	/** On the server: writes the values into the tile data in the sender's world and sends the tile to the clients. */
	public static class SetMessageHandler implements IMessageHandler<SetMessage, IMessage> {
		@Override
		public IMessage onMessage(SetMessage message, MessageContext context) {
			// The tile is looked up in the sending player's own world, at the coordinates the
			// client sent.
			World world = context.getServerHandler().field_147369_b.field_70170_p;
			TileEntity tileEntity = world.func_147438_o(message.x, message.y, message.z);
			if (tileEntity instanceof AmtarsModTileEntityCustomBase) {
				NBTTagCompound data = ((AmtarsModTileEntityCustomBase) tileEntity).getTileData();
				// A field that does not hold a number leaves its setting unchanged.
				if (!Double.isNaN(message.damage))
					data.func_74780_a("damage", message.damage);
				if (!Double.isNaN(message.radius))
					data.func_74780_a("radius", message.radius);
				// The tile is marked changed and the block re-sent, so clients that read the tile
				// data, including this window, see the new values.
				tileEntity.func_70296_d();
				world.func_147471_g(message.x, message.y, message.z);
			}
			return null;
		}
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
			// The tile is fetched again on every check, so the window follows whatever stands at
			// the position now.
			return tileEntity instanceof IInventory && ((IInventory) tileEntity).func_70300_a(player);
		}
	}

	@SideOnly(Side.CLIENT)
	public static class GuiWindow extends GuiContainer {
		private final World world;
		private final int x, y, z;
		/**
		 * Both fields stay null until func_73866_w_ runs, and the input and draw overrides below
		 * use them unguarded.
		 */
		private GuiTextField damage, radius;

		public GuiWindow(World world, int x, int y, int z, EntityPlayer player) {
			super(new GuiContainerMod(world, x, y, z, player));
			this.world = world;
			this.x = x;
			this.y = y;
			this.z = z;
			this.field_146999_f = 176;
			// Only 70 pixels high: a title and two labelled rows, with no inventory.
			this.field_147000_g = 70;
		}

		private double getValue(String tag) {
			TileEntity tileEntity = world.func_147438_o(x, y, z);
			if (tileEntity instanceof AmtarsModTileEntityCustomBase)
				return ((AmtarsModTileEntityCustomBase) tileEntity).getTileData().func_74769_h(tag);
			// With no matching tile the fields show "0.0".
			return 0;
		}

		@Override
		public void func_73866_w_() {
			super.func_73866_w_();
			// Fields are placed relative to the window's left and top, and are rebuilt each time
			// this runs, which resets any typed text to the stored values.
			damage = new GuiTextField(this.field_146289_q, this.field_147003_i + 60, this.field_147009_r + 20, 60, 16);
			damage.func_146180_a(String.valueOf(getValue("damage")));
			radius = new GuiTextField(this.field_146289_q, this.field_147003_i + 60, this.field_147009_r + 44, 60, 16);
			radius.func_146180_a(String.valueOf(getValue("radius")));
			this.field_146292_n.add(new GuiButton(0, this.field_147003_i + 128, this.field_147009_r + 32, 40, 20, "Set"));
		}

		@Override
		protected void func_146284_a(GuiButton button) {
			if (button.field_146127_k == 0)
				AmtarsMod.PACKET_HANDLER.sendToServer(new SetMessage(x, y, z, number(damage), number(radius)));
		}

		private static double number(GuiTextField field) {
			try {
				// Surrounding spaces are trimmed, so " 4 " gives 4.0. Empty or non-numeric text
				// gives NaN, which tells the server to keep that value.
				return Double.parseDouble(field.func_146179_b().trim());
			} catch (NumberFormatException e) {
				return Double.NaN;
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
			// Each field gets the click too, which focuses the one under the mouse and unfocuses
			// the other.
			damage.func_146192_a(mouseX, mouseY, mouseButton);
			radius.func_146192_a(mouseX, mouseY, mouseButton);
		}

		@Override
		public void func_73876_c() {
			super.func_73876_c();
			// Ticks both fields so their cursors blink.
			damage.func_146178_a();
			radius.func_146178_a();
		}

		@Override
		public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
			super.func_73863_a(mouseX, mouseY, partialTicks);
			// The fields are drawn after super, so they sit on top of the panel and labels.
			damage.func_146194_f();
			radius.func_146194_f();
		}

		@Override
		protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
			func_73734_a(field_147003_i, field_147009_r, field_147003_i + field_146999_f, field_147009_r + field_147000_g, 0xFFC6C6C6);
		}

		@Override
		protected void func_146979_b(int mouseX, int mouseY) {
			// Labels at y 24 and 48 line up with the fields placed at 20 and 44 from the window's
			// top.
			this.field_146289_q.func_78276_b("Point Hurt", 8, 6, 4210752);
			this.field_146289_q.func_78276_b("Damage", 8, 24, 4210752);
			this.field_146289_q.func_78276_b("Radius", 8, 48, 4210752);
		}
	}
}

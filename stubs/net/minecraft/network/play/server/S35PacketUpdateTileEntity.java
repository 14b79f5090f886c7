// Stand-in for Minecraft 1.7.10's S35PacketUpdateTileEntity (not the real class): carries a tile entity's position and NBT.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet {
	public final int x, y, z, type;
	private final NBTTagCompound nbt;

	public S35PacketUpdateTileEntity(int x, int y, int z, int type, NBTTagCompound nbt) {
		this.x = x; this.y = y; this.z = z; this.type = type; this.nbt = nbt;
	}

	public NBTTagCompound func_148857_g() { return nbt; }
}

// Stand-in for Minecraft 1.7.10's NetHandlerPlayServer (not the real class): the player's server connection; setPlayerLocation moves the player.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class NetHandlerPlayServer {
	public final MinecraftServer server;
	public final NetworkManager netManager;
	public final EntityPlayerMP field_147369_b;

	public NetHandlerPlayServer(MinecraftServer server, NetworkManager net, EntityPlayerMP player) {
		this.server = server; netManager = net; field_147369_b = player;
		player.field_71135_a = this;
	}

	/**
	 * Only the entity moves here, while Minecraft also sends the client a position packet.
	 */
	public void func_147364_a(double x, double y, double z, float yaw, float pitch) {
		field_147369_b.func_70012_b(x, y, z, yaw, pitch);
	}
}

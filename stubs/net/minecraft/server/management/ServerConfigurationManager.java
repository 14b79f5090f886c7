// Stand-in for Minecraft 1.7.10's ServerConfigurationManager (not the real class): the player list, chat broadcast and dimension transfer.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class ServerConfigurationManager {
	public final MinecraftServer server;
	public final List<EntityPlayerMP> players = new ArrayList<>();

	public ServerConfigurationManager(MinecraftServer server) { this.server = server; }

	/** sendChatMsg: to every player. */
	public void func_148539_a(IChatComponent message) {
		// Only the players get the message here; Minecraft also hands the server console a copy,
		// so consoleLog stays unchanged in this stub.
		for (EntityPlayerMP p : players) p.func_145747_a(message);
	}

	/** Moves the player into the dimension's world; the teleporter places it there. */
	public void transferPlayerToDimension(EntityPlayerMP player, int dim, Teleporter teleporter) {
		WorldServer from = server.func_71218_a(player.field_71093_bK), to = server.func_71218_a(dim);
		if (to == null) return;
		if (from != null) from.detachEntity(player);
		player.field_71093_bK = dim;
		player.field_70170_p = to;
		teleporter.func_77185_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z);
		to.func_72838_d(player);
	}

	public void transferPlayerToDimension(EntityPlayerMP player, int dim) {
		WorldServer to = server.func_71218_a(dim);
		if (to != null) transferPlayerToDimension(player, dim, to.func_85176_s());
	}
}

// Stand-in for Minecraft 1.7.10's WorldServer (not the real class): a server-side World that knows its server.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;

public class WorldServer extends World {
	public final MinecraftServer server;
	private Teleporter teleporter;

	public WorldServer(MinecraftServer server, WorldInfo info, WorldProvider provider, MapStorage storage) {
		super(info, provider, storage);
		this.server = server;
	}

	/** getDefaultTeleporter */
	public Teleporter func_85176_s() { return teleporter == null ? teleporter = new Teleporter(this) : teleporter; }
}

// Stand-in for Minecraft 1.7.10's MinecraftServer (not the real class): boots the mod and worlds with one player, ticks them, runs commands; main() is a console game.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.*;
import java.util.concurrent.LinkedBlockingQueue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.TickEvent;
import net.minecraft.client.Minecraft;
import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.*;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

public class MinecraftServer implements ICommandSender {
	private static MinecraftServer instance;
	public final WorldInfo worldInfo = new WorldInfo(0L);
	public final MapStorage mapStorage = new MapStorage();
	/** The worlds by dimension id. */
	public final Map<Integer, WorldServer> worlds = new LinkedHashMap<>();
	public final ServerCommandManager commandManager = new ServerCommandManager();
	public final ServerConfigurationManager configManager = new ServerConfigurationManager(this);
	/** Chat sent to the server console. */
	public final List<String> consoleLog = new ArrayList<>();
	/** The single player, in the overworld at spawn after boot. */
	public EntityPlayerMP player;
	public long tickCount;

	public static MinecraftServer func_71276_C() { return instance; }

	/** Boots once (later calls return the same server): loads the mod, makes the worlds (WorldEvent.Load each), adds the player, fires server starting. */
	public static synchronized MinecraftServer boot() {
		if (instance != null) return instance;
		MinecraftServer s = instance = new MinecraftServer();
		Loader.instance().loadMods();
		Minecraft.func_71410_x().loadBlockTextures(); // the client stitches its atlas once the mods are loaded
		for (int dim : new int[] { 0, -1, 1 }) s.func_71218_a(dim);
		for (Integer dim : DimensionManager.getIDs()) s.func_71218_a(dim);
		WorldServer overworld = s.worlds.get(0);
		s.player = new EntityPlayerMP(s, overworld, "Player");
		new NetHandlerPlayServer(s, new NetworkManager(), s.player);
		ChunkCoordinates spawn = overworld.func_72861_E();
		s.player.func_70012_b(spawn.field_71574_a + 0.5D, spawn.field_71572_b, spawn.field_71573_c + 0.5D, 0.0F, 0.0F);
		overworld.func_72838_d(s.player);
		s.configManager.players.add(s.player);
		Loader.instance().serverStarting(s);
		return s;
	}

	/** worldServerForDimension: made on first request for 0, -1, 1 and any dimension registered with DimensionManager; null otherwise. */
	public WorldServer func_71218_a(int dim) {
		// Worlds live in this server's own map here, unlike Minecraft with Forge, where this
		// method asks DimensionManager for the world and has it initialise the dimension when none
		// is loaded yet.
		WorldServer w = worlds.get(dim);
		if (w != null) return w;
		WorldProvider provider;
		if (dim == 0) provider = new WorldProviderSurface();
		else if (dim == -1) provider = new WorldProviderHell();
		else if (dim == 1) provider = new WorldProviderEnd();
		else {
			if (!DimensionManager.isDimensionRegistered(dim) || DimensionManager.getProviderClass(dim) == null) return null;
			try {
				provider = DimensionManager.getProviderClass(dim).newInstance();
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("Cannot make the provider of dimension " + dim, e);
			}
		}
		provider.setDimension(dim);
		worlds.put(dim, w = new WorldServer(this, worldInfo, provider, mapStorage));
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(w));
		return w;
	}

	public ICommandManager func_71187_D() { return commandManager; }

	public ServerConfigurationManager func_71203_ab() { return configManager; }

	/** One tick: ServerTickEvent START, every world's tick, ServerTickEvent END, then ClientTickEvent START and END and the client's overlay pass (single player). */
	public void tick() {
		EventBus bus = FMLCommonHandler.instance().bus();
		bus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (WorldServer w : new ArrayList<>(worlds.values())) w.tick();
		bus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		// Client tick events are posted from the server tick here, one START and END pair per
		// server tick; in Minecraft the client posts them from its own loop.
		bus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		bus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		Minecraft.func_71410_x().renderGameOverlay(1.0F); // one client frame per tick
		tickCount++;
	}

	/** Runs a command line (with or without "/") as the player; returns the command manager's result. */
	public int executeCommand(String line) { return commandManager.func_71556_a(player, line); }

	// ---- the server console as a command sender ----
	public String func_70005_c_() { return "Server"; }

	public IChatComponent func_145748_c_() { return new ChatComponentText("Server"); }

	/**
	 * Console chat is kept in consoleLog here, whereas Minecraft's server writes such messages to
	 * its log.
	 */
	public void func_145747_a(IChatComponent message) { consoleLog.add(message.func_150260_c()); }

	public boolean func_70003_b(int permission, String command) { return true; }

	public ChunkCoordinates func_82114_b() { return new ChunkCoordinates(0, 0, 0); }

	public World func_130014_f_() { return worlds.get(0); }

	/** Boots, ticks 20 times a second on a server thread, runs each stdin line as a command there and prints what the player is shown. */
	public static void main(String[] args) throws Exception {
		MinecraftServer s = boot();
		LinkedBlockingQueue<String> queue = new LinkedBlockingQueue<>();
		Thread ticker = new Thread(() -> {
			Map<World, Integer> sounds = new HashMap<>();
			int chat = 0;
			String where = s.where();
			while (true) {
				long start = System.currentTimeMillis();
				String line = queue.poll(); // one command a tick, as typed
				if (line != null) s.executeCommand(line);
				s.tick();
				List<String> lines = s.player.chatLog;
				synchronized (lines) { for (; chat < lines.size(); chat++) System.out.println("[chat] " + lines.get(chat)); }
				for (WorldServer w : s.worlds.values()) {
					int n = sounds.getOrDefault(w, 0);
					for (; n < w.soundLog.size(); n++) System.out.println("[sound] " + w.soundLog.get(n));
					sounds.put(w, n);
				}
				if (!s.where().equals(where)) System.out.println(where = s.where());
				try {
					Thread.sleep(Math.max(1, 50 - (System.currentTimeMillis() - start)));
				} catch (InterruptedException e) {
					return;
				}
			}
		}, "Server thread");
		ticker.setDaemon(true);
		ticker.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) if (!line.trim().isEmpty()) queue.add(line);
		while (!queue.isEmpty()) Thread.sleep(50);
		Thread.sleep(4000); // let delayed effects (scheduled tasks) show before exiting
		System.exit(0);
	}

	private String where() {
		return String.format("dimension %d at (%.1f, %.1f, %.1f)", player.field_71093_bK, player.field_70165_t, player.field_70163_u, player.field_70161_v);
	}
}

/*
 * Boots the in-process server and checks the /m4k command, the console output at start-up, the
 * order in which mod elements are built, the tick scheduler, and the map and player variables.
 * Each test boots its own server. The helpers add test players near x,z 2500.5, run server ticks
 * and count blocks in a fixed cube. Only the console test starts a separate Java process. The
 * other tests send commands and run ticks directly, then clean up any players they added and tick
 * once.
 */
package net.syrolia.amtars;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.syrolia.amtars.block.*;
import net.syrolia.amtars.creativetab.TabTabBlocks;
import net.syrolia.amtars.world.WorldMinecraft4k;
import org.junit.Test;

/** Issue 2: the start, /m4k, and the framework rules they rest on. */
public class ElementsAmtarsModTest {
	/**
	 * Creates a player in dimension 0 and builds a NetHandlerPlayServer for it on a new
	 * NetworkManager. The handler itself is not kept here. The player is then placed at 2500.5,
	 * 64, 2500.5 and added to the overworld.
	 */
	private static EntityPlayerMP player(MinecraftServer server, String name) {
		WorldServer overworld = server.func_71218_a(0);
		EntityPlayerMP p = new EntityPlayerMP(server, overworld, name);
		new NetHandlerPlayServer(server, new NetworkManager(), p);
		p.func_70012_b(2500.5, 64, 2500.5, 0, 0);
		overworld.func_72838_d(p);
		return p;
	}

	private static void tick(MinecraftServer server, int n) {
		for (int i = 0; i < n; i++) server.tick();
	}

	/**
	 * Scans the cube where x and z run from -32 to 31 and y from 0 to 63, which is 64 * 64 * 64 =
	 * 262144 lookups; blocks outside it are never counted.
	 */
	private static int count(World w, Block b) {
		int n = 0;
		for (int x = -32; x < 32; x++)
			for (int y = 0; y < 64; y++)
				for (int z = -32; z < 32; z++)
					if (w.func_147439_a(x, y, z) == b) n++;
		return n;
	}

	/** README's start: stdin commands; the console shows moves, chat and sounds. */
	@Test(timeout = 60000)
	public void startPrintsMovesChatAndSounds() throws Exception {
		// Starts a second JVM from the running one's java.home, with the same class path and the
		// server's main class, and merges stderr into the output that is read.
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Process proc = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "net.minecraft.server.MinecraftServer")
				.redirectErrorStream(true).start();
		try {
			BufferedReader out = new BufferedReader(new InputStreamReader(proc.getInputStream(), StandardCharsets.UTF_8));
			Writer in = new OutputStreamWriter(proc.getOutputStream(), StandardCharsets.UTF_8);
			// Each command waits for the previous one's line, so a slow boot cannot merge them into one tick.
			String[][] steps = { { "/m4k", "dimension 4 at (0.0, 65.0, 0.0)" }, { "menger 0", "Invalid depth (min 1, max 5)" },
					{ "/nuke", "[sound] amtars:annihilation" } };
			// Each step reads lines until one contains the expected text, skipping any other
			// console output. A null line means the child's output ended first, which fails the
			// assertNotNull.
			for (String[] step : steps) {
				in.write(step[0] + "\n");
				in.flush();
				String line;
				do
					line = out.readLine();
				while (line != null && !line.contains(step[1]));
				assertNotNull(step[1] + " not shown", line);
				if (step[0].startsWith("menger"))
					assertTrue(line, line.startsWith("[chat] "));
			}
			in.close();
			proc.waitFor();
		} finally {
			// Runs even when an assertion fails or the 60-second timeout hits, so no child server
			// outlives the test.
			proc.destroy();
		}
	}

	/** /m4k: first entry builds the M4k terrain with ten underscores, the player lands at (0,65,0); a second entry, after a save and restart, does not rebuild. */
	@Test
	public void m4kBuildsTerrainOnceAndPlacesPlayer() {
		MinecraftServer server = MinecraftServer.boot();
		WorldServer m4k = server.func_71218_a(WorldMinecraft4k.DIMID);
		// The flag starts false on a fresh boot, but after the first entry it reads true through
		// dimension 0, so both dimensions see the same map variables.
		assertFalse(AmtarsModVariables.MapVariables.get(m4k).been_to_m4k);
		EntityPlayerMP a = player(server, "M4kA"), b = player(server, "M4kB");
		assertEquals(1, server.func_71187_D().func_71556_a(a, "/m4k"));
		assertEquals(WorldMinecraft4k.DIMID, a.field_71093_bK);
		tick(server, 2);
		assertEquals(Arrays.asList(0.0, 65.0, 0.0), Arrays.asList(a.field_70165_t, a.field_70163_u, a.field_70161_v));
		assertTrue(AmtarsModVariables.MapVariables.get(server.func_71218_a(0)).been_to_m4k);
		int underscores = count(m4k, BlockUnderscore.block);
		assertTrue("underscores " + underscores, underscores >= 9 && underscores <= 10); // two may share a cell
		List<Block> m4kBlocks = Arrays.asList(BlockM4kGrassBlock.block, BlockM4kDirt.block, BlockM4kStone.block, BlockM4kBricks.block,
				BlockM4kLog.block, BlockM4kLeaves.block, BlockM4kWater.block, BlockUnderscore.block);
		// Samples the diagonal x = z from -32 to 31 at y 32; each of the 64 cells must be one of
		// the eight M4k blocks.
		for (int x = -32; x < 32; x++)
			assertTrue(m4kBlocks.contains(m4k.func_147439_a(x, 32, x)));
		// Non-creative arrivals are spared damage for 60 ticks (a task scheduled from a running task).
		assertTrue(a.field_71075_bZ.field_75102_a);
		tick(server, 60);
		assertFalse(a.field_71075_bZ.field_75102_a);

		// Clears one corner cell as a marker. If the second entry rebuilt the terrain, the cell
		// would be filled again, so the later check shows that no rebuild happens.
		m4k.func_147468_f(-32, 0, -32);
		server.mapStorage.func_75744_a(); // a save and restart: the flag is loaded back from the save
		// Dropping the cached data makes the next lookup read the flag back from what was just
		// saved, instead of from the object in memory.
		server.mapStorage.data.clear();
		assertEquals(1, server.func_71187_D().func_71556_a(b, "m4k"));
		tick(server, 2);
		assertTrue(m4k.func_147437_c(-32, 0, -32));
		assertEquals(underscores, count(m4k, BlockUnderscore.block));
		assertEquals(Arrays.asList(0.0, 65.0, 0.0), Arrays.asList(b.field_70165_t, b.field_70163_u, b.field_70161_v));
		a.func_70106_y();
		b.func_70106_y();
		tick(server, 1);
	}

	/** /m4k from the console: no move, no message. */
	@Test
	public void m4kFromConsoleDoesNothing() {
		MinecraftServer server = MinecraftServer.boot();
		// Takes a snapshot of the server player's dimension, the console log size and the chat log
		// size. A command sent by the server itself must leave all three unchanged after two
		// ticks.
		int dim = server.player.field_71093_bK, console = server.consoleLog.size(), chat = server.player.chatLog.size();
		server.func_71187_D().func_71556_a(server, "m4k");
		tick(server, 2);
		assertEquals(dim, server.player.field_71093_bK);
		assertEquals(console, server.consoleLog.size());
		assertEquals(chat, server.player.chatLog.size());
	}

	/** Creative tabs are built first, the rest by ascending sort id, each class once; a block reading its tab in its constructor gets it. */
	@Test
	public void elementsBuiltTabsFirstThenBySortId() {
		MinecraftServer.boot();
		List<ElementsAmtarsMod.ModElement> elements = AmtarsMod.instance.elements.getElements();
		Set<Class<?>> classes = new HashSet<>();
		boolean pastTabs = false;
		int last = Integer.MIN_VALUE;
		// Walks the elements in build order. Tab elements, recognised by a package ending in
		// .creativetab, must all come before the first non-tab. At that switch last is reset, so
		// sort ids only have to rise within each group. For example, tabs 3 and 7 followed by a
		// block with id 1 pass, but two elements with the same id in one group fail the strict
		// check.
		for (ElementsAmtarsMod.ModElement e : elements) {
			assertTrue("built twice: " + e.getClass(), classes.add(e.getClass()));
			boolean tab = e.getClass().getPackage().getName().endsWith(".creativetab");
			assertFalse("tab after non-tab: " + e.getClass(), tab && pastTabs);
			if (!tab && !pastTabs) {
				pastTabs = true;
				last = Integer.MIN_VALUE;
			}
			assertTrue(e.getClass() + " out of order", e.sortid > last);
			last = e.sortid;
		}
		assertTrue(classes.contains(net.syrolia.amtars.command.CommandM4k.class));
		assertNotNull(TabTabBlocks.tab);
		// The block must hold the very tab object, which is only possible if the tab was built
		// before the block's constructor read it.
		assertSame(TabTabBlocks.tab, BlockVerticalBooster.block.func_149708_J());
	}

	/** Tasks run after their tick count on server ticks, once; a task scheduled from a running task waits for a later tick. */
	@Test
	public void tickSchedulerRunsTasksLaterAndReentrantly() {
		MinecraftServer server = MinecraftServer.boot();
		final List<String> ran = new ArrayList<>();
		// With a delay of 2, nothing runs on the first tick and the outer task runs on the second.
		// The inner task is scheduled during that tick with a delay of 1 and runs on the third
		// tick, not in the same pass. Three more ticks show that neither task runs twice.
		ElementsAmtarsMod.TickScheduler.schedule(2, new Runnable() {
			public void run() {
				ran.add("outer");
				ElementsAmtarsMod.TickScheduler.schedule(1, new Runnable() {
					public void run() { ran.add("inner"); }
				});
			}
		});
		tick(server, 1);
		assertEquals(Collections.emptyList(), ran);
		tick(server, 1);
		assertEquals(Arrays.asList("outer"), ran);
		tick(server, 1);
		assertEquals(Arrays.asList("outer", "inner"), ran);
		tick(server, 3);
		assertEquals(2, ran.size());
	}

	/** Map variables: one instance for the whole save; player variables: one per player, defaults for other entities. */
	@Test
	public void variablesAreSharedPerSaveAndPerPlayer() {
		MinecraftServer server = MinecraftServer.boot();
		assertSame(AmtarsModVariables.MapVariables.get(server.func_71218_a(0)), AmtarsModVariables.MapVariables.get(server.func_71218_a(-1)));
		EntityPlayerMP p = player(server, "VarsP"), q = player(server, "VarsQ");
		AmtarsModVariables.PlayerVariables.get(p).scoped = true;
		assertTrue(AmtarsModVariables.PlayerVariables.get(p).scoped);
		assertFalse(AmtarsModVariables.PlayerVariables.get(q).scoped);
		// For an entity that is not a player, the write to scoped is lost, so each get there
		// yields default values rather than a stored instance.
		Entity other = new net.minecraft.entity.item.EntityItem(server.func_71218_a(0));
		AmtarsModVariables.PlayerVariables.get(other).scoped = true;
		assertFalse(AmtarsModVariables.PlayerVariables.get(other).scoped);
		p.func_70106_y();
		q.func_70106_y();
		tick(server, 1);
	}
}

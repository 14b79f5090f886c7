/*
 * Runs the mod's commands through the server's command handler, using real players placed in the
 * overworld, then checks blocks, chat logs, the world's sound log and entity lists to pin down
 * /menger, /nuke, the John block's break broadcast and the undefined dimension. Each test works in
 * its own x, z area, so sponges, nuke cubes and spawned entities from different tests never
 * overlap. The helpers player, run and count create senders, dispatch a command line and tally
 * blocks in a cube. Tests note the sound log's size before acting, so they compare only the
 * entries their own command added.
 */
package net.syrolia.amtars.command;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.syrolia.amtars.block.BlockJohnAMTARS;
import net.syrolia.amtars.block.BlockUndefinedBlock;
import net.syrolia.amtars.world.WorldUndefined;
import net.syrolia.amtars.world.biome.BiomeUndefinedBiome;
import net.syrolia.amtars.world.biome.BiomeUndefinedBiomeTrees;
import org.junit.Test;

/** /menger, /nuke, the John A.M.T.A.R.S. block and the undefined dimension (overworld region x, z 3000..3999). */
public class CommandsTest {
	/**
	 * The chat log must match this string exactly, including its leading formatting prefix, for
	 * every rejected /menger argument.
	 */
	static final String INVALID = "\u00a7cInvalid depth (min 1, max 5)";
	/**
	 * These are instance fields, and JUnit 4 builds a fresh test instance for each test method, so
	 * each test runs these initialisers again.
	 */
	final MinecraftServer server = MinecraftServer.boot();
	final WorldServer world = server.func_71218_a(0);

	/**
	 * Registers the new player with the world, so it is among the loaded entities that /nuke finds
	 * and later moves.
	 */
	EntityPlayerMP player(String name, double x, double y, double z) {
		EntityPlayerMP p = new EntityPlayerMP(server, world, name);
		p.func_70012_b(x, y, z, 0F, 0F);
		world.func_72838_d(p);
		return p;
	}

	/**
	 * Returns the handler's result code. Tests expect 1 on success, and also for a non-player
	 * /menger that does nothing.
	 */
	int run(ICommandSender sender, String line) { return server.func_71187_D().func_71556_a(sender, line); }

	/**
	 * Counts cells of an n by n by n cube whose lowest corner is (x0, y0, z0), comparing blocks by
	 * identity. n = 1 checks a single cell and n = 9 spans the whole depth-2 sponge.
	 */
	int count(World w, Block b, int x0, int y0, int z0, int n) {
		int c = 0;
		for (int x = 0; x < n; x++) for (int y = 0; y < n; y++) for (int z = 0; z < n; z++) if (w.func_147439_a(x0 + x, y0 + y, z0 + z) == b) c++;
		return c;
	}

	@Test public void mengerBuildsDepthTwoSponge() {
		// The sponge starts at the player's block (3000, 64, 3000) and spans 9 cells, ending at
		// (3008, 72, 3008), which is why x = 3009 is checked as just outside.
		EntityPlayerMP p = player("menger", 3000.5, 64, 3000.5);
		// At the lowest level, cell (1, 1, 0) has two middle coordinates, which makes it a hole,
		// so the command must leave this stone in place.
		world.func_147449_b(3001, 65, 3000, Blocks.field_150348_b); // a hollow cell (1,1,0)
		assertEquals(1, run(p, "/menger 2"));
		assertEquals(Arrays.asList("Working...", "Finished!"), p.chatLog);
		// Depth 2 keeps 20 of the 27 sub-cubes, and each of those keeps 20 of its own 27 cells, so
		// 20 × 20 = 400 of the 9³ = 729 cells are filled.
		assertEquals(400, count(world, Blocks.field_150360_v, 3000, 64, 3000, 9)); // 20 * 20 solid cells of 729
		assertEquals(Blocks.field_150360_v, world.func_147439_a(3008, 72, 3008));
		assertEquals(Blocks.field_150348_b, world.func_147439_a(3001, 65, 3000)); // hollow cells keep their blocks
		// Offset (4, 4, 4) lies in the middle sub-cube, which is hollow at the top level.
		assertEquals(Blocks.field_150350_a, world.func_147439_a(3004, 68, 3004)); // the centre is hollow
		assertEquals(0, count(world, Blocks.field_150360_v, 3009, 64, 3000, 1));
	}

	@Test public void mengerRejectsBadDepthsAndNonPlayers() {
		EntityPlayerMP p = player("mengerbad", 3100.5, 64, 3100.5);
		// These cover a missing argument, values outside 1..5, a non-number and a negative. The
		// lines have no leading slash, so the handler must accept both forms.
		for (String line : new String[] { "menger", "menger 0", "menger 6", "menger abc", "menger -1" }) {
			// The log is cleared before each line so that every bad argument is shown to produce
			// exactly one message on its own.
			p.chatLog.clear();
			run(p, line);
			assertEquals(line, Arrays.asList(INVALID), p.chatLog);
		}
		final StringBuilder told = new StringBuilder();
		// Its permission check always passes, so the silence asserted below can't be caused by a
		// refused permission.
		ICommandSender console = new ICommandSender() {
			public String func_70005_c_() { return "block"; }
			public IChatComponent func_145748_c_() { return new ChatComponentText("block"); }
			public void func_145747_a(IChatComponent m) { told.append(m.func_150260_c()); }
			public boolean func_70003_b(int level, String cmd) { return true; }
			public ChunkCoordinates func_82114_b() { return new ChunkCoordinates(3100, 64, 3100); }
			public World func_130014_f_() { return world; }
		};
		assertEquals(1, run(console, "menger 1")); // a non-player sender gets nothing
		assertEquals("", told.toString());
		// Checks a 27-wide cube around the sender's coordinates, far more than a depth-1 sponge
		// would need.
		assertEquals(0, count(world, Blocks.field_150360_v, 3100, 64, 3100, 27));
	}

	@Test public void nukeClearsCubeSendsPlayersAwayAndRemovesEntities() {
		// The cube is 16 cells wide, offset -8..+7 from the sender's block (3500, 70, 3500), so it
		// covers x, z 3492..3507 and y 62..77. The player near stands inside it.
		EntityPlayerMP p = player("nuker", 3500.5, 70, 3500.5), near = player("near", 3505.5, 66, 3495.5);
		world.func_147449_b(3495, 68, 3502, BlockJohnAMTARS.block);
		world.func_147449_b(3507, 77, 3507, Blocks.field_150348_b); // last cell of the cube
		world.func_147449_b(3508, 70, 3500, Blocks.field_150348_b); // just outside it
		// item at x 3502 is inside the cube, while far at x 3512 is beyond the last cell at x
		// 3507.
		EntityItem item = new EntityItem(world, 3502, 70, 3502), far = new EntityItem(world, 3512, 70, 3500);
		world.func_72838_d(item);
		world.func_72838_d(far);
		int sounds = world.soundLog.size();
		assertEquals(1, run(p, "/nuke"));

		assertEquals(16 * 16 * 16, count(world, Blocks.field_150350_a, 3492, 62, 3492, 16));
		assertEquals(Blocks.field_150348_b, world.func_147439_a(3508, 70, 3500));
		// The layer at y 61, just below the cube, keeps its block.
		assertEquals(Blocks.field_150346_d, world.func_147439_a(3500, 61, 3500));
		List<String> played = world.soundLog.subList(sounds, world.soundLog.size());
		// Order matters: the John block's sound comes first, at its block coordinates, then the
		// sender's sound at its block-floored position.
		assertEquals(Arrays.asList("amtars:whathaveyoudone 3495.0 68.0 3502.0 2.0 1.0", "amtars:annihilation 3500.0 70.0 3500.0 4.0 1.0"), played);
		assertTrue(item.field_70128_L);
		assertFalse(world.getLoadedEntities().contains(item));
		assertFalse(far.field_70128_L);

		WorldServer undefined = server.func_71218_a(WorldUndefined.DIMID);
		// Players who didn't run the command are moved too, each to the spawn's x + 0.5 and y + 1
		// and out of the overworld's entity list.
		for (EntityPlayerMP q : new EntityPlayerMP[] { p, near }) {
			assertEquals(WorldUndefined.DIMID, q.field_71093_bK);
			assertSame(undefined, q.field_70170_p);
			assertTrue(undefined.getLoadedEntities().contains(q) && !world.getLoadedEntities().contains(q));
			ChunkCoordinates spawn = undefined.func_72861_E();
			assertEquals(spawn.field_71574_a + 0.5, q.field_70165_t, 0);
			assertEquals(spawn.field_71572_b + 1.0, q.field_70163_u, 0);
		}
		// The undefined dimension: its own provider, both undefined biomes, an island of undefined blocks under the spawn, air far out.
		assertEquals("undefined", undefined.field_73011_w.func_80007_l());
		boolean plain = false, trees = false, ground = false;
		// Samples biomes on a 4-block grid over a 128 by 128 square around the origin, requiring
		// both undefined biomes to appear somewhere.
		for (int x = -64; x < 64; x += 4) for (int z = -64; z < 64; z += 4) {
			plain |= undefined.func_72807_a(x, z) == BiomeUndefinedBiome.biome;
			trees |= undefined.func_72807_a(x, z) == BiomeUndefinedBiomeTrees.biome;
		}
		ChunkCoordinates spawn = undefined.func_72861_E();
		// The ground check passes if any undefined block sits in the spawn column between y 4 and
		// the spawn height.
		for (int y = 4; y <= spawn.field_71572_b; y++) ground |= undefined.func_147439_a(spawn.field_71574_a, y, spawn.field_71573_c) == BlockUndefinedBlock.block;
		assertTrue(plain && trees && ground);
		// The column at (2000, 2000) must be air at every height from 0 to 127.
		for (int y = 0; y < 128; y++) assertEquals(Blocks.field_150350_a, undefined.func_147439_a(2000, y, 2000));
	}

	@Test public void nukeSparesRidingPlayersAndHurtsTheDragon() {
		EntityPlayerMP p = player("nuker2", 3700.5, 70, 3700.5), rider = player("rider", 3702.5, 70, 3700.5);
		// With this field set, the rider stays in the overworld at its old x, although it stands
		// inside the cube.
		rider.field_70153_n = new EntityItem(world);
		EntityDragon dragon = new EntityDragon(world);
		dragon.func_70012_b(3698, 72, 3700, 0F, 0F);
		world.func_72838_d(dragon);
		int sounds = world.soundLog.size();
		run(p, "nuke");
		assertEquals(0, rider.field_71093_bK);
		assertSame(world, rider.field_70170_p);
		assertEquals(3702.5, rider.field_70165_t, 0);
		assertTrue(dragon.func_110143_aJ() <= 0F); // killed by damage, not just removed
		// No John block sits in this cube, so its sound must not appear among the new log entries.
		assertFalse(String.join("|", world.soundLog.subList(sounds, world.soundLog.size())).contains("whathaveyoudone"));
	}

	@Test public void breakingJohnBlockTellsEveryPlayer() {
		EntityPlayerMP p = player("breaker", 3800.5, 64, 3800.5);
		// Adding the player to the config manager's list lets the broadcast reach it, and the
		// finally block removes it so later tests don't receive messages.
		server.configManager.players.add(p);
		try {
			world.func_147449_b(3801, 64, 3800, BlockJohnAMTARS.block);
			int before = server.player.chatLog.size();
			assertTrue(BlockJohnAMTARS.block.removedByPlayer(world, p, 3801, 64, 3800, true));
			assertEquals(Blocks.field_150350_a, world.func_147439_a(3801, 64, 3800));
			assertEquals(Arrays.asList("John A.M.T.A.R.S. has passed"), p.chatLog);
			// The broadcast also reaches server.player, landing at the index its log had before
			// the break.
			assertEquals("John A.M.T.A.R.S. has passed", server.player.chatLog.get(before));
		} finally {
			server.configManager.players.remove(p);
		}
	}
}

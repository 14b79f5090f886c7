/*
 * Exercises the mod's blocks through their hooks (activation, placement, stepping on, scheduled
 * updates) on the overworld of a booted server. Results are read back from the world, tile data,
 * chat logs and sound logs. Each test boots a server with a player at 4000.5, 64, 4000.5 and works
 * in its own x,z area between 4000 and 4999. tearDown removes every entity in that range, turns
 * the amtarsShowcaseMode rule back off and closes a screen this player opened, so tests do not
 * leak into each other.
 */
package net.syrolia.amtars.block;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.syrolia.amtars.AmtarsModTileEntityCustomBase;
import net.syrolia.amtars.gui.GuiLiquidSolidifierUI;
import net.syrolia.amtars.gui.GuiPointHurtUI;
import net.syrolia.amtars.item.ItemSolidLava;
import net.syrolia.amtars.item.ItemSolidMilk;
import net.syrolia.amtars.item.ItemSolidWater;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Issue 4: blocks with behaviour, the machines and their GUIs, driven through the hooks the host calls. Region x,z 4000..4999. */
public class BlocksTest {
	private MinecraftServer server;
	private World world;
	private EntityPlayerMP player;

	@Before
	public void setUp() {
		server = MinecraftServer.boot();
		world = server.func_71218_a(0);
		player = player("Tester", 4000.5, 64, 4000.5);
	}

	@After
	public void tearDown() {
		// The box spans x and z from 4000 to 5000 at full height, so extra players and spilled
		// items from any test are removed too.
		for (Object e : world.func_72872_a(net.minecraft.entity.Entity.class, net.minecraft.util.AxisAlignedBB.func_72330_a(4000, 0, 4000, 5000, 256, 5000)))
			world.func_72900_e((net.minecraft.entity.Entity) e);
		world.func_82736_K().func_82764_b("amtarsShowcaseMode", "false");
		// Closes the current screen only when it is the one this player opened, leaving any other
		// screen alone.
		if (player.openedGui != null && Minecraft.func_71410_x().field_71462_r == player.openedGui)
			Minecraft.func_71410_x().func_147108_a(null);
	}

	private EntityPlayerMP player(String name, double x, double y, double z) {
		EntityPlayerMP p = new EntityPlayerMP(server, world, name);
		p.func_70012_b(x, y, z, 0, 0);
		world.func_72838_d(p);
		return p;
	}

	/**
	 * Calls the block's activation hook as if p clicked it, with a fixed side and hit point, and
	 * returns whatever the hook returns.
	 */
	private boolean click(Block b, int x, int y, int z, EntityPlayerMP p) {
		return b.func_149727_a(world, x, y, z, p, 1, 0.5F, 1F, 0.5F);
	}

	/**
	 * Casts the block entity at the position and returns its tile data. Tests write speeds through
	 * it and expect the block to use them, and a different block entity type fails with a
	 * ClassCastException.
	 */
	private NBTTagCompound data(int x, int y, int z) {
		return ((AmtarsModTileEntityCustomBase) world.func_147438_o(x, y, z)).getTileData();
	}

	/**
	 * The latest chat line of p, or null when it has none.
	 */
	private String last(EntityPlayerMP p) {
		return p.chatLog.isEmpty() ? null : p.chatLog.get(p.chatLog.size() - 1);
	}

	private void ticks(int n) {
		for (int i = 0; i < n; i++)
			server.tick();
	}

	@Test
	public void amBlockTauntsOnRightClick() {
		world.func_147465_d(4010, 70, 4010, BlockAM.block, 0, 3);
		assertTrue(click(BlockAM.block, 4010, 70, 4010, player));
		List<String> lines = Arrays.asList("WHAT, YOU THINK YOUR PUNY FINGER DOES SOMETHING?",
				"TO THINK THAT YOU WOULD WASTE YOUR TIME TRYING TO GET SOMETHING OUT OF ME...",
				"DON'T YOU HAVE ANYTHING BETTER TO DO?", "IT IS STUPID FOR YOU TO THINK I CARE.");
		// After the five-character <AM> prefix, the line must be one of the four taunts; the test
		// accepts any of them.
		assertTrue(last(player), last(player).startsWith("<AM> ") && lines.contains(last(player).substring(5)));
	}

	@Test
	public void amBlockStoresFacingAndIsRemovedByPlayer() {
		world.func_147465_d(4012, 70, 4010, BlockAM.block, 0, 3);
		player.field_70177_z = 90; // looking west: index 1
		// The placement hook reads the player's yaw; with 90, the block stores metadata 5.
		BlockAM.block.func_149689_a(world, 4012, 70, 4010, player, new ItemStack(BlockAM.block));
		assertEquals(5, world.func_72805_g(4012, 70, 4010));
		assertTrue(BlockAM.block.removedByPlayer(world, player, 4012, 70, 4010));
		assertSame(Blocks.field_150350_a, world.func_147439_a(4012, 70, 4010));
	}

	@Test
	public void mengerBuilderBuildsThenCoolsDownForFiveSeconds() {
		int x = 4100, y = 70, z = 4100;
		world.func_147465_d(x, y, z, BlockMengerBuilder1.block, 0, 3);
		world.func_147465_d(x + 1, y + 1, z + 1, Blocks.field_150348_b, 0, 3); // the hollow centre
		assertTrue(click(BlockMengerBuilder1.block, x, y, z, player));
		int sponge = 0;
		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 3; j++)
				for (int k = 0; k < 3; k++) {
					// mid counts how many of the cell's three indices are the middle index 1.
					// Cells with two or more (the six face centres and the body centre) must be
					// empty and the rest filled, as in a first-level Menger sponge: 27 - 7 = 20.
					int mid = (i == 1 ? 1 : 0) + (j == 1 ? 1 : 0) + (k == 1 ? 1 : 0);
					Block b = world.func_147439_a(x + i, y + j, z + k);
					assertSame(i + "," + j + "," + k, mid >= 2 ? Blocks.field_150350_a : Blocks.field_150360_v, b);
					if (b == Blocks.field_150360_v)
						sponge++;
				}
		assertEquals(20, sponge);
		assertTrue(world.soundLog.contains("amtars:menger1 4100.0 70.0 4100.0 2.0 1.0"));
		// On cooldown: refused and nothing built, until the 100th tick clears the flag.
		world.func_147465_d(x, y, z, BlockMengerBuilder1.block, 0, 3);
		world.func_147465_d(x + 1, y + 1, z + 1, Blocks.field_150348_b, 0, 3);
		// The first build set the cooldown. After 99 ticks a click is still refused and the
		// re-placed centre stays; the 100th tick clears the flag, so the next click builds. 100
		// ticks are five seconds at 20 ticks per second.
		ticks(99);
		click(BlockMengerBuilder1.block, x, y, z, player);
		assertEquals("Still cooling down.", last(player));
		assertSame(Blocks.field_150348_b, world.func_147439_a(x + 1, y + 1, z + 1));
		ticks(1);
		click(BlockMengerBuilder1.block, x, y, z, player);
		assertSame(Blocks.field_150350_a, world.func_147439_a(x + 1, y + 1, z + 1));
		assertSame(Blocks.field_150360_v, world.func_147439_a(x, y, z));
	}

	@Test
	public void cooldownGateRefusesWithoutAnEntity() {
		// With an empty dependency map the procedure has no entity, and it returns false rather
		// than throwing.
		assertFalse(net.syrolia.amtars.procedure.ProcedureMengerBuildProcessCooldown.executeProcedure(new java.util.HashMap<String, Object>()));
	}

	@Test
	public void pongBallStartsMovingAndBouncesOffAWall() {
		int x = 4200, y = 100, z = 4200;
		world.func_147465_d(x, y, z, BlockPongBall.block, 0, 3);
		// Placement gives every axis a speed of 1 or -1; the test then overrides them with 1, 1,
		// -1 and puts a wall at x + 1.
		for (String axis : new String[]{"speedX", "speedY", "speedZ"})
			assertEquals(1, Math.abs(data(x, y, z).func_74769_h(axis)), 0);
		data(x, y, z).func_74780_a("speedX", 1);
		data(x, y, z).func_74780_a("speedY", 1);
		data(x, y, z).func_74780_a("speedZ", -1);
		world.func_147465_d(x + 1, y, z, Blocks.field_150348_b, 0, 3);
		ticks(5); // the tick scheduled on placement
		// One step: the wall on +x flips speedX to -1, so the ball moves to x - 1, y + 1, z - 1
		// carrying its speeds in the new tile data, and the sound is played at the old position.
		assertSame(Blocks.field_150350_a, world.func_147439_a(x, y, z));
		assertSame(BlockPongBall.block, world.func_147439_a(x - 1, y + 1, z - 1));
		NBTTagCompound moved = data(x - 1, y + 1, z - 1);
		assertEquals(-1, moved.func_74769_h("speedX"), 0);
		assertEquals(1, moved.func_74769_h("speedY"), 0);
		assertEquals(-1, moved.func_74769_h("speedZ"), 0);
		assertTrue(world.soundLog.contains("amtars:boop 4200.0 100.0 4200.0 1.0 1.0"));
		// No wall this time: it moves on without a sound.
		int sounds = world.soundLog.size();
		ticks(5);
		assertSame(BlockPongBall.block, world.func_147439_a(x - 2, y + 2, z - 2));
		assertEquals(sounds, world.soundLog.size());
		// Removed so that it does not keep moving through the shared world after the test.
		world.func_147468_f(x - 2, y + 2, z - 2);
	}

	@Test
	public void pongBallStaysPutWhenTheCornerIsBlocked() {
		int x = 4210, y = 100, z = 4210;
		world.func_147465_d(x, y, z, BlockPongBall.block, 0, 3);
		for (String axis : new String[]{"speedX", "speedY", "speedZ"})
			data(x, y, z).func_74780_a(axis, 1);
		world.func_147465_d(x + 1, y, z, Blocks.field_150348_b, 0, 3);
		// The wall at x + 1 flips x, but the resulting target x - 1, y + 1, z + 1 is blocked as
		// well. The ball therefore stays, and its stored speedX is still 1, because the flip is
		// only kept when the move happens.
		world.func_147465_d(x - 1, y + 1, z + 1, Blocks.field_150348_b, 0, 3);
		BlockPongBall.block.func_149674_a(world, x, y, z, world.field_73012_v);
		assertSame(BlockPongBall.block, world.func_147439_a(x, y, z));
		assertEquals(1, data(x, y, z).func_74769_h("speedX"), 0);
		world.func_147468_f(x, y, z);
	}

	@Test
	public void pongBallWithAStillAxisMovesWithoutABounce() {
		int x = 4240, y = 100, z = 4240;
		world.func_147465_d(x, y, z, BlockPongBall.block, 0, 3);
		data(x, y, z).func_74780_a("speedX", 1);
		data(x, y, z).func_74780_a("speedY", 0);
		data(x, y, z).func_74780_a("speedZ", 1);
		int sounds = world.soundLog.size();
		// A zero Y speed moves the ball along x and z only, to x + 1, y, z + 1, with no bounce and
		// so no sound.
		BlockPongBall.block.func_149674_a(world, x, y, z, world.field_73012_v);
		assertSame(BlockPongBall.block, world.func_147439_a(x + 1, y, z + 1));
		world.func_147468_f(x + 1, y, z + 1);
		assertEquals(sounds, world.soundLog.size());
	}

	@Test
	public void showcaseModeFreezesPongBallAndAnything() {
		world.func_147465_d(4220, 100, 4220, BlockPongBall.block, 0, 3);
		world.func_147465_d(4230, 64, 4230, BlockAnything.block, 0, 3);
		// With the rule set, a scheduled update leaves both blocks where and what they were;
		// tearDown resets the rule.
		world.func_82736_K().func_82764_b("amtarsShowcaseMode", "true");
		BlockPongBall.block.func_149674_a(world, 4220, 100, 4220, world.field_73012_v);
		BlockAnything.block.func_149674_a(world, 4230, 64, 4230, world.field_73012_v);
		assertSame(BlockPongBall.block, world.func_147439_a(4220, 100, 4220));
		assertSame(BlockAnything.block, world.func_147439_a(4230, 64, 4230));
		world.func_147468_f(4220, 100, 4220);
		world.func_147468_f(4230, 64, 4230);
	}

	@Test
	public void verticalBoosterLaunchesUp() {
		BlockVerticalBooster.block.func_149724_b(world, 4300, 64, 4300, player);
		// Compared with zero tolerance, so the step hook must set exactly 1.88.
		assertEquals(1.88, player.field_70181_x, 0);
	}

	@Test
	public void poisonedGrassPoisonsLivingEntitiesOnly() {
		BlockPoisonedGrass.block.func_149724_b(world, 4310, 64, 4310, player);
		// Stepping applies the effect with a duration of exactly 100.
		assertEquals(100, player.func_70660_b(Potion.field_76436_u).func_76459_b());
		EntityItem item = new EntityItem(world, 4310.5, 65, 4310.5, new ItemStack(Items.field_151117_aB));
		BlockPoisonedGrass.block.func_149724_b(world, 4310, 64, 4310, item); // no effect, no failure
	}

	@Test
	public void anythingBlockCopiesANearbyBlock() {
		int x = 4400, y = 64, z = 4400; // ground below y 64: stone, dirt, grass
		world.func_147465_d(x, y, z, BlockAnything.block, 0, 3);
		// One update turns the block into a copy of one of the ground blocks below it, with
		// metadata 0. Any of the three is accepted because which one is copied can vary.
		BlockAnything.block.func_149674_a(world, x, y, z, world.field_73012_v);
		Block b = world.func_147439_a(x, y, z);
		assertTrue(String.valueOf(b), b == Blocks.field_150348_b || b == Blocks.field_150346_d || b == Blocks.field_150349_c);
		assertEquals(0, world.func_72805_g(x, y, z));
		world.func_147468_f(x, y, z);
	}

	@Test
	public void liquidSolidifierTurnsMilkAndLiquidsAboveIntoItems() {
		int x = 4500, y = 70, z = 4500;
		world.func_147465_d(x, y, z, BlockLiquidSolidifier.block, 0, 3);
		IInventory inv = (IInventory) world.func_147438_o(x, y, z);
		world.func_147465_d(x, y + 1, z, Blocks.field_150348_b, 0, 3);
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = new ItemStack(Items.field_151117_aB);
		assertTrue(click(BlockLiquidSolidifier.block, x, y, z, player));
		assertSame(Items.field_151133_ar, player.func_70694_bm().func_77973_b()); // the milk is poured in
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = new ItemStack(Items.field_151117_aB);
		click(BlockLiquidSolidifier.block, x, y, z, player);
		// After two milk clicks, slot 0 holds 2 Solid Milk and the block that was placed above has
		// been broken.
		assertSame(ItemSolidMilk.block, inv.func_70301_a(0).func_77973_b());
		assertEquals(2, inv.func_70301_a(0).field_77994_a);
		assertSame(Blocks.field_150350_a, world.func_147439_a(x, y + 1, z)); // the block above is broken
		world.func_147465_d(x, y + 1, z, Blocks.field_150355_j, 0, 3);
		ticks(10); // the tick scheduled on placement
		// Water goes to slot 1 and lava to slot 2, so each solid has its own slot; a second water
		// update stacks onto slot 1, making 2.
		assertSame(ItemSolidWater.block, inv.func_70301_a(1).func_77973_b());
		assertSame(Blocks.field_150350_a, world.func_147439_a(x, y + 1, z));
		world.func_147465_d(x, y + 1, z, Blocks.field_150353_l, 0, 3);
		BlockLiquidSolidifier.block.func_149674_a(world, x, y, z, world.field_73012_v);
		assertSame(ItemSolidLava.block, inv.func_70301_a(2).func_77973_b());
		world.func_147465_d(x, y + 1, z, Blocks.field_150355_j, 0, 3);
		BlockLiquidSolidifier.block.func_149674_a(world, x, y, z, world.field_73012_v);
		assertEquals(2, inv.func_70301_a(1).field_77994_a);
		// Breaking it spills the 5 items.
		world.func_147468_f(x, y, z);
		int spilled = 0;
		for (Object e : world.func_72872_a(EntityItem.class, net.minecraft.util.AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1)))
			spilled += ((EntityItem) e).func_92059_d().field_77994_a;
		// 2 milk + 2 water + 1 lava gives the 5 items spilled in the machine's cell.
		assertEquals(5, spilled);
	}

	@Test
	public void liquidSolidifierWithNoFittingSlotChangesNothing() {
		int x = 4510, y = 70, z = 4510;
		world.func_147465_d(x, y, z, BlockLiquidSolidifier.block, 0, 3);
		IInventory inv = (IInventory) world.func_147438_o(x, y, z);
		for (int i = 0; i < 6; i++)
			inv.func_70299_a(i, i == 0 ? new ItemStack(ItemSolidMilk.block, 64) : new ItemStack(Items.field_151117_aB));
		world.func_147465_d(x, y + 1, z, Blocks.field_150348_b, 0, 3);
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = new ItemStack(Items.field_151117_aB);
		click(BlockLiquidSolidifier.block, x, y, z, player);
		world.func_147465_d(x, y + 1, z, Blocks.field_150355_j, 0, 3);
		BlockLiquidSolidifier.block.func_149674_a(world, x, y, z, world.field_73012_v);
		// Neither the milk click nor the water update changes anything: the water stays, slot 0
		// stays at 64 and slots 1 to 5 keep their items.
		assertSame(Blocks.field_150355_j, world.func_147439_a(x, y + 1, z));
		assertEquals(64, inv.func_70301_a(0).field_77994_a);
		for (int i = 1; i < 6; i++)
			assertSame(Items.field_151117_aB, inv.func_70301_a(i).func_77973_b());
		world.func_147465_d(x, y + 1, z, Blocks.field_150350_a, 0, 3);
		world.func_147475_p(x, y, z);
		world.func_147468_f(x, y, z);
	}

	@Test
	public void liquidSolidifierOpensItsContainerWithoutMilk() {
		int x = 4520, y = 70, z = 4520;
		world.func_147465_d(x, y, z, BlockLiquidSolidifier.block, 0, 3);
		player.func_70012_b(x + 0.5, y + 1, z + 2.5, 0, 0);
		click(BlockLiquidSolidifier.block, x, y, z, player);
		assertTrue(player.field_71070_bA instanceof GuiLiquidSolidifierUI.GuiContainerMod);
		// 6 machine slots plus the player's 36 inventory slots.
		assertEquals(6 + 36, player.field_71070_bA.field_75151_b.size());
		assertTrue(player.openedGui instanceof GuiLiquidSolidifierUI.GuiWindow);
		assertTrue(player.field_71070_bA.func_75145_c(player));
		world.func_147468_f(x, y, z);
		// Once the block is gone, the container no longer accepts the player.
		assertFalse(player.field_71070_bA.func_75145_c(player));
	}

	@Test
	public void pointHurtDamagesInRangeOnlyAndNotWhenPowered() {
		int x = 4600, y = 70, z = 4600;
		world.func_147465_d(x, y, z, BlockPointHurt.block, 0, 3);
		// Defaults set on placement: damage 2 and radius 5.
		assertEquals(2, data(x, y, z).func_74769_h("damage"), 0);
		assertEquals(5, data(x, y, z).func_74769_h("radius"), 0);
		// Near stands about 2 blocks away and Far about 6, so after the first update only Near
		// drops from 20 to 18 health.
		EntityPlayerMP near = player("Near", x + 2.5, y, z + 0.5), far = player("Far", x + 6.5, y, z + 0.5);
		ticks(10); // the tick scheduled on placement
		assertEquals(18, near.func_110143_aJ(), 0);
		assertEquals(20, far.func_110143_aJ(), 0);
		// While powered, an update deals no more damage; the finally removes the power and the
		// block even if the check fails.
		world.setRedstonePower(x, y, z, 15);
		try {
			BlockPointHurt.block.func_149674_a(world, x, y, z, world.field_73012_v);
			assertEquals(18, near.func_110143_aJ(), 0);
		} finally {
			world.setRedstonePower(x, y, z, 0);
			world.func_147468_f(x, y, z);
		}
	}

	@Test
	public void pointHurtScreenSetsDamageAndRadius() {
		int x = 4610, y = 70, z = 4610;
		world.func_147465_d(x, y, z, BlockPointHurt.block, 0, 3);
		assertTrue(click(BlockPointHurt.block, x, y, z, player));
		GuiPointHurtUI.GuiWindow gui = (GuiPointHurtUI.GuiWindow) player.openedGui;
		assertSame(gui, Minecraft.func_71410_x().field_71462_r);
		// The origin of a 176 by 70 window centred in a 427 by 240 screen: left = 251 / 2 = 125
		// with integer division, and top = 85. The clicks below are offsets from it.
		int left = (427 - 176) / 2, top = (240 - 70) / 2;
		gui.click(left + 61, top + 21); // damage field
		// Five backspaces clear the field before typing, more than the single digit it holds by
		// default.
		for (int i = 0; i < 5; i++)
			gui.type('\b', 14);
		gui.type('7', 8);
		gui.click(left + 61, top + 45); // radius field
		for (int i = 0; i < 5; i++)
			gui.type('\b', 14);
		gui.type('x', 45); // not a number: radius kept
		gui.click(left + 130, top + 35); // Set: a message to the server's block
		EntityPlayerMP near = player("Near2", x + 0.5, y, z + 3.5), outside = player("Outside", x + 0.5, y, z + 6.5);
		// Damage 7 with the radius still 5: Near2, 3 blocks away, drops from 20 to 13, and
		// Outside, 6 blocks away, is untouched.
		BlockPointHurt.block.func_149674_a(world, x, y, z, world.field_73012_v);
		assertEquals(13, near.func_110143_aJ(), 0);
		assertEquals(20, outside.func_110143_aJ(), 0);
		gui.click(left + 61, top + 45);
		gui.type('\b', 14);
		gui.type('8', 9); // radius 8
		gui.click(left + 61, top + 21);
		gui.type('x', 45); // damage "7x": kept
		gui.click(left + 130, top + 35);
		BlockPointHurt.block.func_149674_a(world, x, y, z, world.field_73012_v);
		// Radius 8 now reaches Outside, and the damage, still 7, takes it from 20 to 13, so the
		// rejected text left the stored damage unchanged.
		assertEquals(13, outside.func_110143_aJ(), 0);
		world.func_147468_f(x, y, z);
	}
}

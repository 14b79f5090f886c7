/*
 * Drives the mod's items, potion, enchantment and armour through the same item hooks the host
 * would call: right-click (func_77659_a), the use-release and eating steps, hitting and damage.
 * Each test then checks chat, command, sound and explosion logs, stack counts, damage values and
 * world blocks. One server and its world 0 are booted once for the class and shared by every test,
 * so each test works in its own block area and marks its players, mobs and missiles dead at the
 * end. Later scans of the loaded entities (missiles(), the thrown potion's index) rely on that
 * cleanup. The helpers player, fire and eat hold the setup and call orders the tests reuse.
 */
package net.syrolia.amtars.item;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.NetworkManager;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.syrolia.amtars.AmtarsModVariables;
import net.syrolia.amtars.creativetab.TabTab;
import net.syrolia.amtars.enchantment.EnchantmentInstakill;
import net.syrolia.amtars.potion.PotionImmediateAnnihilation;
import net.syrolia.amtars.procedure.*;

import org.junit.BeforeClass;
import org.junit.Test;

/** Items, potion, enchantment and armour (issue 5), each driven through the hook the host calls. Region x,z 5000..5999. */
public class ItemsTest {
	/**
	 * Set once by boot and shared by all tests; nothing resets the world between tests.
	 */
	static MinecraftServer server;
	static World world;

	@BeforeClass
	public static void boot() {
		server = MinecraftServer.boot();
		// Dimension 0; every block placement, sound and explosion checked below happens on this
		// one world.
		world = server.func_71218_a(0);
	}

	/** A survival player at (x+0.5, 64, z+0.5) on the flat grass, holding stack in slot 0. */
	static EntityPlayerMP player(String name, int x, int z, ItemStack held) {
		EntityPlayerMP p = new EntityPlayerMP(server, world, name);
		// Built only for its effect on the player; the handler object itself is not kept.
		new NetHandlerPlayServer(server, new NetworkManager(), p);
		// Yaw and pitch 0; tests that need another facing call func_70012_b again with other
		// angles.
		p.func_70012_b(x + 0.5, 64, z + 0.5, 0, 0);
		world.func_72838_d(p);
		// Written straight into slot 0, so held may be null for an empty hand, and the test keeps
		// inspecting this same stack object.
		p.field_71071_by.field_70462_a[0] = held;
		return p;
	}

	/**
	 * Prefix match, so a test gives only the sound name and position and ignores whatever follows;
	 * an empty log gives false.
	 */
	static boolean logged(List<String> log, String prefix) {
		for (String s : log) if (s.startsWith(prefix)) return true;
		return false;
	}

	@Test
	public void magic8BallAnswers() {
		ItemStack ball = new ItemStack(ItemMagic8Ball.block);
		EntityPlayerMP p = player("m8", 5010, 5010, ball);
		// The right-click must hand back the very same stack, not a replacement.
		assertSame(ball, ball.func_77973_b().func_77659_a(ball, world, p));
		assertEquals(1, p.chatLog.size());
		assertTrue(p.chatLog.get(0).matches("Yes|No|Try again"));
		// The ball is not used up by answering.
		assertEquals(1, ball.field_77994_a);
		// A stack of another item than the held one gets no answer.
		HashMap<String, Object> deps = new HashMap<>();
		deps.put("entity", p);
		deps.put("itemstack", new ItemStack(ItemTest.block));
		// The procedure reads entity and itemstack from the map; here itemstack is another item,
		// so the chat count must stay at the one earlier answer.
		ProcedureMagic8BallRightClickedInAir.executeProcedure(deps);
		assertEquals(1, p.chatLog.size());
		// Marked dead so the player does not linger in the shared world's entity list.
		p.func_70106_y();
	}

	@Test
	public void oreFinderReportsChunkOres() {
		// All four ores sit in chunk 320,320 (blocks 5120..5135), the player's chunk at 5122; the
		// two at y 20 give the count in "2 diamonds ore" and the one at y 100 gives "1 coal ore".
		world.func_147465_d(5124, 20, 5124, Blocks.field_150482_ag, 0, 3);
		world.func_147465_d(5125, 20, 5124, Blocks.field_150482_ag, 0, 3);
		world.func_147465_d(5126, 100, 5127, Blocks.field_150365_q, 0, 3);
		world.func_147465_d(5127, 130, 5127, Blocks.field_150365_q, 0, 3); // above y 127: not counted
		ItemStack finder = new ItemStack(ItemOreFinder.block);
		EntityPlayerMP p = player("ore", 5122, 5122, finder);
		finder.func_77973_b().func_77659_a(finder, world, p);
		// Exact list: a header line, then one line per ore kind with its count.
		assertEquals(java.util.Arrays.asList("In this chunk:", "1 coal ore", "2 diamonds ore"), p.chatLog);
		// In survival the single finder is used up.
		assertEquals(0, finder.field_77994_a);
		// Logged at 5122.0 although the player stands at 5122.5, so the sound position is
		// whole-numbered.
		assertTrue(logged(world.soundLog, "amtars:ccws 5122.0 64.0 5122.0"));
		// An empty chunk; in creative the finder is kept.
		ItemStack second = new ItemStack(ItemOreFinder.block);
		// 5170 lies in chunk 323 (5168..5183), where nothing was placed.
		EntityPlayerMP q = player("ore2", 5170, 5170, second);
		// Setting field_75098_d on the player's capabilities is how these tests switch to
		// creative.
		q.field_71075_bZ.field_75098_d = true;
		second.func_77973_b().func_77659_a(second, world, q);
		assertEquals(java.util.Arrays.asList("There is nothing in this chunk."), q.chatLog);
		assertEquals(1, second.field_77994_a);
		p.func_70106_y();
		q.func_70106_y();
	}

	@Test
	public void randomBookGivesGibberishBook() {
		ItemStack book = new ItemStack(ItemRandomBook.block);
		EntityPlayerMP p = player("book", 5210, 5210, book);
		p.field_71075_bZ.field_75098_d = true; // cleared in creative too
		// The book is handed out through a command; only growth past before is checked, since
		// earlier tests may have added entries.
		List<String> log = server.commandManager.commandLog;
		int before = log.size();
		book.func_77973_b().func_77659_a(book, world, p);
		// The held slot is emptied outright rather than its count lowered.
		assertNull(p.field_71071_by.field_70462_a[0]);
		assertEquals(before + 1, log.size());
		// The regex pins the whole command: one page of exactly 300 lowercase letters, with the
		// fixed title and author.
		assertTrue(log.get(before).matches("give book written_book 1 0 \\{pages:\\[\"[a-z]{300}\"\\],title:\"Random Book\",author:\"John A\\.M\\.T\\.A\\.R\\.S\\.\"\\}"));
		p.func_70106_y();
	}

	@Test
	public void teleporterMovesOntoLookedAtBlock() {
		// A lone block six blocks along +x at y 65, in the player's line of sight once it faces
		// +x.
		world.func_147465_d(5306, 65, 5300, Blocks.field_150348_b, 0, 3);
		// A count of 3, so one use shows as 3 going to 2.
		ItemStack tp = new ItemStack(ItemTeleporter.block, 3);
		EntityPlayerMP p = player("tp", 5300, 5300, tp);
		p.func_70012_b(5300.5, 64, 5300.5, -90, 0); // looking along +x
		tp.func_77973_b().func_77659_a(tp, world, p);
		// Onto the hit block's corner: its x, y+1, z.
		assertEquals(5306.0, p.field_70165_t, 1e-6);
		assertEquals(66.0, p.field_70163_u, 1e-6);
		assertEquals(5300.0, p.field_70161_v, 1e-6);
		assertEquals(2, tp.field_77994_a);
		// The success sound is at the hit block (y 65), not where the player lands (y 66).
		assertTrue(logged(world.soundLog, "amtars:teleportsuccess 5306.0 65.0 5300.0"));
		// Looking up at open sky: the fail sound where the player stands, no move, nothing used.
		p.func_70012_b(5320.5, 64, 5320.5, 0, -90);
		tp.func_77973_b().func_77659_a(tp, world, p);
		assertEquals(5320.5, p.field_70165_t, 1e-6);
		assertEquals(64, p.field_70163_u, 1e-6);
		assertEquals(2, tp.field_77994_a);
		// Whole-numbered as with the other sounds: 5320.5 is logged as 5320.0.
		assertTrue(logged(world.soundLog, "amtars:teleportfail 5320.0 64.0 5320.0"));
		p.func_70106_y();
	}

	/** Right-click starts the use; the release (stopUsingItem) fires. Returns the missiles spawned. */
	static int fire(EntityPlayerMP p, ItemStack launcher) {
		// Live missiles before the shot; the result is the rise in that count.
		int before = missiles().size();
		launcher.func_77973_b().func_77659_a(launcher, world, p);
		// The click must only put the launcher in use; the shot comes from the release on the next
		// line.
		assertSame(launcher, p.func_71011_bu());
		p.func_71034_by();
		return missiles().size() - before;
	}

	static List<Entity> missiles() {
		List<Entity> l = new java.util.ArrayList<>();
		// Keeps EntityArrowCustom instances whose field_70128_L is unset, the flag that
		// func_70106_y and the tick loops below work with.
		for (Object e : world.getLoadedEntities()) if (e instanceof ItemMissileLauncher.EntityArrowCustom && !((Entity) e).field_70128_L) l.add((Entity) e);
		return l;
	}

	@Test
	public void launcherFiresOnlyWithMissileInfinityOrCreative() {
		ItemStack launcher = new ItemStack(ItemMissileLauncher.block);
		EntityPlayerMP p = player("launch", 5410, 5410, launcher);
		// No missile, no enchantment, survival: nothing fires and the launcher takes no damage.
		assertEquals(0, fire(p, launcher));
		assertEquals(0, launcher.func_77960_j());
		// A stack of two away from the held slot is drawn from: one shot leaves one and adds 1
		// damage to the launcher.
		p.field_71071_by.field_70462_a[5] = new ItemStack(ItemMissile.block, 2);
		assertEquals(1, fire(p, launcher));
		assertEquals(1, p.field_71071_by.field_70462_a[5].field_77994_a);
		assertEquals(1, launcher.func_77960_j());
		assertTrue(logged(world.soundLog, "amtars:missilelaunch 5410.0 64.0 5410.0"));
		// Ammo removed, so the next two shots can come only from the enchantment and then from
		// creative.
		p.field_71071_by.field_70462_a[5] = null;
		// Level 1 of Enchantment.field_77342_w lets the launcher fire with no missile in the
		// inventory.
		launcher.addEnchantment(Enchantment.field_77342_w, 1);
		assertEquals(1, fire(p, launcher));
		// A fresh, unenchanted launcher in the held slot, so creative alone is tested.
		ItemStack plain = new ItemStack(ItemMissileLauncher.block);
		p.field_71071_by.field_70462_a[0] = plain;
		p.field_71075_bZ.field_75098_d = true;
		assertEquals(1, fire(p, plain));
		// Every live missile is killed so later counts start from zero.
		for (Entity m : missiles()) m.func_70106_y();
		p.func_70106_y();
	}

	@Test
	public void missileExplodesWhereItHits() {
		ItemStack launcher = new ItemStack(ItemMissileLauncher.block);
		EntityPlayerMP p = player("boom", 5510, 5510, launcher);
		p.field_71075_bZ.field_75098_d = true;
		p.func_70012_b(5510.5, 64, 5510.5, 0, 90); // looking down
		assertEquals(1, fire(p, launcher));
		Entity missile = missiles().get(0);
		// At most 20 ticks; the loop stops as soon as the missile is marked dead.
		for (int i = 0; i < 20 && !missile.field_70128_L; i++) missile.func_70071_h_();
		assertTrue(missile.field_70128_L);
		// The explosion is logged at the block under the player's feet (y 63), and the block below
		// it at y 62 is air afterwards.
		assertTrue(logged(world.explosionLog, "5510.0 63.0 5510.0 4.0"));
		assertSame(Blocks.field_150350_a, world.func_147439_a(5510, 62, 5510));
		// A missile striking a mob explodes too (through the LivingHurtEvent handler).
		EntityEnderman ender = new EntityEnderman(world);
		// Six blocks along +z from where the player will stand.
		ender.func_70012_b(5540.5, 64, 5516.5, 0, 0);
		world.func_72838_d(ender);
		p.func_70012_b(5540.5, 64, 5510.5, 0, 0); // looking along +z at it
		// Only explosions logged after index n belong to this shot.
		int n = world.explosionLog.size();
		assertEquals(1, fire(p, launcher));
		missile = missiles().get(0);
		for (int i = 0; i < 20 && !missile.field_70128_L; i++) missile.func_70071_h_();
		// x matches the player, y is 65, and the z prefix 551 allows any hit point from 5510 to
		// 5519 on the way to the enderman at 5516.5.
		assertTrue(world.explosionLog.size() > n && world.explosionLog.get(n).startsWith("5540.0 65.0 551"));
		ender.func_70106_y();
		p.func_70106_y();
	}

	@Test
	public void sprayBottleTogglesScopeAndOneShotsEndermen() {
		ItemStack bottle = new ItemStack(ItemScopedSprayBottle.block);
		EntityPlayerMP p = player("spray", 5610, 5610, bottle);
		bottle.func_77973_b().func_77659_a(bottle, world, p);
		// Each right-click flips scoped in the player's mod variables: on, then off again.
		assertTrue(AmtarsModVariables.PlayerVariables.get(p).scoped);
		bottle.func_77973_b().func_77659_a(bottle, world, p);
		assertFalse(AmtarsModVariables.PlayerVariables.get(p).scoped);
		EntityEnderman ender = new EntityEnderman(world);
		ender.func_70012_b(5611.5, 64, 5610.5, 0, 0);
		// Set burning for 5 so the hit can be shown to put the fire out as well as kill.
		ender.func_70015_d(5);
		world.func_72838_d(ender);
		// func_77644_a with the enderman as target and the player as attacker must report true.
		assertTrue(bottle.func_77973_b().func_77644_a(bottle, ender, p));
		assertFalse(ender.func_70089_S());
		assertFalse(ender.func_70027_ad());
		// One hit costs the bottle 2 damage.
		assertEquals(2, bottle.func_77960_j());
		p.func_70106_y();
	}

	@Test
	public void detanglerCancelsDamageWhileHeld() {
		ItemStack det = new ItemStack(ItemDetangler.block);
		EntityPlayerMP p = player("detangle", 5710, 5710, det);
		// Health before the hit, compared exactly (delta 0) below.
		float health = p.func_110143_aJ();
		p.func_70097_a(DamageSource.field_76377_j, 5);
		assertEquals(health, p.func_110143_aJ(), 0);
		assertTrue(logged(world.soundLog, "amtars:detangle 5710.0 64.0 5710.0"));
		// Emptying the held slot is enough to end the protection; the same 5 damage then lands in
		// full.
		p.field_71071_by.field_70462_a[0] = null;
		p.func_70097_a(DamageSource.field_76377_j, 5);
		assertEquals(health - 5, p.func_110143_aJ(), 0);
		p.func_70106_y();
	}

	/** Right-click starts eating; the host's onEaten (func_77654_b) feeds and calls func_77849_c. */
	static void eat(EntityPlayerMP p, ItemStack food) {
		// Starts eating; the food must then be the item in use.
		food.func_77973_b().func_77659_a(food, world, p);
		assertSame(food, p.func_71011_bu());
		food.func_77973_b().func_77654_b(food, world, p);
		// Ends the use so the next eat starts afresh.
		p.func_71041_bz();
	}

	@Test
	public void foodsFeed() {
		EntityPlayerMP p = player("eater", 5810, 5810, null);
		// Food level 10 as the base: juice adds 4 (14), noodles 1 (15), solid milk 1 (16).
		p.func_71024_bL().func_75114_a(10);
		// The juice stack of 2 shows that eating one leaves 1.
		ItemStack juice = new ItemStack(ItemAppleJuice.block, 2), noodles = new ItemStack(ItemJifNoodles.block), milk = new ItemStack(ItemSolidMilk.block);
		p.field_71071_by.field_70462_a[0] = juice;
		eat(p, juice);
		assertEquals(14, p.func_71024_bL().func_75116_a());
		assertEquals(1, juice.field_77994_a);
		p.field_71071_by.field_70462_a[0] = noodles;
		eat(p, noodles);
		assertEquals(15, p.func_71024_bL().func_75116_a());
		// An effect of Potion.field_76436_u for 100 ticks, which the milk must clear, leaving no
		// active effects.
		p.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 100));
		p.field_71071_by.field_70462_a[0] = milk;
		eat(p, milk);
		assertEquals(16, p.func_71024_bL().func_75116_a());
		assertTrue(p.func_70651_bq().isEmpty());
		p.func_70106_y();
	}

	@Test
	public void potionDrinksSplashesAndAnnihilates() {
		Item item = PotionImmediateAnnihilation.potionItem;
		List<ItemStack> variants = new java.util.ArrayList<>();
		// Fills variants with the item's sub-items; the tab is null because only the list is
		// wanted. Index 0 is the drink and index 1 the splash form.
		item.func_150895_a(item, null, variants);
		ItemStack drink = variants.get(0), splash = variants.get(1);
		// The splash form is told apart by its damage value of 16384.
		assertEquals(16384, splash.func_77960_j());
		EntityPlayerMP p = player("drinker", 5910, 5910, drink);
		assertSame(drink, item.func_77659_a(drink, world, p));
		assertSame(drink, p.func_71011_bu());
		// Finishing the drink applies PotionImmediateAnnihilation.potion to the drinker.
		item.func_77654_b(drink, world, p);
		assertTrue(p.func_70644_a(PotionImmediateAnnihilation.potion));
		p.func_71041_bz();
		p.func_70071_h_(); // the effect's first tick kills
		assertFalse(p.func_70089_S());
		assertTrue(logged(world.soundLog, "amtars:annihilation 5910.0 64.0 5910.0"));

		EntityPlayerMP t = player("thrower", 5950, 5950, splash);
		// The thrown potion is expected to be appended, so it is found at index before.
		int before = world.getLoadedEntities().size();
		item.func_77659_a(splash, world, t);
		assertEquals(0, splash.field_77994_a);
		// This sound is at the thrower's exact position (5950.5), unlike the mod's whole-numbered
		// sounds.
		assertTrue(logged(world.soundLog, "random.bow 5950.5 64.0 5950.5"));
		Object thrown = world.getLoadedEntities().get(before);
		assertTrue(thrown instanceof EntityPotion);
		// Only the low 15 bits are compared, and they must still equal the splash variant's value.
		assertEquals(16384, ((EntityPotion) thrown).func_70196_i() & 0x7FFF);
		((Entity) thrown).func_70106_y();
		t.func_70106_y();
	}

	@Test
	public void enchantmentArmourAndPlainItemsRegistered() {
		Enchantment e = EnchantmentInstakill.enchantment;
		// Registered at its own id slot in the enchantment array and offered on books.
		assertSame(e, Enchantment.enchantmentsList[e.field_77352_x]);
		assertTrue(Enchantment.BOOK_LIST.contains(e));
		for (String set : new String[] { "water", "urine" })
			for (String part : new String[] { "helmet", "body", "legs", "boots" }) {
				// Names join the set, "_armor" and the part with no separator, for example
				// amtars:water_armorhelmet; the cast fails if the item is not armour.
				ItemArmor a = (ItemArmor) Item.REGISTRY.get("amtars:" + set + "_armor" + part);
				// The material is the set upper-cased plus _ARMOR, for example URINE_ARMOR.
				assertEquals(set.toUpperCase() + "_ARMOR", a.getArmorMaterial().name());
			}
		Item[] plain = { ItemNullItem.block, ItemSingleUseNullifier.block, ItemSolidPiss.block, ItemSyringe.block, ItemGrassNuker.block,
				ItemRedstoneNuker.block, ItemFireExtinguisher.block, ItemMissile.block, ItemTeleporter.block };
		for (Item i : plain) {
			// Each plain item is found under its own registry name and sits in the mod's tab.
			assertSame(i, Item.REGISTRY.get(i.getRegistryName()));
			assertSame(TabTab.tab, i.getCreativeTab());
		}
	}

	@Test
	public void newProceduresCheckTheirDependencies() {
		// An entity without x/y/z/world: the stderr message, no kill, no explosion.
		EntityEnderman ender = new EntityEnderman(world);
		ender.func_70012_b(5980.5, 64, 5980.5, 0, 0);
		world.func_72838_d(ender);
		HashMap<String, Object> deps = new HashMap<>();
		deps.put("entity", ender);
		ProcedureScopedSprayBottleLivingEntityIsHitWithTool.executeProcedure(deps);
		ProcedureImmediateAnnihilationOnPotionActiveTick.executeProcedure(deps);
		// Given only entity, neither procedure may kill the enderman.
		assertTrue(ender.func_70089_S());
		int n = world.explosionLog.size();
		// x, y and z are added but still no world, so the bullet-hit procedure must not explode.
		deps.put("x", 5980);
		deps.put("y", 64);
		deps.put("z", 5980);
		ProcedureMissileLauncherBulletHits.executeProcedure(deps);
		assertEquals(n, world.explosionLog.size());
		// An empty map: these four must return without throwing, since an exception fails the
		// test.
		HashMap<String, Object> none = new HashMap<>();
		ProcedureScopedSprayBottleRightClickedInAir.executeProcedure(none);
		ProcedureMissileLauncherWhileBulletFlyingTick.executeProcedure(none);
		ProcedureSolidMilkFoodEaten.executeProcedure(none);
		ProcedureJifNoodlesFoodEaten.executeProcedure(none);
		ender.func_70106_y();
	}
}

/*
 * Checks the mod's mobs and projectiles: their EntityRegistry entries (ids, names, egg colours,
 * natural spawns, dungeon weight), and how they behave once spawned on the overworld grass and
 * then hit, killed, right-clicked or ticked. All tests share one static server and world, so
 * column() and spawn() give each test a fresh 16-block strip of z, and several tests remove their
 * entities at the end. Helpers capture stderr, force the largest drops on death and search the
 * world's sound log by position. This lets a test assert on side effects without hooks into the
 * entity code.
 */
package net.syrolia.amtars.entity;

import static org.junit.Assert.*;

import cpw.mods.fml.common.registry.EntityRegistry;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemMonsterPlacer;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.DungeonHooks;
import net.syrolia.amtars.AmtarsMod;
import net.syrolia.amtars.item.ItemMicroTurretBullets;
import net.syrolia.amtars.item.ItemMissileLauncher;
import net.syrolia.amtars.item.ItemTest;
import net.syrolia.amtars.world.biome.BiomeUndefinedBiome;
import org.junit.Before;
import org.junit.Test;

public class EntitiesTest {
	/**
	 * These are static, so every test in the class shares one server, one world and one running
	 * counter.
	 */
	static final MinecraftServer server = MinecraftServer.boot();
	static final World world = server.func_71218_a(0);
	static int next = 6000;

	@Before
	public void column() {
		// The counter moves before each test, so the first test uses z 6016.5 and the next z
		// 6032.5, whatever order JUnit runs them in.
		next += 16;
	}

	/** Spawns e into the overworld on the grass, (dx, dz) from this test's own spot of the region. */
	static <T extends Entity> T spawn(T e, double dx, double dz) {
		// x is fixed at 6500.5 and y at 64. A player spawned with dz 2 stands two blocks from an
		// entity spawned with dz 0.
		e.func_70012_b(6500.5 + dx, 64, next + 0.5 + dz, 0, 0);
		world.func_72838_d(e);
		return e;
	}

	/** Runs r and returns what it printed to stderr. */
	static String err(Runnable r) {
		PrintStream old = System.err;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setErr(new PrintStream(b, true));
		// Stderr is restored in finally, so output still reaches the real stream if r throws, for
		// example when an assertion inside it fails.
		try { r.run(); } finally { System.setErr(old); }
		return b.toString();
	}

	/** Kills e with a hit (its drop count forced to the most, 2) and returns the items it left. */
	static List<Item> kill(EntityLiving e) {
		// Every nextInt(n) returns n - 1, its largest value, so any random drop roll gives the
		// most. Other Random methods behave as usual.
		e.field_70146_Z = new Random() { public int nextInt(int n) { return n - 1; } };
		// New entities are appended after this index, so the sublist taken below holds only what
		// the death added.
		int before = world.getLoadedEntities().size();
		// The damage is far above any health tested here, so one hit kills.
		assertTrue(e.func_70097_a(DamageSource.field_76377_j, 5000));
		assertTrue(e.field_70128_L);
		List<Item> drops = new ArrayList<>();
		// The sublist is a live view, so it is copied before iterating. Only items closer than 1
		// to e, by func_70068_e, count, so items from other tests are ignored.
		for (Entity x : new ArrayList<>(world.getLoadedEntities().subList(before, world.getLoadedEntities().size())))
			if (x instanceof EntityItem && x.func_70068_e(e) < 1) drops.add(((EntityItem) x).func_92059_d().func_77973_b());
		return drops;
	}

	/** Whether the sound was played at e's position. */
	static boolean sound(String name, Entity e) {
		// Matches "name x y z " using Java's double formatting of e's current position, for
		// example "mob.creeper.death 6500.5 64.0 6016.5 ". The trailing space stops a longer
		// coordinate from also matching, and e must not have moved since the sound played.
		for (String s : world.soundLog) if (s.startsWith(name + " " + e.field_70165_t + " " + e.field_70163_u + " " + e.field_70161_v + " ")) return true;
		return false;
	}

	static EntityRegistry.EntityRegistration reg(String name) {
		// A linear scan that returns null when nothing matches, which callers turn into a failing
		// assertion with a message.
		for (EntityRegistry.EntityRegistration r : EntityRegistry.registrations)
			if (r.entityName.equals(name)) return r;
		return null;
	}

	/**
	 * For each spawn entry of class c, this asserts the type, the weight and a group size of
	 * exactly 1, then records the biome name. For classes with no entries, t and weight are never
	 * compared. Sorting makes the duplicates sit together.
	 */
	static List<String> spawnBiomes(Class<?> c, EnumCreatureType t, int weight) {
		List<String> names = new ArrayList<>();
		for (Map.Entry<BiomeGenBase, List<EntityRegistry.SpawnEntry>> e : EntityRegistry.spawns.entrySet())
			for (EntityRegistry.SpawnEntry s : e.getValue())
				if (s.entityClass == c) {
					assertEquals(t, s.type);
					assertEquals(weight, s.weight);
					assertEquals(1, s.min);
					assertEquals(1, s.max);
					names.add(e.getKey().field_76791_y);
				}
		Collections.sort(names);
		return names;
	}

	@Test
	public void mobsAndProjectilesAreRegisteredWithIdsEggsAndSpawns() {
		// Each row holds a registry name, the expected class, and either egg colours or null for
		// no egg.
		Object[][] all = { { "creeper_eyes", EntityCreeperEyes.EntityCustom.class, new int[] { -15950582, -16777216 } },
				{ "disgrace", EntityDisgrace.EntityCustom.class, null }, { "micro_turret", EntityMicroTurret.EntityCustom.class, new int[] { -16776961, -16777216 } },
				{ "training_dummy", EntityTrainingDummy.EntityCustom.class, null }, { "entitybulletmicro_turret", EntityMicroTurret.EntityArrowCustom.class, null },
				{ "entitybulletmicro_turret_bullets", ItemMicroTurretBullets.EntityArrowCustom.class, null },
				{ "entitybulletmissile_launcher", ItemMissileLauncher.EntityArrowCustom.class, null } };
		Set<Integer> ids = new HashSet<>();
		for (Object[] a : all) {
			EntityRegistry.EntityRegistration r = reg((String) a[0]);
			assertNotNull(a[0] + " registered", r);
			assertSame(a[1], r.entityClass);
			assertSame(AmtarsMod.instance, r.mod);
			assertNotNull(r.mod);
			// Adding each modId to a set proves that no two of these entities share an id.
			assertTrue(ids.add(r.modId));
			// The global name and class maps must both agree with the registration under the same
			// modId.
			assertEquals(a[0], EntityRegistry.globalNames.get(r.modId));
			assertSame(a[1], EntityRegistry.globalIds.get(r.modId));
			if (a[2] == null) assertNull(a[0] + " has no egg", EntityRegistry.eggColours.get(r.modId));
			else assertArrayEquals((int[]) a[2], EntityRegistry.eggColours.get(r.modId));
		}
		assertEquals(Arrays.asList("Birch Forest", "Birch Forest Hills", "Forest", "Plains"),
				spawnBiomes(EntityCreeperEyes.EntityCustom.class, EnumCreatureType.monster, 2));
		// the turret's code adds Plains three times
		assertEquals(Arrays.asList("Ice Mountains", "Ice Plains", "Plains", "Plains", "Plains"),
				spawnBiomes(EntityMicroTurret.EntityCustom.class, EnumCreatureType.creature, 1));
		assertTrue(spawnBiomes(EntityDisgrace.EntityCustom.class, null, 0).isEmpty());
		assertTrue(spawnBiomes(EntityTrainingDummy.EntityCustom.class, null, 0).isEmpty());
		BiomeGenBase undefined = BiomeUndefinedBiome.biome;
		// The undefined biome lists exactly one spawn entry, and it is the disgrace.
		assertEquals(1, undefined.field_76762_K.size());
		assertSame(EntityDisgrace.EntityCustom.class, undefined.field_76762_K.get(0).entityClass);
		assertEquals(Integer.valueOf(180), DungeonHooks.dungeonMobs.get("creeper_eyes"));
	}

	@Test
	public void creeperEyesDropsGunpowder() {
		EntityCreeperEyes.EntityCustom c = spawn(new EntityCreeperEyes.EntityCustom(world), 0, 0);
		assertEquals(20, c.func_110143_aJ(), 0);
		// Compared within 1e-9 because the attribute is a double.
		assertEquals(0.2, c.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-9);
		// Two drops come from the forced largest roll.
		assertEquals(Arrays.asList(Items.field_151016_H, Items.field_151016_H), kill(c));
		assertTrue(sound("mob.creeper.death", c));
	}

	@Test
	public void disgraceDropsTestItemAndNeverDespawns() {
		EntityDisgrace.EntityCustom d = spawn(new EntityDisgrace.EntityCustom(world), 0, 0);
		assertEquals(1, d.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 0);
		assertTrue(d.isPersistent());
		assertTrue(d.func_70097_a(DamageSource.field_76377_j, 4));
		// A 4-point hit leaves 16 health and plays the hurt sound at the mob's position.
		assertEquals(16, d.func_110143_aJ(), 0);
		assertTrue(sound("amtars:disgracehurt", d));
		assertNotNull(ItemTest.block);
		assertEquals(Arrays.asList(ItemTest.block, ItemTest.block), kill(d));
		assertTrue(sound("amtars:disgracedeath", d));
	}

	@Test
	public void microTurretRangedAttackSpawnsABulletThatDealsItsDamage() {
		EntityMicroTurret.EntityCustom t = spawn(new EntityMicroTurret.EntityCustom(world), 0, 0);
		EntityPlayerMP target = spawn(new EntityPlayerMP(server, world, "TurretTarget"), 0, 2);
		float hp = target.func_110143_aJ();
		ItemMicroTurretBullets.EntityArrowCustom bullet = null;
		// speed is recorded before each tick, so when the loop ends it holds the bullet's speed in
		// the tick it hit. The loop stops after 10 shots or once the target has a damage source.
		double speed = 0;
		// The shot spreads at random and now and then misses (the bullet is then removed in the ground): shoot until one hits.
		for (int shot = 0; shot < 10 && target.lastDamageSource == null; shot++) {
			t.func_82196_d(target, 1.0F);
			assertTrue(sound("amtars:microturretshot", t));
			for (Entity e : world.getLoadedEntities())
				if (e instanceof ItemMicroTurretBullets.EntityArrowCustom && ((EntityArrow) e).field_70250_c == t) bullet = (ItemMicroTurretBullets.EntityArrowCustom) e;
			assertNotNull("bullet spawned", bullet);
			assertEquals(3.0, bullet.func_70242_j(), 0);
			for (int i = 0; i < 20 && !bullet.field_70128_L; i++) {
				speed = Math.sqrt(bullet.field_70159_w * bullet.field_70159_w + bullet.field_70181_x * bullet.field_70181_x + bullet.field_70179_y * bullet.field_70179_y);
				server.tick();
			}
			assertTrue("bullet used up on the hit", bullet.field_70128_L);
		}
		assertSame(bullet, target.lastDamageSource.func_76364_f());
		assertSame(t, target.lastDamageSource.func_76346_g());
		// The expected loss is the 3.0 checked above times that speed, rounded up. For example, a
		// speed of 1.5 gives ceil(4.5) = 5 health lost.
		assertEquals(hp - Math.ceil(speed * 3.0), target.func_110143_aJ(), 0);
		world.func_72900_e(t);
		world.func_72900_e(target);
	}

	@Test
	public void microTurretCallsItsProceduresOnRightClickAndDeath() {
		final EntityMicroTurret.EntityCustom t = spawn(new EntityMicroTurret.EntityCustom(world), 0, 0);
		final EntityPlayerMP p = spawn(new EntityPlayerMP(server, world, "TurretClicker"), 1, 0);
		// A boolean array is used because the lambdas below can only write to effectively final
		// variables.
		final boolean[] handled = new boolean[3];
		// empty hand: the procedure is called and its itemstack check answers
		String out = err(() -> handled[0] = t.func_130002_c(p));
		assertTrue(handled[0]);
		assertTrue(out, out.contains("Failed to load dependency itemstack for procedure MicroTurretRightClickedOnEntity!"));
		// any other item (no taming: nothing is a breeding item): the procedure gets all it needs
		p.field_71071_by.field_70462_a[p.field_71071_by.field_70461_c] = new ItemStack(Items.field_151074_bl, 3);
		// With an item in hand, the procedure finds all its dependencies and prints nothing, and
		// the stack of 3 is neither used up nor taming the turret.
		out = err(() -> handled[1] = t.func_130002_c(p));
		assertTrue(handled[1]);
		assertEquals("", out);
		assertFalse(t.func_70909_n());
		assertEquals(3, p.func_71045_bC().field_77994_a);
		// a spawn egg: the vanilla behaviour, the procedure is not called
		p.field_71071_by.field_70462_a[p.field_71071_by.field_70461_c] = new ItemStack(new ItemMonsterPlacer(), 1);
		// A spawn egg makes the right-click return false and skips the procedure.
		out = err(() -> handled[2] = t.func_130002_c(p));
		assertFalse(handled[2]);
		assertEquals("", out);
		// The kill runs inside err, so any output from the death procedure is caught and must be
		// empty.
		out = err(() -> assertEquals(Arrays.asList(Items.field_151074_bl, Items.field_151074_bl), kill(t)));
		assertEquals("", out);
		assertTrue(sound("amtars:microturretdeath", t));
		world.func_72900_e(p);
	}

	@Test
	public void microTurretIgnoresFallCactusAndDrowning() {
		EntityMicroTurret.EntityCustom t = spawn(new EntityMicroTurret.EntityCustom(world), 0, 0);
		assertEquals(8, t.func_110143_aJ(), 0);
		// Each refused source returns false, and its type string serves as the failure message.
		for (DamageSource s : new DamageSource[] { DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_76369_e })
			assertFalse(s.field_76373_n, t.func_70097_a(s, 5));
		assertEquals(8, t.func_110143_aJ(), 0);
		assertTrue(t.func_70097_a(DamageSource.field_76377_j, 5));
		// A generic 5-point hit is accepted, dropping health from 8 to 3.
		assertEquals(3, t.func_110143_aJ(), 0);
		assertTrue(sound("amtars:microturrethit", t));
		world.func_72900_e(t);
	}

	@Test
	public void trainingDummyKeepsNameAndHealthAndCallsItsProcedure() {
		final EntityTrainingDummy.EntityCustom d = spawn(new EntityTrainingDummy.EntityCustom(world), 0, 0);
		final EntityPlayerMP p = spawn(new EntityPlayerMP(server, world, "DummyClicker"), 1, 0);
		assertEquals(1024, d.func_110143_aJ(), 0);
		assertTrue(d.func_70097_a(DamageSource.func_76358_a(p), 24));
		server.tick();
		// The 24-point hit from a player shows as 1000 health, not 1024 - 24 = 1000 read early,
		// only after one server tick.
		assertEquals(1000, d.func_110143_aJ(), 0);
		assertEquals("Hit me!", d.func_94057_bL());
		assertTrue(d.func_94062_bN());
		assertTrue(sound("step.wood", d));
		final boolean[] handled = new boolean[1];
		String out = err(() -> handled[0] = d.func_130002_c(p));
		assertTrue(handled[0]);
		assertTrue(out, out.contains("Failed to load dependency itemstack for procedure TrainingDummyRightClickedOnEntity!"));
		// Even with the forced largest roll, the dummy drops nothing.
		assertEquals(Collections.emptyList(), kill(d));
		assertTrue(sound("dig.wood", d));
		world.func_72900_e(p);
	}

	@Test
	public void bulletsInTheGroundAreRemoved() {
		EntityArrow[] arrows = { new ItemMicroTurretBullets.EntityArrowCustom(world, 0, 0, 0), new ItemMissileLauncher.EntityArrowCustom(world, 0, 0, 0) };
		for (EntityArrow a : arrows) {
			// spawn places each arrow at the grass height, and it is then lifted to y 66 with the
			// same x and z so it falls into the ground.
			spawn(a, 0, 0).func_70012_b(a.field_70165_t, 66, a.field_70161_v, 0, 0);
			a.field_70181_x = -1;
		}
		// Ten ticks are enough for both kinds of bullet, once stuck in the ground, to be marked
		// dead and removed from the loaded list.
		for (int i = 0; i < 10; i++) server.tick();
		for (EntityArrow a : arrows) {
			assertTrue(a.getClass().getName(), a.field_70128_L);
			assertFalse(world.getLoadedEntities().contains(a));
		}
	}
}

// Stand-in for Minecraft 1.7.10's World (not the real class): keeps blocks, metadata, tile entities and entities in plain maps and lists, runs scheduled ticks.
package net.minecraft.world;

import java.util.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;

public class World implements IBlockAccess {
	public boolean field_72995_K;
	public Random field_73012_v = new Random();
	public final WorldProvider field_73011_w;
	/** Save-wide named data (shared by all worlds of a server). */
	public final MapStorage field_72988_C;
	protected final WorldInfo worldInfo;
	/** The provider's chunk generator, and a provider over this world's loaded chunks (as passed to world generators). */
	public final IChunkProvider chunkGenerator, chunkProvider;
	public final List<Entity> field_72996_f = new ArrayList<>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	/** Every sound played: "name x y z volume pitch". */
	public final List<String> soundLog = new ArrayList<>();
	/** Every explosion: "x y z size". */
	public final List<String> explosionLog = new ArrayList<>();
	/** Redstone power by position (see key); tests set it, func_72864_z and func_94577_B read it. */
	public final Map<Long, Integer> redstonePower = new HashMap<>();
	public long worldTime;

	private final Map<Long, Block> blocks = new HashMap<>();
	private final Map<Long, Integer> metadata = new HashMap<>();
	private final Map<Long, TileEntity> tileEntities = new HashMap<>();
	private final Map<Long, Chunk> chunks = new HashMap<>();
	private final Set<Long> populated = new HashSet<>();
	private boolean populating;
	private final List<long[]> scheduled = new ArrayList<>();
	private final List<Block> scheduledBlocks = new ArrayList<>();

	public World(WorldInfo info, WorldProvider provider, MapStorage storage) {
		worldInfo = info;
		field_72988_C = storage;
		field_73011_w = provider;
		provider.func_76558_a(this);
		chunkGenerator = provider.func_76555_c();
		chunkProvider = new IChunkProvider() {
			public boolean func_73149_a(int x, int z) { return chunks.containsKey(chunkKey(x, z)); }
			public Chunk func_73154_d(int x, int z) { return func_72964_e(x, z); }
			public void func_73153_a(IChunkProvider p, int x, int z) { chunkGenerator.func_73153_a(p, x, z); }
		};
	}

	/** The map key of a block position. */
	public static long key(int x, int y, int z) { return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | (y & 0xFFF); }

	private static long chunkKey(int cx, int cz) { return (long) cx << 32 | (cz & 0xFFFFFFFFL); }

	// ---- chunks: generated on first request, then populated (provider + mod world generators) ----

	public Chunk func_72964_e(int cx, int cz) {
		long k = chunkKey(cx, cz);
		Chunk c = chunks.get(k);
		if (c == null) {
			chunks.put(k, c = chunkGenerator.func_73154_d(cx, cz));
			ExtendedBlockStorage[] sections = c.func_76587_i();
			for (ExtendedBlockStorage s : sections) {
				if (s == null) continue;
				for (int y = 0; y < 16; y++)
					for (int z = 0; z < 16; z++)
						for (int x = 0; x < 16; x++) {
							Block b = s.func_150819_a(x, y, z);
							if (b == null || b == Blocks.field_150350_a) continue;
							long bk = key(cx * 16 + x, s.func_76662_d() + y, cz * 16 + z);
							blocks.put(bk, b);
							if (s.func_76665_b(x, y, z) != 0) metadata.put(bk, s.func_76665_b(x, y, z));
						}
			}
		}
		// A chunk is populated the first time it is requested, unlike Minecraft, which waits until
		// the chunks at +x, +z and +x+z are loaded too. Chunks that are requested while populating
		// is set are generated but not populated; they are populated on a later request.
		if (!populating && populated.add(k)) {
			populating = true;
			try {
				chunkGenerator.func_73153_a(chunkProvider, cx, cz);
				GameRegistry.generateWorld(cx, cz, this, chunkGenerator, chunkProvider);
			} finally {
				populating = false;
			}
		}
		return c;
	}

	private void load(int x, int z) {
		long k = chunkKey(x >> 4, z >> 4);
		if (!populated.contains(k) && (!populating || !chunks.containsKey(k))) func_72964_e(x >> 4, z >> 4);
	}

	// ---- blocks ----

	public Block func_147439_a(int x, int y, int z) {
		if (y < 0 || y >= 256) return Blocks.field_150350_a;
		load(x, z);
		Block b = blocks.get(key(x, y, z));
		return b == null ? Blocks.field_150350_a : b;
	}

	public int func_72805_g(int x, int y, int z) {
		if (y < 0 || y >= 256) return 0;
		load(x, z);
		Integer m = metadata.get(key(x, y, z));
		return m == null ? 0 : m;
	}

	public boolean func_147437_c(int x, int y, int z) { return func_147439_a(x, y, z) == Blocks.field_150350_a; }

	/** setBlock: the old block gets breakBlock and loses its tile entity; the new one gets its tile entity, then onBlockAdded. */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		// flags is ignored, so no neighbour gets onNeighborBlockChange, no light update runs and
		// nothing goes to clients, all of which Minecraft's setBlock can do.
		if (y < 0 || y >= 256) return false;
		if (block == null) block = Blocks.field_150350_a;
		Block old = func_147439_a(x, y, z);
		int oldMeta = func_72805_g(x, y, z);
		long k = key(x, y, z);
		if (block == Blocks.field_150350_a) blocks.remove(k); else blocks.put(k, block);
		if (meta == 0) metadata.remove(k); else metadata.put(k, meta & 15);
		if (old != block) {
			old.func_149749_a(this, x, y, z, old, oldMeta);
			tileEntities.remove(k);
			if (block.hasTileEntity(meta)) func_147438_o(x, y, z);
			block.func_149726_b(this, x, y, z);
		}
		return true;
	}

	public boolean func_147449_b(int x, int y, int z, Block block) { return func_147465_d(x, y, z, block, 0, 3); }

	public boolean func_147468_f(int x, int y, int z) { return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3); }

	public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
		if (func_147437_c(x, y, z)) return false;
		if (meta == 0) metadata.remove(key(x, y, z)); else metadata.put(key(x, y, z), meta & 15);
		return true;
	}

	/** destroyBlock: to air, dropping the block's items as EntityItems if asked. */
	public boolean func_147480_a(int x, int y, int z, boolean drop) {
		Block b = func_147439_a(x, y, z);
		if (b == Blocks.field_150350_a) return false;
		int meta = func_72805_g(x, y, z);
		// Drops appear at the block centre with no random spread, and the doTileDrops game rule is
		// not checked; no break sound or particles are made, unlike in Minecraft.
		if (drop) for (ItemStack s : b.getDrops(this, x, y, z, meta, 0)) func_72838_d(new EntityItem(this, x + 0.5D, y + 0.5D, z + 0.5D, s));
		return func_147468_f(x, y, z);
	}

	public void func_147471_g(int x, int y, int z) {
	}

	/** getHeightValue: one above the highest non-air block of the column (0 if none). */
	public int func_72976_f(int x, int z) {
		// Any non-air block counts here, while Minecraft's height map counts only blocks that stop
		// light, so glass does not raise it there.
		for (int y = 255; y >= 0; y--) if (!func_147437_c(x, y, z)) return y + 1;
		return 0;
	}

	// ---- tile entities ----

	/** getTileEntity: made on demand for a block that has one. */
	public TileEntity func_147438_o(int x, int y, int z) {
		long k = key(x, y, z);
		TileEntity te = tileEntities.get(k);
		if (te == null) {
			Block b = func_147439_a(x, y, z);
			int meta = func_72805_g(x, y, z);
			if (b.hasTileEntity(meta) && (te = b.createTileEntity(this, meta)) != null) func_147455_a(x, y, z, te);
		}
		return te;
	}

	/** setTileEntity */
	public void func_147455_a(int x, int y, int z, TileEntity te) {
		te.field_145850_b = this;
		te.field_145851_c = x; te.field_145848_d = y; te.field_145849_e = z;
		tileEntities.put(key(x, y, z), te);
	}

	public void func_147475_p(int x, int y, int z) { tileEntities.remove(key(x, y, z)); }

	// ---- scheduled block updates ----

	/** scheduleBlockUpdate: block.updateTick runs after delay ticks if the block is still there (one pending per position and block). */
	public void func_147464_a(int x, int y, int z, Block block, int delay) {
		long k = key(x, y, z);
		for (int i = 0; i < scheduled.size(); i++) if (scheduled.get(i)[0] == k && scheduledBlocks.get(i) == block) return;
		scheduled.add(new long[] { k, x, y, z, worldTime + delay });
		scheduledBlocks.add(block);
	}

	// ---- entities ----

	public boolean func_72838_d(Entity e) {
		// This always adds the entity and returns true; Minecraft's also posts Forge's
		// EntityJoinWorldEvent, which can cancel the spawn.
		e.field_70170_p = this;
		if (!field_72996_f.contains(e)) field_72996_f.add(e);
		if (e instanceof EntityPlayer && !field_73010_i.contains(e)) field_73010_i.add((EntityPlayer) e);
		return true;
	}

	public void func_72900_e(Entity e) {
		e.func_70106_y();
		detachEntity(e);
	}

	/** Takes the entity out of this world's lists without killing it (dimension change). */
	public void detachEntity(Entity e) {
		field_72996_f.remove(e);
		field_73010_i.remove(e);
	}

	/** getEntitiesWithinAABB: entities of the class whose position lies in the box. */
	public List func_72872_a(Class c, AxisAlignedBB bb) {
		List<Entity> out = new ArrayList<>();
		// The entity's position is tested with the bounds included, whereas Minecraft tests
		// whether the entity's bounding box intersects the box.
		for (Entity e : field_72996_f)
			if (c.isInstance(e) && e.field_70165_t >= bb.field_72340_a && e.field_70165_t <= bb.field_72336_d && e.field_70163_u >= bb.field_72338_b
					&& e.field_70163_u <= bb.field_72337_e && e.field_70161_v >= bb.field_72339_c && e.field_70161_v <= bb.field_72334_f)
				out.add(e);
		return out;
	}

	public void func_72960_a(Entity e, byte state) {
	}

	// ---- sounds, particles, explosions ----

	public void func_72908_a(double x, double y, double z, String name, float volume, float pitch) {
		soundLog.add(name + " " + x + " " + y + " " + z + " " + volume + " " + pitch);
	}

	public void func_72956_a(Entity e, String name, float volume, float pitch) {
		func_72908_a(e.field_70165_t, e.field_70163_u, e.field_70161_v, name, volume, pitch);
	}

	public void func_72869_a(String name, double x, double y, double z, double vx, double vy, double vz) {
	}

	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float size, boolean smoke) {
		return func_72885_a(exploder, x, y, z, size, false, smoke);
	}

	/** newExplosion: logs it, plays random.explode and turns every breakable block within size blocks to air. */
	public Explosion func_72885_a(Entity exploder, double x, double y, double z, float size, boolean fire, boolean smoke) {
		Explosion ex = new Explosion(exploder, x, y, z, size);
		explosionLog.add(x + " " + y + " " + z + " " + size);
		func_72908_a(x, y, z, "random.explode", 4.0F, 1.0F);
		int r = (int) Math.ceil(size);
		for (int bx = (int) Math.floor(x) - r; bx <= (int) Math.floor(x) + r; bx++)
			for (int by = (int) Math.floor(y) - r; by <= (int) Math.floor(y) + r; by++)
				for (int bz = (int) Math.floor(z) - r; bz <= (int) Math.floor(z) + r; bz++) {
					double dx = bx + 0.5D - x, dy = by + 0.5D - y, dz = bz + 0.5D - z;
					Block b = func_147439_a(bx, by, bz);
					// Every breakable block in the sphere goes whatever its blast resistance, with
					// no drops, no entity damage and no fire even when fire is set; Minecraft
					// instead traces rays that resistance weakens.
					if (dx * dx + dy * dy + dz * dz <= size * size && b != Blocks.field_150350_a && b.getHardness() >= 0) {
						ex.affectedBlocks.add(new ChunkPosition(bx, by, bz));
						func_147468_f(bx, by, bz);
					}
				}
		return ex;
	}

	// ---- redstone ----

	/** Sets the redstone power at a position (0 removes it). */
	public void setRedstonePower(int x, int y, int z, int power) {
		if (power <= 0) redstonePower.remove(key(x, y, z)); else redstonePower.put(key(x, y, z), power);
	}

	/** getStrongestIndirectPower: the highest power at the block or one of its six neighbours. */
	public int func_94577_B(int x, int y, int z) {
		// Only stored redstonePower is read, and the block's own position counts; Minecraft asks
		// each of the six neighbouring blocks what power it sends toward this one.
		int[][] d = { { 0, 0, 0 }, { 1, 0, 0 }, { -1, 0, 0 }, { 0, 1, 0 }, { 0, -1, 0 }, { 0, 0, 1 }, { 0, 0, -1 } };
		int max = 0;
		for (int[] o : d) max = Math.max(max, redstonePower.getOrDefault(key(x + o[0], y + o[1], z + o[2]), 0));
		return max;
	}

	/** isBlockIndirectlyGettingPowered */
	public boolean func_72864_z(int x, int y, int z) { return func_94577_B(x, y, z) > 0; }

	// ---- ray trace ----

	/** rayTraceBlocks: the first non-air block on the segment (liquids only if stopOnLiquid); on a miss, the end block if returnLast, else null. */
	public MovingObjectPosition func_147447_a(Vec3 from, Vec3 to, boolean stopOnLiquid, boolean ignoreNoBox, boolean returnLast) {
		double dx = to.field_72450_a - from.field_72450_a, dy = to.field_72448_b - from.field_72448_b, dz = to.field_72449_c - from.field_72449_c;
		// The segment is sampled every 0.05 blocks, every entered block counts as a full cube and
		// ignoreNoBox is ignored. Minecraft steps face by face through collision boxes and checks
		// the start block too.
		int steps = Math.max(1, (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.05D));
		int px = (int) Math.floor(from.field_72450_a), py = (int) Math.floor(from.field_72448_b), pz = (int) Math.floor(from.field_72449_c);
		for (int i = 1; i <= steps; i++) {
			double t = (double) i / steps;
			double hx = from.field_72450_a + dx * t, hy = from.field_72448_b + dy * t, hz = from.field_72449_c + dz * t;
			int bx = (int) Math.floor(hx), by = (int) Math.floor(hy), bz = (int) Math.floor(hz);
			if (bx == px && by == py && bz == pz) continue;
			int side = by > py ? 0 : by < py ? 1 : bz > pz ? 2 : bz < pz ? 3 : bx > px ? 4 : 5;
			px = bx; py = by; pz = bz;
			Block b = func_147439_a(bx, by, bz);
			// Only water passes when stopOnLiquid is false, so lava always stops the ray;
			// Minecraft lets any liquid pass then.
			if (b == Blocks.field_150350_a || !stopOnLiquid && b.func_149688_o() == Material.field_151586_h) continue;
			return new MovingObjectPosition(bx, by, bz, side, Vec3.func_72443_a(hx, hy, hz));
		}
		return returnLast ? new MovingObjectPosition(px, py, pz, -1, Vec3.func_72443_a(to.field_72450_a, to.field_72448_b, to.field_72449_c)) : null;
	}

	// ---- world info, provider, ticking ----

	public WorldInfo func_72912_H() { return worldInfo; }

	public GameRules func_82736_K() { return worldInfo.gameRules; }

	public long func_72905_C() { return worldInfo.seed; }

	public ChunkCoordinates func_72861_E() { return new ChunkCoordinates(worldInfo.spawnX, worldInfo.spawnY, worldInfo.spawnZ); }

	public WorldChunkManager func_72959_q() { return field_73011_w.field_76578_c; }

	public BiomeGenBase func_72807_a(int x, int z) { return field_73011_w.field_76578_c.func_76935_a(x, z); }

	/** One tick: due scheduled updates, then each entity's onUpdate (players wrapped in PlayerTickEvent START/END on the FML bus); dead entities leave. */
	public void tick() {
		// No random block ticks run here, unlike Minecraft, which ticks random blocks in loaded
		// chunks for growth, decay and fire.
		worldTime++;
		List<long[]> due = new ArrayList<>();
		List<Block> dueBlocks = new ArrayList<>();
		for (int i = 0; i < scheduled.size(); i++)
			if (scheduled.get(i)[4] <= worldTime) {
				due.add(scheduled.remove(i));
				dueBlocks.add(scheduledBlocks.remove(i--));
			}
		for (int i = 0; i < due.size(); i++) {
			long[] u = due.get(i);
			if (func_147439_a((int) u[1], (int) u[2], (int) u[3]) == dueBlocks.get(i))
				dueBlocks.get(i).func_149674_a(this, (int) u[1], (int) u[2], (int) u[3], field_73012_v);
		}
		EventBus bus = FMLCommonHandler.instance().bus();
		for (Entity e : new ArrayList<>(field_72996_f)) {
			if (e.field_70128_L || e.field_70170_p != this) continue;
			if (e instanceof EntityPlayer) bus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, (EntityPlayer) e));
			e.func_70071_h_();
			if (e instanceof EntityPlayer) bus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, (EntityPlayer) e));
		}
		for (Entity e : new ArrayList<>(field_72996_f)) if (e.field_70128_L) detachEntity(e);
	}

	/** All loaded entities. */
	public List<Entity> getLoadedEntities() { return field_72996_f; }
}

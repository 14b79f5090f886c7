// Stand-in for Minecraft 1.7.10's WorldInfo (not the real class): seed, spawn, terrain type and game rules of a save.
package net.minecraft.world.storage;

import net.minecraft.world.GameRules;
import net.minecraft.world.WorldType;

public class WorldInfo {
	public long seed;
	public int spawnX, spawnY = 64, spawnZ;
	public WorldType terrainType = WorldType.field_77137_b;
	public final GameRules gameRules = new GameRules();

	public WorldInfo(long seed) { this.seed = seed; }

	public WorldType func_76067_t() { return terrainType; }
}

// Stand-in for Minecraft 1.7.10's GameRules (not the real class): named string rules.
package net.minecraft.world;

import java.util.TreeMap;

public class GameRules {
	private final TreeMap<String, String> rules = new TreeMap<>();

	public GameRules() {
		for (String r : new String[] { "doFireTick", "mobGriefing", "keepInventory=false", "doMobSpawning", "doMobLoot",
				"doTileDrops", "commandBlockOutput", "naturalRegeneration", "doDaylightCycle" }) {
			String[] kv = r.split("=");
			rules.put(kv[0], kv.length > 1 ? kv[1] : "true");
		}
	}

	public void func_82764_b(String name, String value) { rules.put(name, value); }

	public String func_82767_a(String name) { String v = rules.get(name); return v == null ? "" : v; }

	/**
	 * Case-sensitive here, so "TRUE" reads false; the game's class uses Boolean.parseBoolean.
	 */
	public boolean func_82766_b(String name) { return "true".equals(rules.get(name)); }

	public boolean func_82765_e(String name) { return rules.containsKey(name); }
}

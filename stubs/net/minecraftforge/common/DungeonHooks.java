// Stand-in for Forge's DungeonHooks (not the real class): dungeon spawner mobs and their weights.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;

public class DungeonHooks {
    /** Mob name -> weight; adding a name again adds to its weight. */
    public static final Map<String, Integer> dungeonMobs = new LinkedHashMap<>();

    public static float addDungeonMob(String name, int rarity) {
        // No check here; Forge rejects a rarity of zero or below.
        return dungeonMobs.merge(name, rarity, Integer::sum);
    }
}

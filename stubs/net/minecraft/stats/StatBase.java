// Stand-in for Minecraft 1.7.10's StatBase (not the real class): a statistic with an id; a registry of stats by id.
package net.minecraft.stats;

import java.util.LinkedHashMap;
import java.util.Map;

public class StatBase {
   /** Every registered stat by id ("achievement.adv_root"). */
   public static final Map<String, StatBase> REGISTRY = new LinkedHashMap<String, StatBase>();

   public final String statId;
   private final String statName;
   private boolean independent;

   public StatBase(String id, String name) {
      this.statId = id;
      this.statName = name;
   }

   public String getStatName() { return statName; }
   public boolean isIndependent() { return independent; }
   public boolean isAchievement() { return false; }

   /** initIndependentStat */
   public StatBase func_75966_h() { independent = true; return this; }

   /** registerStat */
   public StatBase func_75971_g() {
      if (REGISTRY.containsKey(statId)) throw new RuntimeException("Duplicate stat id: \"" + statId + "\"");
      REGISTRY.put(statId, this);
      return this;
   }

   public String toString() { return statId; }
}

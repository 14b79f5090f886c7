// Stand-in for Minecraft 1.7.10's StatBase (not the real class): a statistic with an id; a registry of stats by id.
package net.minecraft.stats;

import java.util.LinkedHashMap;
import java.util.Map;

public class StatBase {
   /** Every registered stat by id ("achievement.adv_root"). */
   public static final Map<String, StatBase> REGISTRY = new LinkedHashMap<String, StatBase>();

   public final String statId;

   /**
    * The name is ignored here; Minecraft's StatBase takes it as a chat component and keeps it.
    */
   public StatBase(String id, String name) {
      this.statId = id;
   }

   public boolean isAchievement() { return false; }

   /** initIndependentStat */
   public StatBase func_75966_h() { return this; }

   /** registerStat */
   public StatBase func_75971_g() {
      if (REGISTRY.containsKey(statId)) throw new RuntimeException("Duplicate stat id: \"" + statId + "\"");
      REGISTRY.put(statId, this);
      return this;
   }

   public String toString() { return statId; }
}

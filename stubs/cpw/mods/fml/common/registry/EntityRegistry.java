// Stand-in for FML's EntityRegistry (not the real class): records mod entity registrations, global ids, spawn eggs and biome spawns.
package cpw.mods.fml.common.registry;

import java.util.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;

public class EntityRegistry {
    public static class EntityRegistration {
        public final Class<? extends Entity> entityClass; public final String entityName; public final int modId;
        public final Object mod; public final int trackingRange, updateFrequency; public final boolean sendsVelocityUpdates;
        EntityRegistration(Class<? extends Entity> c, String n, int id, Object mod, int range, int freq, boolean vel) {
            entityClass = c; entityName = n; modId = id; this.mod = mod; trackingRange = range; updateFrequency = freq; sendsVelocityUpdates = vel;
        }
    }
    public static class SpawnEntry {
        public final Class<? extends EntityLiving> entityClass; public final int weight, min, max; public final EnumCreatureType type;
        SpawnEntry(Class<? extends EntityLiving> c, int w, int min, int max, EnumCreatureType t) { entityClass = c; weight = w; this.min = min; this.max = max; type = t; }
    }

    public static final List<EntityRegistration> registrations = new ArrayList<>();
    /** Global id -> class and name; spawn egg colours {background, foreground} by global id. */
    public static final Map<Integer, Class<? extends Entity>> globalIds = new LinkedHashMap<>();
    public static final Map<Integer, String> globalNames = new LinkedHashMap<>();
    public static final Map<Integer, int[]> eggColours = new LinkedHashMap<>();
    public static final Map<BiomeGenBase, List<SpawnEntry>> spawns = new LinkedHashMap<>();

    public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        // Only recorded in this list; FML also maps the class to a mod-prefixed name in
        // EntityList.
        registrations.add(new EntityRegistration(entityClass, entityName, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates));
    }

    /** The highest global id (below 256) not yet taken. */
    public static int findGlobalUniqueEntityId() {
        // Counting down from 255 gives the highest free id; FML hands out the lowest free one.
        for (int id = 255; id > 0; id--) if (!globalIds.containsKey(id)) return id;
        throw new RuntimeException("No more entity ids left");
    }

    public static void registerGlobalEntityID(Class<? extends Entity> entityClass, String entityName, int id) {
        if (globalIds.containsKey(id)) throw new IllegalArgumentException("Global entity id " + id + " is already taken");
        // Kept only in these maps; FML also adds the mapping to EntityList.
        globalIds.put(id, entityClass);
        globalNames.put(id, entityName);
    }

    public static void registerGlobalEntityID(Class<? extends Entity> entityClass, String entityName, int id, int backgroundEggColour, int foregroundEggColour) {
        registerGlobalEntityID(entityClass, entityName, id);
        eggColours.put(id, new int[]{backgroundEggColour, foregroundEggColour});
    }

    /** Records the spawn for each biome and adds it to that biome's list for the creature type. */
    public static void addSpawn(Class<? extends EntityLiving> entityClass, int weightedProb, int min, int max, EnumCreatureType typeOfCreature, BiomeGenBase... biomes) {
        for (BiomeGenBase b : biomes) {
            // A null biome is skipped here, where FML would fail on it.
            if (b == null) continue;
            spawns.computeIfAbsent(b, k -> new ArrayList<>()).add(new SpawnEntry(entityClass, weightedProb, min, max, typeOfCreature));
            List<BiomeGenBase.SpawnListEntry> list = typeOfCreature == EnumCreatureType.monster ? b.field_76761_J
                    : typeOfCreature == EnumCreatureType.creature ? b.field_76762_K : typeOfCreature == EnumCreatureType.ambient ? b.field_82914_M : b.field_76755_L;
            list.add(new BiomeGenBase.SpawnListEntry(entityClass, weightedProb, min, max));
        }
    }
}

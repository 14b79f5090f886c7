// Stand-in for Forge's DimensionManager (not the real class): provider types and dimensions (0, -1, 1 pre-registered) for the server to build worlds.
package net.minecraftforge.common;

import java.util.*;
import net.minecraft.world.WorldProvider;

public class DimensionManager {
    /**
     * Starts empty; Forge pre-registers the surface, hell and end provider classes for types 0, -1
     * and 1.
     */
    private static final Map<Integer, Class<? extends WorldProvider>> providers = new HashMap<>();
    private static final Map<Integer, Integer> dimensions = new TreeMap<>();

    static {
        // Vanilla dimensions use provider types equal to their ids; the server builds those worlds itself.
        for (int id : new int[]{0, -1, 1}) dimensions.put(id, id);
    }

    /**
     * keepLoaded is ignored; Forge records it.
     */
    public static boolean registerProviderType(int id, Class<? extends WorldProvider> provider, boolean keepLoaded) {
        if (providers.containsKey(id)) return false;
        providers.put(id, provider);
        return true;
    }

    public static void registerDimension(int id, int providerType) {
        if (dimensions.containsKey(id)) throw new IllegalArgumentException("Failed to register dimension for id " + id + ", One is already registered");
        dimensions.put(id, providerType);
    }

    public static boolean isDimensionRegistered(int dim) { return dimensions.containsKey(dim); }

    /** The lowest non-negative id with no dimension. */
    public static int getNextFreeDimId() {
        int id = 0;
        while (dimensions.containsKey(id)) id++;
        return id;
    }

    /** Registered dimension ids, ascending. */
    public static Integer[] getIDs() { return dimensions.keySet().toArray(new Integer[0]); }

    public static int getProviderType(int dim) {
        Integer t = dimensions.get(dim);
        if (t == null) throw new IllegalArgumentException("Could not get provider type for dimension " + dim + ", does not exist");
        return t;
    }

    /** The WorldProvider class registered for the dimension's provider type, or null (vanilla types have none here). */
    public static Class<? extends WorldProvider> getProviderClass(int dim) { return providers.get(getProviderType(dim)); }
}

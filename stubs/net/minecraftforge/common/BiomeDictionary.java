// Stand-in for Forge's BiomeDictionary (not the real class): types recorded per biome.
package net.minecraftforge.common;

import java.util.*;
import net.minecraft.world.biome.BiomeGenBase;

public class BiomeDictionary {
    public enum Type { PLAINS }

    public static final Map<BiomeGenBase, Set<Type>> biomeTypes = new LinkedHashMap<>();

    public static boolean registerBiomeType(BiomeGenBase biome, Type... types) {
        biomeTypes.computeIfAbsent(biome, k -> new LinkedHashSet<>()).addAll(Arrays.asList(types));
        // Always true; Forge returns false for unregistered biomes.
        return true;
    }
}

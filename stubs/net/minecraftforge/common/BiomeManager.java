// Stand-in for Forge's BiomeManager (not the real class): weighted biome lists per climate and the spawn biomes.
package net.minecraftforge.common;

import java.util.*;
import net.minecraft.world.biome.BiomeGenBase;

public class BiomeManager {
    public enum BiomeType { WARM }

    public static class BiomeEntry {
        public final BiomeGenBase biome;
        public final int itemWeight;
        public BiomeEntry(BiomeGenBase biome, int weight) { this.biome = biome; this.itemWeight = weight; }
    }

    public static final Map<BiomeType, List<BiomeEntry>> biomes = new EnumMap<>(BiomeType.class);
    public static final List<BiomeGenBase> spawnBiomes = new ArrayList<>();

    public static void addBiome(BiomeType type, BiomeEntry entry) { biomes.computeIfAbsent(type, k -> new ArrayList<>()).add(entry); }

    public static void addSpawnBiome(BiomeGenBase biome) { if (!spawnBiomes.contains(biome)) spawnBiomes.add(biome); }
}

// Stand-in for Forge's OreDictionary (not the real class): ore name -> registered stacks.
package net.minecraftforge.oredict;

import java.util.*;
import net.minecraft.item.ItemStack;

public class OreDictionary {
    private static final Map<String, List<ItemStack>> ores = new LinkedHashMap<>();

    /**
     * Unlike Forge, this stub posts no OreRegisterEvent on registration.
     */
    public static void registerOre(String name, ItemStack ore) { ores.computeIfAbsent(name, k -> new ArrayList<>()).add(ore); }

    /** The stacks registered under name (empty if none). */
    public static List<ItemStack> getOres(String name) { return ores.computeIfAbsent(name, k -> new ArrayList<>()); }
}

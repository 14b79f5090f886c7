// Stand-in for Forge 1.7.10's MinecraftForgeClient (not the real class): keeps item renderers by item.
package net.minecraftforge.client;

import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class MinecraftForgeClient {
    public static final Map<Item, IItemRenderer> itemRenderers = new IdentityHashMap<Item, IItemRenderer>();

    public static void registerItemRenderer(Item item, IItemRenderer renderer) { itemRenderers.put(item, renderer); }

    // The renderer for a stack, if it handles the render type.
    public static IItemRenderer getItemRenderer(ItemStack item, IItemRenderer.ItemRenderType type) {
        IItemRenderer r = itemRenderers.get(item.func_77973_b());
        return r != null && r.handleRenderType(item, type) ? r : null;
    }
}

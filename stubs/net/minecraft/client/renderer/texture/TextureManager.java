// Stand-in for Minecraft 1.7.10's TextureManager (not the real class): textures by location, and a log of bindTexture calls.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public final Map<String, Object> textures = new LinkedHashMap<String, Object>(); // "domain:path" -> texture
    public final List<ResourceLocation> bound = new ArrayList<ResourceLocation>();
    private final Map<String, Integer> dynamicCounts = new HashMap<String, Integer>();

    public void func_110577_a(ResourceLocation loc) { bound.add(loc); } // bindTexture

    // getDynamicTextureLocation: registers the texture as dynamic/<name>_<n>.
    public ResourceLocation func_110578_a(String name, DynamicTexture tex) {
        Integer n = dynamicCounts.get(name);
        n = n == null ? 1 : n + 1;
        dynamicCounts.put(name, n);
        ResourceLocation loc = new ResourceLocation("dynamic/" + name + "_" + n);
        putTexture(loc, tex);
        return loc;
    }

    public void putTexture(ResourceLocation loc, Object tex) { textures.put(key(loc), tex); }
    public Object getTexture(ResourceLocation loc) { return loc == null ? null : textures.get(key(loc)); }

    private static String key(ResourceLocation l) { return l.func_110624_b() + ":" + l.func_110623_a(); }
}

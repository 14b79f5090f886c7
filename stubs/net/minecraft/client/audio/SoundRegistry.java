// Stand-in for Minecraft 1.7.10's SoundRegistry (not the real class): sound events keyed by "domain:path" of their location.
package net.minecraft.client.audio;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class SoundRegistry {
    public final Map<String, SoundEventAccessorComposite> sounds = new LinkedHashMap<String, SoundEventAccessorComposite>();

    public void func_148762_a(SoundEventAccessorComposite c) { sounds.put(key(c.location), c); } // registerSound

    public SoundEventAccessorComposite get(ResourceLocation loc) { return sounds.get(key(loc)); }

    public static String key(ResourceLocation loc) { return loc.func_110624_b() + ":" + loc.func_110623_a(); }
}

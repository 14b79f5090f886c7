// Stand-in for Minecraft 1.7.10's SoundEventAccessorComposite (not the real class): a named sound event holding its accessors.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.ResourceLocation;

public class SoundEventAccessorComposite implements ISoundEventAccessor {
    public final ResourceLocation location;
    public final double pitch, volume;
    public final SoundCategory category;
    public final List<ISoundEventAccessor> accessors = new ArrayList<ISoundEventAccessor>();

    public SoundEventAccessorComposite(ResourceLocation location, double pitch, double volume, SoundCategory category) {
        this.location = location; this.pitch = pitch; this.volume = volume; this.category = category;
    }

    public void func_148727_a(ISoundEventAccessor a) { accessors.add(a); } // addSoundToEventPool

    public int func_148721_a() {
        int w = 0;
        for (ISoundEventAccessor a : accessors) w += a.func_148721_a();
        return w;
    }

    /**
     * First accessor only, null when empty; the real method picks randomly by weight and scales
     * pitch and volume.
     */
    public Object func_148720_g() { return accessors.isEmpty() ? null : accessors.get(0).func_148720_g(); }
}

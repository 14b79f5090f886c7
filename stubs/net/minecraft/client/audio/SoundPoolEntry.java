// Stand-in for Minecraft 1.7.10's SoundPoolEntry (not the real class): a record of one sound file.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class SoundPoolEntry {
    public final ResourceLocation location;
    /**
     * Final here; the real entry's pitch and volume can be changed by setters.
     */
    public final double pitch, volume;
    public final boolean streaming;

    public SoundPoolEntry(ResourceLocation location, double pitch, double volume, boolean streaming) {
        this.location = location; this.pitch = pitch; this.volume = volume; this.streaming = streaming;
    }

    public SoundPoolEntry(SoundPoolEntry o) { this(o.location, o.pitch, o.volume, o.streaming); }
}

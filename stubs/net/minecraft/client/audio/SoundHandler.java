// Stand-in for Minecraft 1.7.10's SoundHandler (not the real class): owns the sound registry in the private field sndRegistry.
package net.minecraft.client.audio;

public class SoundHandler {
    private final SoundRegistry sndRegistry = new SoundRegistry();

    public SoundRegistry getRegistry() { return sndRegistry; }
}

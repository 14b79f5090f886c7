// Stand-in for Minecraft 1.7.10's ISoundEventAccessor (not the real interface): a weighted source of sound entries.
package net.minecraft.client.audio;

public interface ISoundEventAccessor {
    int func_148721_a(); // getWeight
    Object func_148720_g(); // cloneEntry
}

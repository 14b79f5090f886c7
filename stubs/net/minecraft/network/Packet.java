// Stand-in for Minecraft 1.7.10's Packet (not the real class): a network message (nothing is sent).
package net.minecraft.network;

public abstract class Packet {
}

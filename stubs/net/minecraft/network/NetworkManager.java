// Stand-in for Minecraft 1.7.10's NetworkManager (not the real class): no connection exists.
package net.minecraft.network;

public class NetworkManager {
}

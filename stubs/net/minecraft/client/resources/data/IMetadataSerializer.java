// Stand-in for Minecraft 1.7.10's IMetadataSerializer (not the real class): unused placeholder.
package net.minecraft.client.resources.data;

public class IMetadataSerializer {}

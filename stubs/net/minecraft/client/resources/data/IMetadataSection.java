// Stand-in for Minecraft 1.7.10's IMetadataSection (not the real interface).
package net.minecraft.client.resources.data;

public interface IMetadataSection {}

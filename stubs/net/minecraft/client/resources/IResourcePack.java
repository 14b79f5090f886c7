// Stand-in for Minecraft 1.7.10's IResourcePack (not the real interface).
package net.minecraft.client.resources;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import net.minecraft.client.resources.data.IMetadataSection;
import net.minecraft.client.resources.data.IMetadataSerializer;
import net.minecraft.util.ResourceLocation;

public interface IResourcePack {
    InputStream func_110590_a(ResourceLocation loc) throws IOException; // getInputStream
    boolean func_110589_b(ResourceLocation loc); // resourceExists
    Set func_110587_b(); // getResourceDomains
    IMetadataSection func_135058_a(IMetadataSerializer serializer, String section) throws IOException; // getPackMetadata
    BufferedImage func_110586_a() throws IOException; // getPackImage
    String func_130077_b(); // getPackName
}

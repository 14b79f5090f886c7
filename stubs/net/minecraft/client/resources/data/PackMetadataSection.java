// Stand-in for Minecraft 1.7.10's PackMetadataSection (not the real class): a record of description and format.
package net.minecraft.client.resources.data;

import net.minecraft.util.IChatComponent;

public class PackMetadataSection implements IMetadataSection {
    public final IChatComponent description;
    public final int format;

    public PackMetadataSection(IChatComponent description, int format) { this.description = description; this.format = format; }
}

// Stand-in for Minecraft 1.7.10's DynamicTexture (not the real class): keeps the image it was made from.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

public class DynamicTexture {
    public final BufferedImage image;
    public final int width, height;

    public DynamicTexture(BufferedImage image) { this.image = image; width = image.getWidth(); height = image.getHeight(); }
}

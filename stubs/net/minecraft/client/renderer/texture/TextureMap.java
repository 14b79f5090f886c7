// Stand-in for Minecraft 1.7.10's TextureMap (not the real class): an atlas that gives each registered icon a 1/32 cell, or an empty cell when its png is missing.
package net.minecraft.client.renderer.texture;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister {
    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png"); // locationBlocksTexture
    public static final ResourceLocation field_110576_c = new ResourceLocation("textures/atlas/items.png"); // locationItemsTexture
    private static final int GRID = 32;
    public final int textureType; // 0 blocks, 1 items
    public final Map<String, TextureAtlasSprite> icons = new LinkedHashMap<String, TextureAtlasSprite>();
    private int next;

    public TextureMap(int textureType) { this.textureType = textureType; }

    // registerIcon: "domain:name" reads assets/<domain>/textures/<blocks|items>/<name>.png through the resource manager.
    public IIcon func_94245_a(String name) {
        TextureAtlasSprite s = icons.get(name);
        if (s != null) return s;
        int c = name.indexOf(':');
        String domain = c < 0 ? "minecraft" : name.substring(0, c), path = name.substring(c + 1);
        ResourceLocation file = new ResourceLocation(domain, "textures/" + (textureType == 0 ? "blocks/" : "items/") + path + ".png");
        boolean found;
        // The real TextureMap only records the sprite at registration and reads its png when the
        // atlas is stitched. This stub opens the file now, only to choose between a grid cell and
        // an empty one.
        try {
            InputStream in = Minecraft.func_71410_x().func_110442_L().func_110536_a(file).func_110527_b();
            in.close();
            found = true;
        } catch (Exception e) {
            found = false;
        }
        if (found) {
            int i = next++;
            float u = (i % GRID) / (float) GRID, v = (i / GRID) / (float) GRID, w = 1f / GRID;
            s = new TextureAtlasSprite(name, true, u, u + w, v, v + w, 16, 16);
        } else s = new TextureAtlasSprite(name, false, 0, 0, 0, 0, 0, 0);
        icons.put(name, s);
        return s;
    }
}

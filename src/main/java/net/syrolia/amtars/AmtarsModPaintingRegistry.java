/*
 * Gives vanilla paintings custom textures on the client. registerPaintingTexture builds a 256 by
 * 256 sheet from the vanilla painting sheet with a mod image drawn over its top-left corner,
 * uploads it as a dynamic texture, and stores the resulting location for the chosen art in
 * PAINTING_TEXTURES. registerRenderer installs RenderPaintingCustom, which looks up each
 * painting's art in that map and falls back to the vanilla texture when no entry exists. A texture
 * therefore only shows once it has been registered, and its art keeps the vanilla look until then.
 */
package net.syrolia.amtars;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPainting;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityPainting;
import net.minecraft.util.ResourceLocation;

public class AmtarsModPaintingRegistry {
    /**
     * Read by every RenderPaintingCustom and written by registerPaintingTexture; registering the
     * same art again replaces the earlier location.
     */
    private static final Map<EntityPainting.EnumArt, ResourceLocation> PAINTING_TEXTURES = new HashMap<EntityPainting.EnumArt, ResourceLocation>();

    @SideOnly(Side.CLIENT)
    public static void registerRenderer() {
        // Replaces the render manager's renderer entry for the EntityPainting class, so paintings
        // are drawn through the custom renderer from then on.
        RenderManager.field_78727_a.field_78729_o.put(EntityPainting.class, new RenderPaintingCustom());
    }

    @SideOnly(Side.CLIENT)
    public static void registerPaintingTexture(EntityPainting.EnumArt art, String textureName) {
        try {
            BufferedImage sheet = new BufferedImage(256, 256, BufferedImage.TYPE_INT_ARGB);
            try (InputStream in = Minecraft.func_71410_x().func_110442_L()
                    .func_110536_a(new ResourceLocation("textures/painting/paintings_kristoffer_zetterstrand.png"))
                    .func_110527_b()) {
                BufferedImage vanilla = ImageIO.read(in);
                sheet.setRGB(0, 0, 256, 256, vanilla.getRGB(0, 0, 256, 256, null, 0, 256), 0, 256);
            } catch (Exception ignored) {
                // Without the vanilla sheet the base stays transparent
            }
            // The custom image is drawn over the top-left corner of the sheet
            BufferedImage image;
            try (InputStream in = Minecraft.func_71410_x().func_110442_L()
                    .func_110536_a(new ResourceLocation("amtars", "textures/" + textureName + ".png")).func_110527_b()) {
                image = ImageIO.read(in);
            }
            // Clipping to 256 keeps the copy inside the sheet: a 300 by 100 image gives w 256 and
            // h 100, and a scansize of w matches the row width of the pixel array just read.
            int w = Math.min(image.getWidth(), 256);
            int h = Math.min(image.getHeight(), 256);
            sheet.setRGB(0, 0, w, h, image.getRGB(0, 0, w, h, null, 0, w), 0, w);
            DynamicTexture texture = new DynamicTexture(sheet);
            ResourceLocation loc = Minecraft.func_71410_x().func_110434_K()
                    .func_110578_a("amtars_painting_" + textureName, texture);
            // A failure before this point, such as an unreadable mod image, goes to the outer
            // catch and stores nothing, so that art keeps its vanilla texture.
            PAINTING_TEXTURES.put(art, loc);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SideOnly(Side.CLIENT)
    public static class RenderPaintingCustom extends RenderPainting {
        public RenderPaintingCustom() {
            // Gives the renderer the same global render manager it is registered in.
            func_76976_a(RenderManager.field_78727_a);
        }

        @Override
        protected ResourceLocation func_110775_a(Entity entity) {
            // The cast is safe because this renderer is only installed for paintings.
            ResourceLocation loc = PAINTING_TEXTURES.get(((EntityPainting) entity).field_70522_e);
            return loc == null ? super.func_110775_a(entity) : loc;
        }
    }
}

// Stand-in for Minecraft 1.7.10's RenderPainting (not the real class): uses the vanilla painting sheet; doRender only binds the texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderPainting extends Render {
    private static final ResourceLocation SHEET = new ResourceLocation("textures/painting/paintings_kristoffer_zetterstrand.png");

    public void func_76986_a(Entity e, double x, double y, double z, float yaw, float pt) { func_110777_b(e); }

    protected ResourceLocation func_110775_a(Entity e) { return SHEET; }
}

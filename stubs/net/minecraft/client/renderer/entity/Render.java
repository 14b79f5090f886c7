// Stand-in for Minecraft 1.7.10's Render (not the real class): entity renderer base; binding a texture is recorded by the TextureManager.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render {
    protected RenderManager field_76990_c; // renderManager
    protected float field_76989_e; // shadowSize

    public abstract void func_76986_a(Entity e, double x, double y, double z, float yaw, float partialTicks); // doRender
    protected abstract ResourceLocation func_110775_a(Entity e); // getEntityTexture

    protected void func_110777_b(Entity e) { Minecraft.func_71410_x().func_110434_K().func_110577_a(func_110775_a(e)); } // bindEntityTexture

    public void func_76976_a(RenderManager m) { field_76990_c = m; } // setRenderManager

    // Internal: the texture this renderer uses for an entity.
    public ResourceLocation textureFor(Entity e) { return func_110775_a(e); }
}

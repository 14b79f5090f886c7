// Stand-in for Minecraft 1.7.10's RenderSnowball (not the real class): keeps the item (and damage) it would draw flat; doRender only binds the item atlas.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class RenderSnowball extends Render {
    public final Item item;
    public final int damage;

    public RenderSnowball(Item item, int damage) { this.item = item; this.damage = damage; }
    public RenderSnowball(Item item) { this(item, 0); }

    public void func_76986_a(Entity e, double x, double y, double z, float yaw, float pt) { func_110777_b(e); }

    protected ResourceLocation func_110775_a(Entity e) { return TextureMap.field_110576_c; }
}

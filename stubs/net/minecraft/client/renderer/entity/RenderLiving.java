// Stand-in for Minecraft 1.7.10's RenderLiving (not the real class): keeps its model and shadow size; doRender only binds the texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;

public abstract class RenderLiving extends Render {
    public final ModelBase model;

    public RenderLiving(ModelBase model, float shadow) { this.model = model; field_76989_e = shadow; }

    public void func_76986_a(Entity e, double x, double y, double z, float yaw, float pt) { func_110777_b(e); }
}

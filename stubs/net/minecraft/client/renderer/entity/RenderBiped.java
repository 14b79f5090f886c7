// Stand-in for Minecraft 1.7.10's RenderBiped (not the real class): a RenderLiving with a biped model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderBiped extends RenderLiving {
    public RenderBiped(ModelBiped model, float shadow) { super(model, shadow); }

    protected ResourceLocation func_110775_a(Entity e) { return null; }
}

// Stand-in for Minecraft 1.7.10's ModelBase (not the real class): texture size and parts; rendering is a no-op.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;

public abstract class ModelBase {
    public int field_78090_t = 64; // textureWidth
    public int field_78089_u = 32; // textureHeight
    public final List<ModelRenderer> parts = new ArrayList<ModelRenderer>();

    public void func_78088_a(Entity e, float f, float f1, float f2, float f3, float f4, float scale) {} // render
    public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {} // setRotationAngles
}

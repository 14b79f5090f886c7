// Stand-in for Minecraft 1.7.10's ModelRenderer (not the real class): a record of boxes, children and rotation; render is a no-op.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    public List field_78804_l = new ArrayList(); // cubeList
    public boolean field_78809_i; // mirror
    public float field_78795_f, field_78796_g, field_78808_h; // rotateAngleX/Y/Z
    public float pointX, pointY, pointZ;
    public final List<ModelRenderer> children = new ArrayList<ModelRenderer>();

    public ModelRenderer(ModelBase model) { model.parts.add(this); }

    public void func_78792_a(ModelRenderer child) { children.add(child); } // addChild
    /**
     * Draws nothing, children included; the real one compiles a display list.
     */
    public void func_78785_a(float scale) {} // render
    public void func_78793_a(float x, float y, float z) { pointX = x; pointY = y; pointZ = z; } // setRotationPoint
}

// Stand-in for Minecraft 1.7.10's RenderManager (not the real class): keeps the entity class -> renderer map.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.Entity;

public class RenderManager {
    public static RenderManager field_78727_a = new RenderManager(); // instance
    public Map<Class<?>, Render> field_78729_o = new HashMap<Class<?>, Render>(); // entityRenderMap
    public float field_78735_i, field_78732_j; // playerViewY, playerViewX

    // Internal: the renderer for a class, looked up through its superclasses.
    public Render getRenderer(Class<?> c) {
        for (; c != null; c = c.getSuperclass()) {
            Render r = field_78729_o.get(c);
            if (r != null) return r;
        }
        return null;
    }

    public Render getRenderer(Entity e) { return getRenderer(e.getClass()); }
}

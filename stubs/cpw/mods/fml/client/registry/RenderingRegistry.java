// Stand-in for FML 1.7.10's RenderingRegistry (not the real class): keeps block handlers by render id and entity renderers (also put into RenderManager).
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
    private static int nextRenderId = 42; // vanilla uses render types up to 41
    public static final Map<Integer, ISimpleBlockRenderingHandler> blockHandlers = new HashMap<Integer, ISimpleBlockRenderingHandler>();
    public static final Map<Class<? extends Entity>, Render> entityRenderers = new LinkedHashMap<Class<? extends Entity>, Render>();

    public static int getNextAvailableRenderId() { return nextRenderId++; }

    public static void registerBlockHandler(ISimpleBlockRenderingHandler handler) { registerBlockHandler(handler.getRenderId(), handler); }
    public static void registerBlockHandler(int renderId, ISimpleBlockRenderingHandler handler) { blockHandlers.put(renderId, handler); }

    /**
     * Here the renderer gets RenderManager.field_78727_a and enters its map at once, while FML's
     * RenderingRegistry only queues the pair and hands it to RenderManager when the entity
     * renderers are loaded.
     */
    public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render renderer) {
        entityRenderers.put(entityClass, renderer);
        renderer.func_76976_a(RenderManager.field_78727_a);
        RenderManager.field_78727_a.field_78729_o.put(entityClass, renderer);
    }

    public static ISimpleBlockRenderingHandler getBlockHandler(int renderId) { return blockHandlers.get(renderId); }
}

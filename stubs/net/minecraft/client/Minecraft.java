// Stand-in for Minecraft 1.7.10's Minecraft client (not the real class): a singleton holding the resource manager, texture manager, sound handler and client player.
package net.minecraft.client;

import net.minecraft.block.Block;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static Minecraft instance;
    private final SimpleReloadableResourceManager resourceManager = new SimpleReloadableResourceManager();
    private final SoundHandler soundHandler = new SoundHandler();
    public TextureManager field_71446_o = new TextureManager(); // renderEngine
    public EntityClientPlayerMP field_71439_g; // thePlayer (null until someone sets it)
    public GuiScreen field_71462_r; // currentScreen
    public int field_71443_c = 854, field_71440_d = 480; // displayWidth, displayHeight
    // Internal: the block and item atlases, registered in the texture manager.
    public final TextureMap blockTextures = new TextureMap(0), itemTextures = new TextureMap(1);

    private Minecraft() {
        field_71446_o.putTexture(TextureMap.field_110575_b, blockTextures);
        field_71446_o.putTexture(TextureMap.field_110576_c, itemTextures);
    }

    /**
     * Built lazily on the first call, whereas the real getter only returns the instance the game
     * created at start-up.
     */
    public static synchronized Minecraft func_71410_x() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    public IResourceManager func_110442_L() { return resourceManager; }
    public SoundHandler func_147118_V() { return soundHandler; }
    public TextureManager func_110434_K() { return field_71446_o; }

    // Internal: stitches the block atlas, every registered block registering its icons (run once the mods are loaded).
    public void loadBlockTextures() { for (Block b : Block.REGISTRY.values()) b.func_149651_a(blockTextures); }

    // Internal: the in-game overlay pass (only with a player): the HELMET layer's Pre and, unless canceled, Post event on the Forge bus.
    public void renderGameOverlay(float partialTicks) {
        if (field_71439_g == null) return;
        RenderGameOverlayEvent all = new RenderGameOverlayEvent(partialTicks, new ScaledResolution(this, field_71443_c, field_71440_d), 0, 0);
        if (!MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(all, RenderGameOverlayEvent.ElementType.HELMET)))
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(all, RenderGameOverlayEvent.ElementType.HELMET));
    }

    // displayGuiScreen: records the screen and initialises it.
    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = screen;
        // Opens at a fixed size; the real method scales to the display and swaps a null screen for
        // the main menu when no world is loaded.
        if (screen != null) screen.func_146280_a(this, 427, 240);
    }
}

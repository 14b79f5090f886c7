// Stand-in for Minecraft 1.7.10's Minecraft client (not the real class): a singleton holding the resource manager, texture manager, sound handler and client player.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.world.World;

public class Minecraft {
    private static Minecraft instance;
    private final SimpleReloadableResourceManager resourceManager = new SimpleReloadableResourceManager();
    private final SoundHandler soundHandler = new SoundHandler();
    public TextureManager field_71446_o = new TextureManager(); // renderEngine
    public EntityClientPlayerMP field_71439_g; // thePlayer (null until someone sets it)
    public World field_71441_e; // theWorld
    public GuiScreen field_71462_r; // currentScreen
    public int field_71443_c = 854, field_71440_d = 480; // displayWidth, displayHeight
    // Internal: the block and item atlases, registered in the texture manager.
    public final TextureMap blockTextures = new TextureMap(0), itemTextures = new TextureMap(1);

    private Minecraft() {
        field_71446_o.putTexture(TextureMap.field_110575_b, blockTextures);
        field_71446_o.putTexture(TextureMap.field_110576_c, itemTextures);
    }

    public static synchronized Minecraft func_71410_x() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    public IResourceManager func_110442_L() { return resourceManager; }
    public SoundHandler func_147118_V() { return soundHandler; }
    public TextureManager func_110434_K() { return field_71446_o; }

    // displayGuiScreen: records the screen and initialises it.
    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = screen;
        if (screen != null) screen.func_146280_a(this, 427, 240);
    }
}

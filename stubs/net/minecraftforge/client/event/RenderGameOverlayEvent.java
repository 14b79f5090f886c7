// Stand-in for Forge 1.7.10's RenderGameOverlayEvent (not the real class): a record of the overlay pass.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.gui.ScaledResolution;

public class RenderGameOverlayEvent extends Event {
    public enum ElementType { ALL, HELMET, PORTAL, CROSSHAIRS, BOSSHEALTH, ARMOR, HEALTH, FOOD, AIR, HOTBAR, EXPERIENCE, TEXT, HEALTHMOUNT, JUMPBAR, CHAT, PLAYER_LIST, DEBUG }

    public final float partialTicks;
    public final ScaledResolution resolution;
    public final int mouseX, mouseY;
    public final ElementType type;

    public RenderGameOverlayEvent(float partialTicks, ScaledResolution resolution, int mouseX, int mouseY) {
        this(partialTicks, resolution, mouseX, mouseY, ElementType.ALL);
    }

    private RenderGameOverlayEvent(float pt, ScaledResolution res, int mx, int my, ElementType type) {
        partialTicks = pt; resolution = res; mouseX = mx; mouseY = my; this.type = type;
    }

    @Cancelable
    public static class Pre extends RenderGameOverlayEvent {
        public Pre(RenderGameOverlayEvent parent, ElementType type) { super(parent.partialTicks, parent.resolution, parent.mouseX, parent.mouseY, type); }
    }

    public static class Post extends RenderGameOverlayEvent {
        public Post(RenderGameOverlayEvent parent, ElementType type) { super(parent.partialTicks, parent.resolution, parent.mouseX, parent.mouseY, type); }
    }
}

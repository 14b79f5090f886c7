// Stand-in for Minecraft 1.7.10's Gui (not the real class): drawing helpers are no-ops.
package net.minecraft.client.gui;

public class Gui {
    protected float field_73735_i; // zLevel

    public static void func_73734_a(int left, int top, int right, int bottom, int color) {} // drawRect
    public void func_73729_b(int x, int y, int u, int v, int w, int h) {} // drawTexturedModalRect
    public void func_73731_b(FontRenderer f, String s, int x, int y, int color) {} // drawString
    public void func_73732_a(FontRenderer f, String s, int x, int y, int color) {} // drawCenteredString
}

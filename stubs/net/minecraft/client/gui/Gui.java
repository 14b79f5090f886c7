// Stand-in for Minecraft 1.7.10's Gui (not the real class): drawing helpers are no-ops.
package net.minecraft.client.gui;

public class Gui {
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {} // drawRect
}

// Stand-in for Minecraft 1.7.10's FontRenderer (not the real class): no drawing; every character is 6 pixels wide.
package net.minecraft.client.gui;

public class FontRenderer {
    public int func_78256_a(String s) { return s == null ? 0 : s.length() * 6; } // getStringWidth
    public int func_78276_b(String s, int x, int y, int color) { return x + func_78256_a(s); } // drawString
}

// Stand-in for Minecraft 1.7.10's GuiButton (not the real class): a record of id, position, size and label.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
    public int field_146127_k; // id
    public int field_146128_h, field_146129_i; // xPosition, yPosition
    public int field_146120_f = 200, field_146121_g = 20; // width, height
    public String field_146126_j; // displayString
    public boolean field_146124_l = true, field_146125_m = true; // enabled, visible

    public GuiButton(int id, int x, int y, String text) { this(id, x, y, 200, 20, text); }

    public GuiButton(int id, int x, int y, int w, int h, String text) {
        field_146127_k = id; field_146128_h = x; field_146129_i = y; field_146120_f = w; field_146121_g = h; field_146126_j = text;
    }

    public boolean func_146116_c(Minecraft mc, int mx, int my) { // mousePressed
        return field_146124_l && field_146125_m && mx >= field_146128_h && my >= field_146129_i
                && mx < field_146128_h + field_146120_f && my < field_146129_i + field_146121_g;
    }
}

// Stand-in for Minecraft 1.7.10's GuiTextField (not the real class): keeps text and focus; typing appends, backspace deletes.
package net.minecraft.client.gui;

public class GuiTextField extends Gui {
    private final int x, y, w, h;
    private String text = "";
    private int maxLength = 32;
    private boolean focused;

    public GuiTextField(FontRenderer font, int x, int y, int w, int h) {
        this.x = x; this.y = y; this.w = w; this.h = h;
    }

    public String func_146179_b() { return text; } // getText
    public void func_146180_a(String s) { text = s.length() > maxLength ? s.substring(0, maxLength) : s; } // setText
    public void func_146178_a() {} // updateCursorCounter
    public void func_146194_f() {} // drawTextBox

    public void func_146192_a(int mx, int my, int button) { // mouseClicked
        focused = mx >= x && mx < x + w && my >= y && my < y + h;
    }

    /**
     * No cursor or selection: text only grows at the end, and arrow, delete and copy-paste keys do
     * nothing.
     */
    public boolean func_146201_a(char c, int key) { // textboxKeyTyped
        if (!focused) return false;
        if (key == 14) { if (!text.isEmpty()) text = text.substring(0, text.length() - 1); return true; }
        if (c >= 32 && c != 127 && c != '\u00a7' && text.length() < maxLength) { text += c; return true; }
        return false;
    }
}

// Stand-in for Minecraft 1.7.10's GuiScreen (not the real class): keeps its buttons and size; mouse clicks reach actionPerformed, drawing is a no-op.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k; // mc
    public int field_146294_l, field_146295_m; // width, height
    protected List field_146292_n = new ArrayList(); // buttonList
    protected FontRenderer field_146289_q; // fontRendererObj

    public void func_146280_a(Minecraft mc, int w, int h) { // setWorldAndResolution
        field_146297_k = mc; field_146294_l = w; field_146295_m = h;
        // Makes its own font renderer; the real screen takes the client's.
        if (field_146289_q == null) field_146289_q = new FontRenderer();
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {} // initGui
    public void func_73863_a(int mouseX, int mouseY, float pt) {} // drawScreen
    public void func_73876_c() {} // updateScreen
    public void func_146281_b() {} // onGuiClosed
    public boolean func_73868_f() { return true; } // doesGuiPauseGame
    protected void func_146284_a(GuiButton b) {} // actionPerformed

    protected void func_73869_a(char c, int key) { // keyTyped: escape closes
        if (key == 1 && field_146297_k != null) field_146297_k.func_147108_a(null);
    }

    protected void func_73864_a(int mx, int my, int button) { // mouseClicked
        if (button != 0) return;
        // Walks a copy with no click sound; the real loop plays the button sound before
        // actionPerformed.
        for (Object o : new ArrayList(field_146292_n)) {
            GuiButton b = (GuiButton) o;
            if (b.func_146116_c(field_146297_k, mx, my)) func_146284_a(b);
        }
    }

    // Internal: let tests press a button or type a key as the player would.
    public void click(int mx, int my) { func_73864_a(mx, my, 0); }
    public void type(char c, int key) { func_73869_a(c, key); }
}

// Stand-in for Minecraft 1.7.10's GuiContainer (not the real class): a screen over a Container; drawing is a no-op.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
    public Container field_147002_h; // inventorySlots
    protected int field_146999_f = 176, field_147000_g = 166; // xSize, ySize
    protected int field_147003_i, field_147009_r; // guiLeft, guiTop

    public GuiContainer(Container c) { field_147002_h = c; }

    /**
     * Does not set the player's openContainer, which the real initGui does first.
     */
    public void func_73866_w_() { // initGui
        super.func_73866_w_();
        field_147003_i = (field_146294_l - field_146999_f) / 2;
        field_147009_r = (field_146295_m - field_147000_g) / 2;
    }

    protected abstract void func_146976_a(float pt, int mouseX, int mouseY); // drawGuiContainerBackgroundLayer
    protected void func_146979_b(int mouseX, int mouseY) {} // drawGuiContainerForegroundLayer
    public boolean func_73868_f() { return false; }
}

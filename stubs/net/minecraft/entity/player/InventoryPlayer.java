// Stand-in for Minecraft 1.7.10's InventoryPlayer (not the real class): 36 main slots (0-8 hotbar), 4 armour slots, the selected slot.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public ItemStack[] field_70460_b = new ItemStack[4];
    public int field_70461_c;
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player) { field_70458_d = player; }

    public ItemStack func_70448_g() { return field_70461_c < 9 && field_70461_c >= 0 ? field_70462_a[field_70461_c] : null; }

    public int func_70302_i_() { return field_70462_a.length + field_70460_b.length; }
    public ItemStack func_70301_a(int i) { return i < field_70462_a.length ? field_70462_a[i] : field_70460_b[i - field_70462_a.length]; }
    public void func_70299_a(int i, ItemStack s) { if (i < field_70462_a.length) field_70462_a[i] = s; else field_70460_b[i - field_70462_a.length] = s; }
    public ItemStack func_70298_a(int i, int n) {
        ItemStack s = func_70301_a(i);
        if (s == null) return null;
        if (s.field_77994_a <= n) { func_70299_a(i, null); return s; }
        ItemStack r = s.func_77979_a(n);
        if (s.field_77994_a == 0) func_70299_a(i, null);
        return r;
    }
    public ItemStack func_70304_b(int i) { ItemStack s = func_70301_a(i); func_70299_a(i, null); return s; }
    public String func_145825_b() { return "container.inventory"; }
    public boolean func_145818_k_() { return false; }
    public int func_70297_j_() { return 64; }
    /**
     * Does nothing, whereas vanilla sets the inventory's changed flag.
     */
    public void func_70296_d() {}
    /**
     * Checks only that the owner is alive, whereas vanilla also requires the player to be within 8
     * blocks.
     */
    public boolean func_70300_a(EntityPlayer p) { return !field_70458_d.field_70128_L; }
    public void func_70295_k_() {}
    public void func_70305_f() {}
    public boolean func_94041_b(int i, ItemStack s) { return true; }
}

// Stand-in for Minecraft 1.7.10's Container (not the real class): a list of slots, none synced; comparator level helper.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Has no slot clicks, crafters or syncing, and its shift-click returns null, whereas vanilla's
 * default returns the slot's stack.
 */
public class Container {
   /** inventorySlots */
   public List field_75151_b = new ArrayList();

   /** addSlotToContainer */
   protected Slot func_75146_a(Slot slot) {
      slot.field_75222_d = field_75151_b.size();
      field_75151_b.add(slot);
      return slot;
   }

   /** canInteractWith (abstract in the real class) */
   public boolean func_75145_c(EntityPlayer player) { return true; }

   /** transferStackInSlot (shift-click) */
   public ItemStack func_82846_b(EntityPlayer player, int index) { return null; }

   /** detectAndSendChanges: nothing to send in the stand-in. */
   public void func_75142_b() {}

   /** calcRedstoneFromInventory: 0 when empty, else 1..15 by how full the slots are. */
   public static int func_94526_b(IInventory inv) {
      if (inv == null || inv.func_70302_i_() == 0) return 0;
      float fill = 0.0F;
      boolean any = false;
      for (int i = 0; i < inv.func_70302_i_(); i++) {
         ItemStack s = inv.func_70301_a(i);
         if (s != null) {
            fill += (float) s.field_77994_a / Math.min(inv.func_70297_j_(), s.getMaxStackSize());
            any = true;
         }
      }
      return (int) (fill / inv.func_70302_i_() * 14.0F) + (any ? 1 : 0);
   }
}

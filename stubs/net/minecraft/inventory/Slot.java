// Stand-in for Minecraft 1.7.10's Slot (not the real class): a place of an inventory shown at a position in a container.
package net.minecraft.inventory;

public class Slot {
   public final IInventory field_75224_c; // inventory
   public int field_75222_d; // slotNumber: position in the container's list
   public int field_75223_e, field_75221_f; // xDisplayPosition, yDisplayPosition

   /**
    * The index is dropped, whereas vanilla keeps it as the slot's inventory index.
    */
   public Slot(IInventory inventory, int index, int x, int y) {
      field_75224_c = inventory;
      field_75223_e = x;
      field_75221_f = y;
   }
}

// Stand-in for Minecraft 1.7.10's ItemRecord (not the real class): a music disc (stacks to 1).
package net.minecraft.item;

public class ItemRecord extends Item {
   /**
    * The name is ignored here, unlike Minecraft.
    */
   public ItemRecord(String name) {
      this.field_77777_bU = 1;
   }
}

// Stand-in for Minecraft 1.7.10's ItemSlab (not the real class): the item of a slab, with subtypes.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;

public class ItemSlab extends ItemBlock {
   private final boolean isFullBlock;

   /**
    * The single and double slabs are ignored here, unlike Minecraft.
    */
   public ItemSlab(Block block, BlockSlab single, BlockSlab doubleSlab, boolean isFullBlock) {
      super(block);
      this.isFullBlock = isFullBlock;
      setHasSubtypes(true);
   }

   public boolean isFullBlock() { return isFullBlock; }
}

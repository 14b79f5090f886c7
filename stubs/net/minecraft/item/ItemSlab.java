// Stand-in for Minecraft 1.7.10's ItemSlab (not the real class): the item of a slab, knowing its single and double block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;

public class ItemSlab extends ItemBlock {
   private final BlockSlab single, doubleSlab;
   private final boolean isFullBlock;

   public ItemSlab(Block block, BlockSlab single, BlockSlab doubleSlab, boolean isFullBlock) {
      super(block);
      this.single = single;
      this.doubleSlab = doubleSlab;
      this.isFullBlock = isFullBlock;
      setHasSubtypes(true);
   }

   public BlockSlab getSingleSlab() { return single; }
   public BlockSlab getDoubleSlab() { return doubleSlab; }
   public boolean isFullBlock() { return isFullBlock; }
}

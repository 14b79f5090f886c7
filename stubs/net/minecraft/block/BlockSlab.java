// Stand-in for Minecraft 1.7.10's BlockSlab (not the real class): a half block, or a double one.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;

public abstract class BlockSlab extends Block {
   private final boolean isDoubleSlab;

   public BlockSlab(boolean isDouble, Material material) {
      super(material);
      this.isDoubleSlab = isDouble;
      // Always lower-half bounds; the real class raises top slabs (meta bit 8).
      if (!isDouble) func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
      field_149783_u = !isDouble;
      func_149713_g(255);
   }

   public boolean isDoubleSlab() { return isDoubleSlab; }
   public boolean func_149662_c() { return isDoubleSlab; }
   public boolean func_149686_d() { return isDoubleSlab; }
   public int func_149745_a(Random r) { return isDoubleSlab ? 2 : 1; }

   /** The full name of the slab for a meta. */
   public abstract String func_150002_b(int meta);
}

// Stand-in for Minecraft 1.7.10's BlockStairs (not the real class): takes hardness, resistance and sound of its model block.
package net.minecraft.block;

/**
 * Meta is ignored; real stairs keep the model block and meta to delegate to.
 */
public class BlockStairs extends Block {
   public BlockStairs(Block model, int meta) {
      super(model.func_149688_o());
      func_149711_c(model.getHardness());
      func_149752_b(model.getResistance());
      func_149672_a(model.getStepSound());
      func_149713_g(255);
      field_149783_u = true;
   }

   public boolean func_149662_c() { return false; }
   public boolean func_149686_d() { return false; }
   public int func_149645_b() { return 10; }
}

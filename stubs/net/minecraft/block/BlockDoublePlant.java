// Stand-in for Minecraft 1.7.10's BlockDoublePlant (not the real class): a two-high plant block, a Plains plant.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

/**
 * Extends Block directly, whereas the real class extends BlockBush and implements IGrowable.
 */
public class BlockDoublePlant extends Block implements IPlantable {
   public BlockDoublePlant() {
      super(Material.plants);
      func_149711_c(0.0F);
      func_149672_a(field_149779_h);
      func_149663_c("doublePlant");
   }

   public boolean func_149662_c() { return false; }
   public boolean func_149686_d() { return false; }
   public int func_149645_b() { return 40; }

   public EnumPlantType getPlantType(IBlockAccess w, int x, int y, int z) { return EnumPlantType.Plains; }
   public Block getPlant(IBlockAccess w, int x, int y, int z) { return this; }
   public int getPlantMetadata(IBlockAccess w, int x, int y, int z) { return w.func_72805_g(x, y, z); }
}

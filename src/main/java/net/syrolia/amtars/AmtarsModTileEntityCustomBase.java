/*
 * A tile entity that carries a free-form NBT compound and saves it inside its own data under the
 * "ForgeData" key.
 */
package net.syrolia.amtars;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class AmtarsModTileEntityCustomBase extends TileEntity {
   private NBTTagCompound tileData = new NBTTagCompound();

   public NBTTagCompound getTileData() {
      // Recreates the compound if the field was ever left null.
      if(this.tileData == null) {
         this.tileData = new NBTTagCompound();
      }

      return this.tileData;
   }

   public void func_145841_b(NBTTagCompound compound) {
      super.func_145841_b(compound);
      compound.func_74782_a("ForgeData", this.tileData);
   }

   public void func_145839_a(NBTTagCompound compound) {
      super.func_145839_a(compound);
      // When the key is absent the current compound is kept rather than cleared.
      if(compound.func_74764_b("ForgeData")) {
         this.tileData = compound.func_74775_l("ForgeData");
      }

   }
}

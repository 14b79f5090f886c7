// Stand-in for Minecraft 1.7.10's TileEntity (not the real class): position, world and NBT.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity {
   public World field_145850_b;
   public int field_145851_c, field_145848_d, field_145849_e;

   public void func_145839_a(NBTTagCompound nbt) {
      field_145851_c = nbt.func_74762_e("x");
      field_145848_d = nbt.func_74762_e("y");
      field_145849_e = nbt.func_74762_e("z");
   }

   /**
    * Writes no "id" key here, unlike Minecraft, which also saves the tile entity's registered name
    * under "id".
    */
   public void func_145841_b(NBTTagCompound nbt) {
      nbt.func_74768_a("x", field_145851_c);
      nbt.func_74768_a("y", field_145848_d);
      nbt.func_74768_a("z", field_145849_e);
   }

   public void func_70296_d() {}
   public Packet func_145844_m() { return null; }
   public boolean func_145842_c(int id, int param) { return false; }

   // Forge addition
   public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {}
}

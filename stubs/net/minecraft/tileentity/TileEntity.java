// Stand-in for Minecraft 1.7.10's TileEntity (not the real class): position, world and NBT; a name registry of classes.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity {
   private static final Map<String, Class<? extends TileEntity>> NAME_TO_CLASS = new HashMap<String, Class<? extends TileEntity>>();
   private static final Map<Class<? extends TileEntity>, String> CLASS_TO_NAME = new HashMap<Class<? extends TileEntity>, String>();

   /** Registers a tile entity class under the id it is saved with. */
   public static void addMapping(Class<? extends TileEntity> cls, String id) {
      if (NAME_TO_CLASS.containsKey(id)) throw new IllegalArgumentException("Duplicate id: " + id);
      NAME_TO_CLASS.put(id, cls);
      CLASS_TO_NAME.put(cls, id);
   }

   public static String getMappingName(Class<? extends TileEntity> cls) { return CLASS_TO_NAME.get(cls); }

   /** A new tile entity of the saved "id", loaded from nbt; null when the id is unknown. */
   public static TileEntity createAndLoadEntity(NBTTagCompound nbt) {
      Class<? extends TileEntity> cls = NAME_TO_CLASS.get(nbt.func_74779_i("id"));
      if (cls == null) return null;
      try {
         TileEntity te = cls.newInstance();
         te.func_145839_a(nbt);
         return te;
      } catch (ReflectiveOperationException e) {
         throw new RuntimeException(e);
      }
   }

   public World field_145850_b;
   public int field_145851_c, field_145848_d, field_145849_e;
   private boolean invalid;

   public boolean isInvalid() { return invalid; }
   public void invalidate() { invalid = true; }
   public void validate() { invalid = false; }

   public void func_145839_a(NBTTagCompound nbt) {
      field_145851_c = nbt.func_74762_e("x");
      field_145848_d = nbt.func_74762_e("y");
      field_145849_e = nbt.func_74762_e("z");
   }

   public void func_145841_b(NBTTagCompound nbt) {
      String id = CLASS_TO_NAME.get(getClass());
      if (id != null) nbt.func_74778_a("id", id);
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

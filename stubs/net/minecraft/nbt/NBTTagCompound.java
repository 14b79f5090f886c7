// Stand-in for Minecraft 1.7.10's NBTTagCompound (not the real class): keeps named tags in a map.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
   /**
    * Writing and toString follow the order in which keys were inserted, while Minecraft's
    * NBTTagCompound keeps its tags in a HashMap with no fixed order.
    */
   private final Map<String, NBTBase> map = new LinkedHashMap<String, NBTBase>();

   public byte getId() { return 10; }

   void write(DataOutput out) throws IOException {
      for (Map.Entry<String, NBTBase> e : map.entrySet()) {
         out.writeByte(e.getValue().getId());
         out.writeUTF(e.getKey());
         e.getValue().write(out);
      }
      out.writeByte(0);
   }

   void read(DataInput in, int depth) throws IOException {
      // Minecraft throws a RuntimeException at this depth and also caps the bytes read, which this
      // stub doesn't.
      if (depth > 512) throw new IOException("NBT tree too deep");
      map.clear();
      byte id;
      while ((id = in.readByte()) != 0) {
         String key = in.readUTF();
         NBTBase tag = NBTBase.create(id);
         tag.read(in, depth + 1);
         map.put(key, tag);
      }
   }

   public NBTBase func_74737_b() {
      NBTTagCompound c = new NBTTagCompound();
      for (Map.Entry<String, NBTBase> e : map.entrySet()) c.map.put(e.getKey(), e.getValue().func_74737_b());
      return c;
   }

   /** Key set. */
   public Set func_150296_c() { return map.keySet(); }
   public boolean func_74764_b(String key) { return map.containsKey(key); }
   public void func_74782_a(String key, NBTBase tag) { map.put(key, tag); }
   public void func_74774_a(String key, byte v) { map.put(key, new NBTTagByte(v)); }
   public void func_74768_a(String key, int v) { map.put(key, new NBTTagInt(v)); }
   public void func_74780_a(String key, double v) { map.put(key, new NBTTagDouble(v)); }
   public void func_74778_a(String key, String v) { map.put(key, new NBTTagString(v)); }
   public void func_74757_a(String key, boolean v) { func_74774_a(key, (byte) (v ? 1 : 0)); }

   private Number num(String key) {
      NBTBase t = map.get(key);
      return t instanceof NBTPrimitive ? ((NBTPrimitive) t).getNumber() : 0;
   }

   public byte func_74771_c(String key) { return num(key).byteValue(); }
   public int func_74762_e(String key) { return num(key).intValue(); }
   public double func_74769_h(String key) { return num(key).doubleValue(); }
   public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }
   public short getShort(String key) { return num(key).shortValue(); }

   public String func_74779_i(String key) {
      NBTBase t = map.get(key);
      return t instanceof NBTTagString ? ((NBTTagString) t).getString() : "";
   }

   public NBTTagCompound func_74775_l(String key) {
      NBTBase t = map.get(key);
      return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound();
   }

   /** The list under key if its element type is type (or it is empty), else a new empty list. */
   public NBTTagList func_150295_c(String key, int type) {
      NBTBase t = map.get(key);
      if (t instanceof NBTTagList) {
         NBTTagList l = (NBTTagList) t;
         if (l.func_74745_c() == 0 || l.getTagType() == type) return l;
      }
      return new NBTTagList();
   }

   public boolean equals(Object o) { return o instanceof NBTTagCompound && ((NBTTagCompound) o).map.equals(map); }
   public int hashCode() { return map.hashCode(); }
   /**
    * The text form is "{key=value}" here, not Minecraft's "{key:value}".
    */
   public String toString() { return map.toString(); }
}

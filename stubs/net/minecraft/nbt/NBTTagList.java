// Stand-in for Minecraft 1.7.10's NBTTagList (not the real class): keeps a list of tags of one type.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
   private final List<NBTBase> tags = new ArrayList<NBTBase>();
   private byte tagType = 0;

   public byte getId() { return 9; }
   public int getTagType() { return tagType; }

   void write(DataOutput out) throws IOException {
      out.writeByte(tags.isEmpty() ? 0 : tagType);
      out.writeInt(tags.size());
      for (NBTBase t : tags) t.write(out);
   }

   void read(DataInput in, int depth) throws IOException {
      // Minecraft throws a RuntimeException rather than an IOException at this depth.
      if (depth > 512) throw new IOException("NBT tree too deep");
      tagType = in.readByte();
      int n = in.readInt();
      tags.clear();
      for (int i = 0; i < n; i++) {
         NBTBase t = NBTBase.create(tagType);
         t.read(in, depth + 1);
         tags.add(t);
      }
   }

   public NBTBase func_74737_b() {
      NBTTagList l = new NBTTagList();
      l.tagType = tagType;
      for (NBTBase t : tags) l.tags.add(t.func_74737_b());
      return l;
   }

   /** appendTag: tags of another type than the first one are refused. */
   public void func_74742_a(NBTBase tag) {
      if (tags.isEmpty()) tagType = tag.getId();
      else if (tag.getId() != tagType) return;
      tags.add(tag);
   }

   public NBTTagCompound func_150305_b(int i) {
      NBTBase t = i >= 0 && i < tags.size() ? tags.get(i) : null;
      return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound();
   }

   public NBTBase func_74744_a(int i) { return tags.remove(i); }
   public int func_74745_c() { return tags.size(); }
   public NBTBase get(int i) { return tags.get(i); }

   public boolean equals(Object o) { return o instanceof NBTTagList && ((NBTTagList) o).tags.equals(tags); }
   public int hashCode() { return tags.hashCode(); }
   /**
    * The text form is the plain List form, not Minecraft's indexed "[0:...,1:...]".
    */
   public String toString() { return tags.toString(); }
}

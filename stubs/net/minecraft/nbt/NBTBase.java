// Stand-in for Minecraft 1.7.10's NBTBase (not the real class): base of the NBT tags, with the binary format.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {
   public abstract byte getId();
   abstract void write(DataOutput out) throws IOException;
   abstract void read(DataInput in, int depth) throws IOException;
   public abstract NBTBase func_74737_b();

   static NBTBase create(byte id) {
      switch (id) {
         case 0: return new NBTTagEnd();
         case 1: return new NBTTagByte((byte) 0);
         case 2: return new NBTTagShort((short) 0);
         case 3: return new NBTTagInt(0);
         case 4: return new NBTTagLong(0);
         case 5: return new NBTTagFloat(0);
         case 6: return new NBTTagDouble(0);
         case 7: return new NBTTagByteArray(new byte[0]);
         case 8: return new NBTTagString("");
         case 9: return new NBTTagList();
         case 10: return new NBTTagCompound();
         case 11: return new NBTTagIntArray(new int[0]);
         // Unknown ids throw here, while Minecraft's NBTBase returns null for them.
         default: throw new IllegalArgumentException("Unknown NBT tag type " + id);
      }
   }

   /** Numeric tags. */
   public abstract static class NBTPrimitive extends NBTBase {
      public abstract Number getNumber();
      public int func_150287_d() { return getNumber().intValue(); }
      public String toString() { return String.valueOf(getNumber()); }
   }
}

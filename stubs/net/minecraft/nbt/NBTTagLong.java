// Stand-in for Minecraft 1.7.10's NBTTagLong (not the real class): keeps one long value.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * toString gives the bare number, without the "L" suffix of Minecraft's NBTTagLong.
 */
public class NBTTagLong extends NBTBase.NBTPrimitive {
   private long data;
   public NBTTagLong(long data) { this.data = data; }
   public byte getId() { return 4; }
   void write(DataOutput out) throws IOException { out.writeLong(data); }
   void read(DataInput in, int depth) throws IOException { data = in.readLong(); }
   public NBTBase func_74737_b() { return new NBTTagLong(data); }
   public Number getNumber() { return data; }
   public boolean equals(Object o) { return o instanceof NBTTagLong && ((NBTTagLong) o).data == data; }
   public int hashCode() { return getNumber().hashCode(); }
}

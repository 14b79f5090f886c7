// Stand-in for Minecraft 1.7.10's NBTTagShort (not the real class): keeps one short value.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * toString gives the bare number, without the "s" suffix of Minecraft's NBTTagShort.
 */
public class NBTTagShort extends NBTBase.NBTPrimitive {
   private short data;
   public NBTTagShort(short data) { this.data = data; }
   public byte getId() { return 2; }
   void write(DataOutput out) throws IOException { out.writeShort(data); }
   void read(DataInput in, int depth) throws IOException { data = in.readShort(); }
   public NBTBase func_74737_b() { return new NBTTagShort(data); }
   public Number getNumber() { return data; }
   public boolean equals(Object o) { return o instanceof NBTTagShort && ((NBTTagShort) o).data == data; }
   public int hashCode() { return getNumber().hashCode(); }
}

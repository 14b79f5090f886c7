// Stand-in for Minecraft 1.7.10's NBTTagDouble (not the real class): keeps one double value.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * toString gives the bare number, without the "d" suffix of Minecraft's NBTTagDouble.
 */
public class NBTTagDouble extends NBTBase.NBTPrimitive {
   private double data;
   public NBTTagDouble(double data) { this.data = data; }
   public byte getId() { return 6; }
   void write(DataOutput out) throws IOException { out.writeDouble(data); }
   void read(DataInput in, int depth) throws IOException { data = in.readDouble(); }
   public NBTBase func_74737_b() { return new NBTTagDouble(data); }
   public Number getNumber() { return data; }
   public boolean equals(Object o) { return o instanceof NBTTagDouble && ((NBTTagDouble) o).data == data; }
   public int hashCode() { return getNumber().hashCode(); }
}

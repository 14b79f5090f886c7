// Stand-in for Minecraft 1.7.10's NBTTagByte (not the real class): keeps one byte value.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * toString gives the bare number, without the "b" suffix of Minecraft's NBTTagByte.
 */
public class NBTTagByte extends NBTBase.NBTPrimitive {
   private byte data;
   public NBTTagByte(byte data) { this.data = data; }
   public byte getId() { return 1; }
   void write(DataOutput out) throws IOException { out.writeByte(data); }
   void read(DataInput in, int depth) throws IOException { data = in.readByte(); }
   public NBTBase func_74737_b() { return new NBTTagByte(data); }
   public Number getNumber() { return data; }
   public boolean equals(Object o) { return o instanceof NBTTagByte && ((NBTTagByte) o).data == data; }
   public int hashCode() { return getNumber().hashCode(); }
}

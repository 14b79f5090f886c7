// Stand-in for Minecraft 1.7.10's NBTTagFloat (not the real class): keeps one float value.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * toString gives the bare number, without the "f" suffix of Minecraft's NBTTagFloat.
 */
public class NBTTagFloat extends NBTBase.NBTPrimitive {
   private float data;
   public NBTTagFloat(float data) { this.data = data; }
   public byte getId() { return 5; }
   void write(DataOutput out) throws IOException { out.writeFloat(data); }
   void read(DataInput in, int depth) throws IOException { data = in.readFloat(); }
   public NBTBase func_74737_b() { return new NBTTagFloat(data); }
   public Number getNumber() { return data; }
   public boolean equals(Object o) { return o instanceof NBTTagFloat && ((NBTTagFloat) o).data == data; }
   public int hashCode() { return getNumber().hashCode(); }
}

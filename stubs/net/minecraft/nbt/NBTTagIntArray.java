// Stand-in for Minecraft 1.7.10's NBTTagIntArray (not the real class): keeps an int array.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * No equals is defined here, so two arrays holding the same ints compare unequal, unlike
 * Minecraft.
 */
public class NBTTagIntArray extends NBTBase {
   private int[] data;
   public NBTTagIntArray(int[] data) { this.data = data; }
   public byte getId() { return 11; }
   void write(DataOutput out) throws IOException { out.writeInt(data.length); for (int v : data) out.writeInt(v); }
   void read(DataInput in, int depth) throws IOException { data = new int[in.readInt()]; for (int i = 0; i < data.length; i++) data[i] = in.readInt(); }
   public NBTBase func_74737_b() { return new NBTTagIntArray(data.clone()); }
}

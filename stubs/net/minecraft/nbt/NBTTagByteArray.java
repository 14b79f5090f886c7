// Stand-in for Minecraft 1.7.10's NBTTagByteArray (not the real class): keeps a byte array.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * No equals is defined here, so two arrays holding the same bytes compare unequal, unlike
 * Minecraft.
 */
public class NBTTagByteArray extends NBTBase {
   private byte[] data;
   public NBTTagByteArray(byte[] data) { this.data = data; }
   public byte getId() { return 7; }
   void write(DataOutput out) throws IOException { out.writeInt(data.length); out.write(data); }
   void read(DataInput in, int depth) throws IOException { data = new byte[in.readInt()]; in.readFully(data); }
   public NBTBase func_74737_b() { return new NBTTagByteArray(data.clone()); }
}

// Stand-in for Minecraft 1.7.10's NBTTagInt (not the real class): keeps one int value.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagInt extends NBTBase.NBTPrimitive {
   private int data;
   public NBTTagInt(int data) { this.data = data; }
   public byte getId() { return 3; }
   void write(DataOutput out) throws IOException { out.writeInt(data); }
   void read(DataInput in, int depth) throws IOException { data = in.readInt(); }
   public NBTBase func_74737_b() { return new NBTTagInt(data); }
   public Number getNumber() { return data; }
   public boolean equals(Object o) { return o instanceof NBTTagInt && ((NBTTagInt) o).data == data; }
   /**
    * Plain int hash; the game's class XORs the value with tag id 3.
    */
   public int hashCode() { return getNumber().hashCode(); }
}

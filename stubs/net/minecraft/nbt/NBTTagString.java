// Stand-in for Minecraft 1.7.10's NBTTagString (not the real class): keeps one string.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase {
   private String data;
   /**
    * A null string becomes empty here, while Minecraft's NBTTagString throws
    * IllegalArgumentException.
    */
   public NBTTagString(String data) { this.data = data == null ? "" : data; }
   public byte getId() { return 8; }
   void write(DataOutput out) throws IOException { out.writeUTF(data); }
   void read(DataInput in, int depth) throws IOException { data = in.readUTF(); }
   public NBTBase func_74737_b() { return new NBTTagString(data); }
   public String getString() { return data; }
   public boolean equals(Object o) { return o instanceof NBTTagString && ((NBTTagString) o).data.equals(data); }
   public int hashCode() { return data.hashCode(); }
   public String toString() { return "\"" + data + "\""; }
}

// Stand-in for Minecraft 1.7.10's NBTTagEnd (not the real class): the end marker of a compound.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;

public class NBTTagEnd extends NBTBase {
   public byte getId() { return 0; }
   void write(DataOutput out) {}
   void read(DataInput in, int depth) {}
   public NBTBase func_74737_b() { return new NBTTagEnd(); }
}

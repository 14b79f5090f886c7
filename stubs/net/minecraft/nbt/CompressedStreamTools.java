// Stand-in for Minecraft 1.7.10's CompressedStreamTools (not the real class): reads gzip NBT.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public class CompressedStreamTools {
   /** readCompressed: a gzip stream holding one named root compound. */
   public static NBTTagCompound func_74796_a(InputStream in) throws IOException {
      DataInputStream data = new DataInputStream(new BufferedInputStream(new GZIPInputStream(in)));
      try {
         if (data.readByte() != 10) throw new IOException("Root tag must be a named compound tag");
         data.readUTF();
         NBTTagCompound c = new NBTTagCompound();
         c.read(data, 0);
         return c;
      } finally {
         data.close();
      }
   }
}

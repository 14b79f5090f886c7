// Stand-in for Minecraft 1.7.10's CompressedStreamTools (not the real class): reads and writes gzip NBT.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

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

   public static void writeCompressed(NBTTagCompound tag, OutputStream out) throws IOException {
      DataOutputStream data = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(out)));
      try {
         data.writeByte(10);
         data.writeUTF("");
         tag.write(data);
      } finally {
         data.close();
      }
   }
}

// Stand-in for Minecraft 1.7.10's ItemRecord (not the real class): a music disc that plays "records.<name>".
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

public class ItemRecord extends Item {
   private static final Map<String, ItemRecord> RECORDS = new HashMap<String, ItemRecord>();
   private final String recordName;

   public ItemRecord(String name) {
      this.recordName = name;
      this.field_77777_bU = 1;
      RECORDS.put(name, this);
   }

   public String getRecordName() { return recordName; }
   /** The sound event a jukebox plays for this disc. */
   public String getRecordSound() { return "records." + recordName; }
   public static ItemRecord getRecord(String name) { return RECORDS.get(name); }
}

// Stand-in for Minecraft 1.7.10's CreativeTabs (not the real class): a labelled tab with an icon item.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public abstract class CreativeTabs {
   /** Every tab, in creation order. */
   public static final List<CreativeTabs> TABS = new ArrayList<CreativeTabs>();
   public static final CreativeTabs tabBrewing = new CreativeTabs("brewing") {
      public Item func_78016_d() { return Items.field_151068_bn; }
   };

   private final String label;

   public CreativeTabs(String label) {
      this.label = label;
      TABS.add(this);
   }

   public String getTabLabel() { return label; }
   /** getTabIconItem */
   public abstract Item func_78016_d();
}

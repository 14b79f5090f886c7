// Stand-in for Minecraft 1.7.10's Achievement (not the real class): keeps id, position, icon and parent.
package net.minecraft.stats;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;

public class Achievement extends StatBase {
   /** Every registered achievement, in registration order. */
   public static final List<Achievement> ACHIEVEMENTS = new ArrayList<Achievement>();

   public final int displayColumn, displayRow;
   public final Achievement parentAchievement;
   public final ItemStack theItemStack;

   public Achievement(String id, String name, int column, int row, ItemStack icon, Achievement parent) {
      super(id, name);
      this.displayColumn = column;
      this.displayRow = row;
      this.theItemStack = icon;
      this.parentAchievement = parent;
   }

   public boolean isAchievement() { return true; }
   public Achievement func_75966_h() { super.func_75966_h(); return this; }
   public Achievement func_75971_g() {
      super.func_75971_g();
      ACHIEVEMENTS.add(this);
      return this;
   }
}

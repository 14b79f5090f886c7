// Stand-in for Minecraft 1.7.10's Items (not the real class): the vanilla items the mod uses, registered as "minecraft:<name>".
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemPotion;

public class Items {
   public static final Item field_151034_e = reg("apple", new ItemFood(4, 0.3F, false));
   /**
    * Plain Item objects stand in for vanilla's own item classes, so buckets, eggs, ender pearls
    * and fire charges do nothing when used.
    */
   public static final Item field_151032_g = reg("arrow", new Item());
   public static final Item field_151055_y = reg("stick", new Item());
   public static final Item field_151042_j = reg("iron_ingot", new Item());
   public static final Item field_151007_F = reg("string", new Item());
   public static final Item field_151016_H = reg("gunpowder", new Item());
   public static final Item field_151015_O = reg("wheat", new Item());
   public static final Item field_151157_am = reg("cooked_porkchop", new ItemFood(8, 0.8F, true));
   public static final Item field_151133_ar = reg("bucket", new Item().func_77625_d(16));
   public static final Item field_151131_as = reg("water_bucket", new Item().func_77625_d(1));
   public static final Item field_151137_ax = reg("redstone", new Item());
   public static final Item field_151117_aB = reg("milk_bucket", new Item().func_77625_d(1));
   public static final Item field_151119_aD = reg("clay_ball", new Item());
   public static final Item field_151110_aK = reg("egg", new Item().func_77625_d(16));
   public static final Item field_151113_aN = reg("clock", new Item());
   public static final Item field_151100_aR = reg("dye", new Item().setHasSubtypes(true));
   public static final Item field_151102_aT = reg("sugar", new Item());
   public static final Item field_151105_aU = reg("cake", new Item().func_77625_d(1));
   public static final Item field_151107_aW = reg("repeater", new Item());
   public static final Item field_151079_bi = reg("ender_pearl", new Item().func_77625_d(16));
   public static final ItemPotion field_151068_bn = (ItemPotion) reg("potion", new ItemPotion());
   public static final Item field_151069_bo = reg("glass_bottle", new Item());
   public static final Item field_151059_bz = reg("fire_charge", new Item());
   public static final Item field_151166_bC = reg("emerald", new Item());
   public static final Item field_151144_bL = reg("skull", new Item().setHasSubtypes(true));
   public static final Item field_151156_bN = reg("nether_star", new Item());
   public static final Item field_151074_bl = reg("gold_nugget", new Item());
   public static final Item field_151128_bU = reg("quartz", new Item());
   public static final Item field_151132_bS = reg("comparator", new Item());

   private static Item reg(String name, Item item) {
      // The unlocalized and icon names both take the registry name, whereas vanilla often uses
      // others, such as item.sulphur for gunpowder.
      return Item.register("minecraft:" + name, item.func_77655_b(name).func_111206_d(name));
   }
}

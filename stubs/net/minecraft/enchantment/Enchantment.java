// Stand-in for Minecraft 1.7.10's Enchantment (not the real class): keeps id, type, name; list of 256 ids.
package net.minecraft.enchantment;

import java.util.ArrayList;
import java.util.List;

public class Enchantment {
   /** Every enchantment by id. */
   public static final Enchantment[] enchantmentsList = new Enchantment[256];
   /** Enchantments that can appear on enchanted books. */
   public static final List<Enchantment> BOOK_LIST = new ArrayList<Enchantment>();
   /** infinity */
   public static final Enchantment field_77342_w = new Enchantment(51, 1, EnumEnchantmentType.bow).func_77322_b("arrowInfinite");

   /** effectId */
   public final int field_77352_x;
   private final EnumEnchantmentType type;
   private String name;

   /**
    * The real constructor keeps the weight as the enchantment's chance in random enchanting. This
    * stub ignores it.
    */
   protected Enchantment(int id, int weight, EnumEnchantmentType type) {
      if (enchantmentsList[id] != null) throw new IllegalArgumentException("Duplicate enchantment id!");
      this.field_77352_x = id;
      this.type = type;
      enchantmentsList[id] = this;
   }

   public EnumEnchantmentType getType() { return type; }
   public String getName() { return "enchantment." + name; }

   /** setName */
   public Enchantment func_77322_b(String name) { this.name = name; return this; }
   public int func_77319_d() { return 1; }
   public int func_77325_b() { return 1; }
   public int func_77321_a(int level) { return 1 + level * 10; }
   public int func_77317_b(int level) { return func_77321_a(level) + 5; }

   // Forge addition
   public static void addToBookList(Enchantment e) { BOOK_LIST.add(e); }
}

// Stand-in for Minecraft 1.7.10's ItemArmor (not the real class): keeps its material.
package net.minecraft.item;

public class ItemArmor extends Item {
   private static final int[] BASE_DURABILITY = {11, 16, 15, 13};
   private final ArmorMaterial material;

   /**
    * The renderIndex and armorType arguments are dropped here, and ArmorMaterial ignores
    * reductionAmounts, while Minecraft's ItemArmor keeps both and derives the armour's damage
    * reduction from them.
    */
   public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
      this.material = material;
      func_77656_e(material.getDurability(armorType));
      func_77625_d(1);
   }

   public ArmorMaterial getArmorMaterial() { return material; }
   public int func_77619_b() { return material.getEnchantability(); }

   /** Armour material; made by EnumHelper.addArmorMaterial, so a class rather than a closed enum. */
   public static class ArmorMaterial {
      private final String name;
      private final int durability, enchantability;

      public ArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability) {
         this.name = name;
         this.durability = durability;
         this.enchantability = enchantability;
      }

      public String name() { return name; }
      public int getDurability(int armorType) { return BASE_DURABILITY[armorType] * durability; }
      public int getEnchantability() { return enchantability; }
      public String toString() { return name; }
   }
}

// Stand-in for Minecraft 1.7.10's EnchantmentHelper (not the real class): reads enchantment levels off a stack.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
   /** getEnchantmentLevel: the level of enchantment id in the stack's "ench" list, or 0. */
   public static int func_77506_a(int id, ItemStack stack) {
      if (stack == null || !stack.func_77942_o()) return 0;
      NBTTagList list = stack.func_77978_p().func_150295_c("ench", 10);
      for (int i = 0; i < list.func_74745_c(); i++) {
         NBTTagCompound e = list.func_150305_b(i);
         if (e.getShort("id") == id) return e.getShort("lvl");
      }
      return 0;
   }
}

// Stand-in for Minecraft 1.7.10's ItemFood (not the real class): keeps heal amount, saturation and always-edible.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemFood extends Item {
   private final int healAmount;
   private final float saturationModifier;
   private final boolean isWolfsFavoriteMeat;
   private boolean alwaysEdible;

   public ItemFood(int heal, float saturation, boolean wolfFood) {
      this.healAmount = heal;
      this.saturationModifier = saturation;
      this.isWolfsFavoriteMeat = wolfFood;
   }

   /** getHealAmount */
   public int func_150905_g(ItemStack stack) { return healAmount; }
   /** getSaturationModifier */
   public float func_150906_h(ItemStack stack) { return saturationModifier; }
   public boolean isWolfsFavoriteMeat() { return isWolfsFavoriteMeat; }
   /** setAlwaysEdible */
   public ItemFood func_77848_i() { alwaysEdible = true; return this; }

   public int func_77626_a(ItemStack stack) { return 32; }
   public EnumAction func_77661_b(ItemStack stack) { return EnumAction.eat; }

   /** onFoodEaten */
   protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {}

   public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
      if (player.func_71043_e(alwaysEdible)) player.func_71008_a(stack, func_77626_a(stack));
      return stack;
   }

   /**
    * Unlike Minecraft's ItemFood, eating plays no burp sound here.
    */
   public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
      --stack.field_77994_a;
      player.func_71024_bL().func_151686_a(this, stack);
      // The onFoodEaten hook has an empty body here, while Minecraft's ItemFood uses it to apply
      // its optional potion effect by chance on the server.
      func_77849_c(stack, world, player);
      return stack;
   }
}

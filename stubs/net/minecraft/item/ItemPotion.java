// Stand-in for Minecraft 1.7.10's ItemPotion (not the real class): reads custom potion effects from the stack NBT.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemPotion extends Item {
   public ItemPotion() {
      func_77625_d(1);
      setHasSubtypes(true);
      func_77656_e(0);
      func_77637_a(CreativeTabs.tabBrewing);
   }

   /** isSplash: bit 16384 of the damage. */
   public static boolean func_77831_g(int damage) { return (damage & 16384) != 0; }

   /** Icon by name ("bottle_splash", "overlay"); the stand-in has no textures, so null. */
   public static IIcon func_94589_d(String name) { return null; }

   /** getEffects: the CustomPotionEffects list of the stack, or null when it has none. */
   public List func_77832_l(ItemStack stack) {
      // Without CustomPotionEffects this stub returns null, while Minecraft's ItemPotion derives
      // the effects from the damage value.
      if (stack == null || !stack.func_77942_o() || !stack.func_77978_p().func_74764_b("CustomPotionEffects")) return null;
      NBTTagList list = stack.func_77978_p().func_150295_c("CustomPotionEffects", 10);
      List<PotionEffect> effects = new ArrayList<PotionEffect>();
      for (int i = 0; i < list.func_74745_c(); i++) {
         NBTTagCompound c = list.func_150305_b(i);
         effects.add(new PotionEffect(c.func_74762_e("Id"), c.func_74762_e("Duration"), c.func_74762_e("Amplifier")));
      }
      return effects;
   }

   /** Drinking starts a use; a splash potion is thrown by the subclass. */
   public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
      // Splash potions also start a use here, while Minecraft's ItemPotion throws them at once.
      player.func_71008_a(stack, func_77626_a(stack));
      return stack;
   }

   /** onEaten: drinking applies the stack's effects; an emptied stack becomes a glass bottle. */
   public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
      if (!player.field_71075_bZ.field_75098_d) --stack.field_77994_a;
      List effects = func_77832_l(stack);
      if (!world.field_72995_K && effects != null) for (Object e : effects) player.func_70690_d(new PotionEffect((PotionEffect) e));
      // A stack that is not used up gets no bottle here, while Minecraft's ItemPotion gives a
      // non-creative player an extra glass bottle.
      return stack.field_77994_a <= 0 ? new ItemStack(Items.field_151069_bo) : stack;
   }

   public int func_77626_a(ItemStack stack) { return 32; }
   public EnumAction func_77661_b(ItemStack stack) { return EnumAction.drink; }
}

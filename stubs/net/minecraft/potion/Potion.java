// Stand-in for Minecraft 1.7.10's Potion (not the real class): keeps id, name, bad-effect flag and colour.
package net.minecraft.potion;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;

public class Potion {
   /** potionTypes, by id (vanilla length 32). */
   public static final Potion[] field_76425_a = new Potion[32];
   /** poison (vanilla id 19) */
   public static final Potion field_76436_u = new Potion(19, true, 5149489).func_76390_b("potion.poison");

   /** id */
   public final int field_76415_H;
   private final boolean isBadEffect;
   private final int liquidColor;
   private String name = "";

   protected Potion(int id, boolean isBadEffect, int liquidColor) {
      this.field_76415_H = id;
      field_76425_a[id] = this;
      this.isBadEffect = isBadEffect;
      this.liquidColor = liquidColor;
   }

   public String getName() { return name; }
   public boolean isBadEffect() { return isBadEffect; }

   /** setPotionName */
   public Potion func_76390_b(String name) { this.name = name; return this; }
   /** getLiquidColor */
   public int func_76401_j() { return liquidColor; }
   public boolean func_76400_d() { return false; }
   public boolean func_76403_b() { return false; }
   /** isReady: whether performEffect runs this tick. */
   public boolean func_76397_a(int duration, int amplifier) { return false; }
   /** performEffect */
   public void func_76394_a(EntityLivingBase entity, int amplifier) {}

   // Forge additions
   public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {}
   public boolean shouldRenderInvText(PotionEffect effect) { return true; }
}

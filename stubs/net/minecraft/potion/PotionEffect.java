// Stand-in for Minecraft 1.7.10's PotionEffect (not the real class): a potion id, duration and amplifier that ticks down.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect {
   private final int potionID;
   private int duration, amplifier;

   public PotionEffect(int id, int duration, int amplifier) {
      this.potionID = id;
      this.duration = duration;
      this.amplifier = amplifier;
   }
   public PotionEffect(int id, int duration) { this(id, duration, 0); }
   public PotionEffect(PotionEffect other) { this(other.potionID, other.duration, other.amplifier); }

   /** getPotionID */
   public int func_76456_a() { return potionID; }
   /** getDuration */
   public int func_76459_b() { return duration; }

   /** combine: a stronger effect replaces this one; an equal one extends the duration. */
   public void func_76452_a(PotionEffect other) {
      // Unlike Minecraft, combining with a different potion id logs no warning here, and there is
      // no ambient flag to carry over.
      if (other.amplifier > amplifier) { amplifier = other.amplifier; duration = other.duration; }
      else if (other.amplifier == amplifier && other.duration > duration) duration = other.duration;
   }

   /** onUpdate: runs the potion's effect when it is ready, counts down; false once it has run out. */
   public boolean func_76455_a(EntityLivingBase entity) {
      if (duration > 0) {
         // An out-of-range id or empty slot is skipped here, where Minecraft would throw.
         Potion p = potionID >= 0 && potionID < Potion.field_76425_a.length ? Potion.field_76425_a[potionID] : null;
         if (p != null && p.func_76397_a(duration, amplifier)) p.func_76394_a(entity, amplifier);
         --duration;
      }
      return duration > 0;
   }

   public String toString() { return "PotionEffect{" + potionID + " x" + amplifier + ", " + duration + "}"; }
}

// Stand-in for Minecraft 1.7.10's ItemStack (not the real class): keeps item, size, damage and NBT.
package net.minecraft.item;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagShort;

public final class ItemStack {
   /** stackSize */
   public int field_77994_a;
   private Item item;
   private int itemDamage;
   private NBTTagCompound tag;

   public ItemStack(Block block) { this(block, 1); }
   public ItemStack(Block block, int size) { this(block, size, 0); }
   public ItemStack(Block block, int size, int damage) { this(Item.func_150898_a(block), size, damage); }
   public ItemStack(Item item) { this(item, 1); }
   public ItemStack(Item item, int size) { this(item, size, 0); }
   public ItemStack(Item item, int size, int damage) {
      this.item = item;
      this.field_77994_a = size;
      this.itemDamage = damage < 0 ? 0 : damage;
   }

   public Item func_77973_b() { return item; }
   public int func_77960_j() { return itemDamage; }
   public void func_77964_b(int damage) { itemDamage = damage < 0 ? 0 : damage; }
   public int func_77958_k() { return item == null ? 0 : item.getMaxDamage(); }
   public int getMaxStackSize() { return item == null ? 64 : item.getItemStackLimit(); }
   public boolean func_77984_f() { return item != null && item.isDamageable(); }
   public boolean func_77942_o() { return tag != null; }
   public NBTTagCompound func_77978_p() { return tag; }
   public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }

   /** attemptDamageItem: adds damage; true when the item is then past its max damage. */
   public boolean func_96631_a(int amount, Random rand) {
      if (!func_77984_f()) return false;
      // Unbreaking is not applied here, while Minecraft's ItemStack may cancel points of damage
      // for enchanted stacks.
      itemDamage += amount;
      return itemDamage > func_77958_k();
   }

   /** damageItem: no wear for creative players; a broken stack loses one item. */
   public void func_77972_a(int amount, EntityLivingBase entity) {
      if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) return;
      if (func_77984_f() && func_96631_a(amount, entity.field_70146_Z)) {
         // No break animation or stat comes from this stub, unlike Minecraft.
         --field_77994_a;
         if (field_77994_a < 0) field_77994_a = 0;
         itemDamage = 0;
      }
   }

   public ItemStack func_77946_l() {
      ItemStack s = new ItemStack(item, field_77994_a, itemDamage);
      if (tag != null) s.tag = (NBTTagCompound) tag.func_74737_b();
      return s;
   }

   public ItemStack func_77979_a(int amount) {
      ItemStack s = new ItemStack(item, amount, itemDamage);
      if (tag != null) s.tag = (NBTTagCompound) tag.func_74737_b();
      field_77994_a -= amount;
      return s;
   }

   /** writeToNBT: "id" is the item's registry name. */
   public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
      // Minecraft 1.7.10 writes "id" as a short numeric item id, so stacks saved here don't match
      // its format.
      nbt.func_74778_a("id", item == null || item.getRegistryName() == null ? "" : item.getRegistryName());
      nbt.func_74774_a("Count", (byte) field_77994_a);
      nbt.func_74782_a("Damage", new NBTTagShort((short) itemDamage));
      if (tag != null) nbt.func_74782_a("tag", tag);
      return nbt;
   }

   /** loadItemStackFromNBT: null when the item is unknown. */
   public static ItemStack func_77949_a(NBTTagCompound nbt) {
      // Minecraft 1.7.10 reads "id" as a short and looks it up by number, not by name.
      Item item = Item.REGISTRY.get(nbt.func_74779_i("id"));
      if (item == null) return null;
      ItemStack s = new ItemStack(item, nbt.func_74771_c("Count"), nbt.getShort("Damage"));
      if (nbt.func_74764_b("tag")) s.tag = nbt.func_74775_l("tag");
      return s;
   }

   public boolean isItemEnchanted() { return tag != null && tag.func_150295_c("ench", 10).func_74745_c() > 0; }

   /** Adds an enchantment entry {id, lvl} to the "ench" list. */
   public void addEnchantment(Enchantment ench, int level) {
      if (tag == null) tag = new NBTTagCompound();
      if (!tag.func_74764_b("ench")) tag.func_74782_a("ench", new NBTTagList());
      NBTTagCompound e = new NBTTagCompound();
      e.func_74782_a("id", new NBTTagShort((short) ench.field_77352_x));
      e.func_74782_a("lvl", new NBTTagShort((short) level));
      tag.func_150295_c("ench", 10).func_74742_a(e);
   }

   public String toString() { return field_77994_a + "x" + item + "@" + itemDamage; }
}

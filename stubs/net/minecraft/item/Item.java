// Stand-in for Minecraft 1.7.10's Item (not the real class): keeps its settings; a name registry of items.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Item {
   /** Every registered item by full name ("minecraft:stick", "amtars:am"). */
   public static final Map<String, Item> REGISTRY = new LinkedHashMap<String, Item>();
   private static final Map<Block, Item> BLOCK_ITEMS = new HashMap<Block, Item>();
   /** itemRand */
   protected static Random field_77697_d = new Random();

   static { Object vanilla = Blocks.field_150350_a; vanilla = Items.field_151055_y; } // loads the vanilla registrations

   /** Registers an item; an ItemBlock also becomes the item of its block. */
   public static Item register(String name, Item item) {
      REGISTRY.put(name, item);
      item.registryName = name;
      // Only ItemBlock instances get a block link here, so getItemFromBlock returns null for a
      // block whose item is another Item subclass or was not registered through this method; the
      // game's class instead looks up the item registered under the block's own name.
      if (item instanceof ItemBlock) BLOCK_ITEMS.put(((ItemBlock) item).field_150939_a, item);
      return item;
   }

   /** getItemFromBlock: null for a block without an item (air, crops). */
   public static Item func_150898_a(Block block) { return BLOCK_ITEMS.get(block); }

   /** maxStackSize */
   protected int field_77777_bU = 64;
   private int maxDamage;
   private boolean hasSubtypes, full3D;
   private String registryName, unlocalizedName = "null", iconString;
   private CreativeTabs creativeTab;
   protected IIcon itemIcon;

   public Item() {}

   public String getRegistryName() { return registryName; }
   public int getItemStackLimit() { return field_77777_bU; }
   public int getMaxDamage() { return maxDamage; }
   public Item setHasSubtypes(boolean b) { hasSubtypes = b; return this; }
   public boolean isDamageable() { return maxDamage > 0 && !hasSubtypes; }
   public CreativeTabs getCreativeTab() { return creativeTab; }
   public String getUnlocalizedName() { return "item." + unlocalizedName; }
   public String getUnlocalizedName(ItemStack stack) { return getUnlocalizedName(); }

   public Item func_77655_b(String name) { unlocalizedName = name; return this; }
   public Item func_111206_d(String name) { iconString = name; return this; }
   public Item func_77637_a(CreativeTabs tab) { creativeTab = tab; return this; }
   public Item func_77625_d(int size) { field_77777_bU = size; return this; }
   public Item func_77656_e(int dmg) { maxDamage = dmg; return this; }
   public Item func_77664_n() { full3D = true; return this; }
   public boolean func_77662_d() { return full3D; }

   public void registerIcons(IIconRegister reg) { itemIcon = reg.func_94245_a(iconString); }
   public IIcon func_77617_a(int damage) { return itemIcon; }
   public int func_82790_a(ItemStack stack, int pass) { return 16777215; }
   public String func_77653_i(ItemStack stack) { return StatCollector.func_74838_a(getUnlocalizedName(stack) + ".name").trim(); }
   public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {}
   public void func_150895_a(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }
   public boolean func_77636_d(ItemStack stack) { return stack.isItemEnchanted(); }
   public int func_77619_b() { return 0; }
   public float func_150893_a(ItemStack stack, Block block) { return 1.0F; }
   public Multimap func_111205_h() { return HashMultimap.create(); }
   public EnumAction func_77661_b(ItemStack stack) { return EnumAction.none; }
   public int func_77626_a(ItemStack stack) { return 0; }

   public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) { return stack; }
   public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft) {}
   public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }
   public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase entity) { return false; }
   /** onEaten: a use of getMaxItemUseDuration ticks has completed (eating, drinking). */
   public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) { return stack; }

   // Forge addition
   public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) { return null; }

   public String toString() { return registryName != null ? registryName : "Item{" + unlocalizedName + "}"; }
}

// Stand-in for Minecraft 1.7.10's Blocks (not the real class): the vanilla blocks the mod uses, registered as "minecraft:<name>".
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class Blocks {
   public static final Block field_150350_a = reg("air", new Clear(Material.field_151579_a, -1, true), false);
   public static final Block field_150348_b = reg("stone", new Block(Material.field_151576_e), true);
   /**
    * Plain Block instances stand in for vanilla's own block classes (grass, ores, logs, TNT,
    * piston), so those classes' special behaviour is absent.
    */
   public static final Block field_150349_c = reg("grass", new Block(Material.field_151577_b), true);
   public static final Block field_150346_d = reg("dirt", new Block(Material.ground), true);
   public static final Block field_150347_e = reg("cobblestone", new Block(Material.field_151576_e), true);
   public static final Block field_150344_f = reg("planks", new Block(Material.field_151575_d), true);
   public static final Block field_150358_i = reg("flowing_water", new Clear(Material.field_151586_h, 4, true), false);
   public static final Block field_150355_j = reg("water", new Clear(Material.field_151586_h, 4, true), false);
   public static final Block field_150356_k = reg("flowing_lava", new Clear(Material.field_151587_i, 4, true), false);
   public static final Block field_150353_l = reg("lava", new Clear(Material.field_151587_i, 4, true), false);
   public static final Block field_150354_m = reg("sand", new BlockFalling(Material.sand), true);
   public static final Block field_150352_o = reg("gold_ore", new Block(Material.field_151576_e), true);
   public static final Block field_150366_p = reg("iron_ore", new Block(Material.field_151576_e), true);
   public static final Block field_150365_q = reg("coal_ore", new Block(Material.field_151576_e), true);
   public static final Block field_150364_r = reg("log", new Block(Material.field_151575_d), true);
   public static final Block field_150360_v = reg("sponge", new Block(Material.field_151583_m), true);
   public static final Block field_150359_w = reg("glass", new Clear(Material.glass, 0, false), true);
   public static final Block field_150369_x = reg("lapis_ore", new Block(Material.field_151576_e), true);
   public static final Block field_150329_H = reg("tallgrass", new Clear(Material.vine, 1, true), true);
   public static final Block field_150331_J = reg("piston", new Block(Material.piston), true);
   public static final Block field_150333_U = reg("stone_slab", new BlockSlab(false, Material.field_151576_e) {
      // Every metadata gives the same name, whereas vanilla names each slab type separately.
      public String func_150002_b(int meta) { return func_149739_a(); }
   }, true);
   public static final Block field_150335_W = reg("tnt", new Block(Material.tnt), true);
   public static final Block field_150343_Z = reg("obsidian", new Block(Material.field_151576_e), true);
   public static final Block field_150464_aj = reg("wheat", new Clear(Material.plants, 6, true), false);
   public static final Block field_150482_ag = reg("diamond_ore", new Block(Material.field_151576_e), true);
   public static final Block field_150450_ax = reg("redstone_ore", new Block(Material.field_151576_e), true);
   public static final Block field_150439_ay = reg("lit_redstone_ore", new Block(Material.field_151576_e), false);
   public static final Block field_150410_aZ = reg("glass_pane", new Clear(Material.glass, 18, false), true);
   public static final Block field_150377_bs = reg("end_stone", new Block(Material.field_151576_e), true);
   public static final Block field_150412_bA = reg("emerald_ore", new Block(Material.field_151576_e), true);
   public static final Block field_150451_bX = reg("redstone_block", new Block(Material.field_151573_f), true);
   public static final Block field_150449_bY = reg("quartz_ore", new Block(Material.field_151576_e), true);

   private static Block reg(String name, Block block, boolean hasItem) {
      // The unlocalized and texture names both take the registry name, whereas vanilla often uses
      // others, such as tile.stonebrick for cobblestone.
      Block.register("minecraft:" + name, block.func_149663_c(name).func_149658_d(name));
      if (hasItem) Item.register("minecraft:" + name, new ItemBlock(block));
      return block;
   }

   /** A block that is not a full opaque cube (air, glass, plants); passable ones have no collision box. */
   private static class Clear extends Block {
      private final int renderType;
      private final boolean passable;
      Clear(Material m, int renderType, boolean passable) {
         super(m);
         this.renderType = renderType;
         this.passable = passable;
         func_149713_g(0);
      }
      public boolean func_149662_c() { return false; }
      public boolean func_149686_d() { return false; }
      public int func_149645_b() { return renderType; }
      public AxisAlignedBB func_149668_a(World w, int x, int y, int z) { return passable ? null : super.func_149668_a(w, x, y, z); }
   }
}

// Stand-in for Minecraft 1.7.10's Block (not the real class): keeps its settings; a name registry of blocks.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;

public class Block {
   /** Every registered block by full name ("minecraft:stone", "amtars:am"). */
   public static final Map<String, Block> REGISTRY = new LinkedHashMap<String, Block>();

   public static final Block.SoundType field_149769_e = new Block.SoundType("stone", 1.0F, 1.0F);
   public static final Block.SoundType field_149766_f = new Block.SoundType("wood", 1.0F, 1.0F);
   public static final Block.SoundType field_149767_g = new Block.SoundType("gravel", 1.0F, 1.0F);
   public static final Block.SoundType field_149779_h = new Block.SoundType("grass", 1.0F, 1.0F);
   public static final Block.SoundType field_149777_j = new Block.SoundType("stone", 1.0F, 1.5F);

   static { Object vanilla = Blocks.field_150350_a; } // loads the vanilla blocks into REGISTRY

   public static Block register(String name, Block block) {
      REGISTRY.put(name, block);
      block.registryName = name;
      return block;
   }

   /** getBlockFromName: a name without a domain means "minecraft:". */
   public static Block func_149684_b(String name) {
      return REGISTRY.get(name.indexOf(':') < 0 ? "minecraft:" + name : name);
   }

   public IIcon field_149761_L;
   public double field_149759_B, field_149760_C, field_149754_D, field_149755_E = 1, field_149756_F = 1, field_149757_G = 1;
   public float field_149765_K = 0.6F;
   public boolean field_149783_u;

   private final Material material;
   private String registryName, unlocalizedName = "null", textureName;
   private float hardness, resistance;
   private Block.SoundType stepSound = field_149769_e;
   private CreativeTabs creativeTab;

   public Block(Material material) {
      this.material = material;
   }

   public String getRegistryName() { return registryName; }
   /**
    * Minecraft also puts the block's numeric id into this missing-icon name.
    */
   public String getTextureName() { return textureName == null ? "MISSING_ICON_BLOCK_" + unlocalizedName : textureName; }
   public float getHardness() { return hardness; }
   public float getResistance() { return resistance; }
   public Block.SoundType getStepSound() { return stepSound; }

   public Block func_149663_c(String name) { unlocalizedName = name; return this; }
   public Block func_149658_d(String name) { textureName = name; return this; }
   public Block func_149722_s() { hardness = -1.0F; return this; }
   public Block func_149647_a(CreativeTabs tab) { creativeTab = tab; return this; }
   /**
    * Minecraft also raises resistance to at least five times the hardness, so hardness 2 lifts
    * resistance to 10 there; here resistance is untouched.
    */
   public Block func_149711_c(float h) { hardness = h; return this; }
   /**
    * The light level is dropped here; Minecraft stores 15 times the value.
    */
   public Block func_149715_a(float light) { return this; }
   /**
    * The opacity is dropped here, unlike Minecraft.
    */
   public Block func_149713_g(int opacity) { return this; }
   /**
    * Stored as given here; Minecraft stores three times the value, so 10 becomes 30 there.
    */
   public Block func_149752_b(float r) { resistance = r; return this; }
   public Block func_149672_a(Block.SoundType sound) { stepSound = sound; return this; }
   /**
    * Random ticking is not switched on here, unlike Minecraft.
    */
   public Block func_149675_a(boolean random) { return this; }

   /**
    * Empty here; Forge stores the tool class and level per metadata.
    */
   public void setHarvestLevel(String toolClass, int level) {}

   public Material func_149688_o() { return material; }
   public String func_149739_a() { return "tile." + unlocalizedName; }
   public CreativeTabs func_149708_J() { return creativeTab; }
   public MapColor func_149728_f(int meta) { return material.getMapColor(); }
   /**
    * Fixed at 0 here; Minecraft takes the mobility from the material.
    */
   public int func_149656_h() { return 0; }
   public boolean func_149662_c() { return true; }
   public boolean func_149686_d() { return true; }
   public int func_149645_b() { return 0; }
   public int func_149738_a(World world) { return 10; }
   public IIcon func_149691_a(int side, int meta) { return field_149761_L; }
   public IIcon func_149673_e(IBlockAccess w, int x, int y, int z, int side) { return func_149691_a(side, w.func_72805_g(x, y, z)); }
   public String func_149702_O() { return null; }
   public void func_149651_a(IIconRegister reg) { field_149761_L = reg.func_94245_a(getTextureName()); }
   public int func_149741_i(int meta) { return 16777215; }
   public int func_149720_d(IBlockAccess w, int x, int y, int z) { return 16777215; }
   /**
    * A fixed value here; Minecraft reads the world's light at the position.
    */
   public int func_149677_c(IBlockAccess w, int x, int y, int z) { return 15 << 20 | 15 << 4; }
   public boolean func_149740_M() { return false; }
   public int func_149736_g(World w, int x, int y, int z, int side) { return 0; }

   public void func_149676_a(float x1, float y1, float z1, float x2, float y2, float z2) {
      field_149759_B = x1; field_149760_C = y1; field_149754_D = z1; field_149755_E = x2; field_149756_F = y2; field_149757_G = z2;
   }
   public void func_149719_a(IBlockAccess w, int x, int y, int z) {}
   public void func_149683_g() {}
   public AxisAlignedBB func_149668_a(World w, int x, int y, int z) {
      return AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D, x + field_149755_E, y + field_149756_F, z + field_149757_G);
   }

   public boolean func_149742_c(World w, int x, int y, int z) { return w.func_147439_a(x, y, z).func_149688_o().isReplaceable(); }
   public void func_149726_b(World w, int x, int y, int z) {}
   public void func_149749_a(World w, int x, int y, int z, Block block, int meta) {}
   public boolean func_149727_a(World w, int x, int y, int z, EntityPlayer p, int side, float hx, float hy, float hz) { return false; }
   public boolean func_149696_a(World w, int x, int y, int z, int id, int param) { return false; }
   public int func_149660_a(World w, int x, int y, int z, int side, float hx, float hy, float hz, int meta) { return meta; }
   public void func_149689_a(World w, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {}
   public void func_149724_b(World w, int x, int y, int z, Entity e) {}
   public void func_149734_b(World w, int x, int y, int z, Random r) {}
   public void func_149674_a(World w, int x, int y, int z, Random r) {}

   public Item func_149650_a(int meta, Random r, int fortune) { return Item.func_150898_a(this); }
   public int func_149745_a(Random r) { return 1; }
   public int func_149679_a(int fortune, Random r) { return func_149745_a(r); }
   public int func_149692_a(int meta) { return 0; }
   public Item func_149694_d(World w, int x, int y, int z) { return Item.func_150898_a(this); }
   public int func_149643_k(World w, int x, int y, int z) { return func_149692_a(w.func_72805_g(x, y, z)); }
   public void func_149666_a(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }

   /** What breaking the block with the given meta drops. */
   public ArrayList<ItemStack> getDrops(World w, int x, int y, int z, int meta, int fortune) {
      ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
      int n = func_149679_a(fortune, w.field_73012_v);
      for (int i = 0; i < n; i++) {
         Item item = func_149650_a(meta, w.field_73012_v, fortune);
         if (item != null) drops.add(new ItemStack(item, 1, func_149692_a(meta)));
      }
      return drops;
   }

   // Forge additions
   public boolean hasTileEntity(int meta) { return this instanceof ITileEntityProvider; }
   public TileEntity createTileEntity(World w, int meta) { return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(w, meta) : null; }
   public boolean removedByPlayer(World w, EntityPlayer p, int x, int y, int z) { return w.func_147468_f(x, y, z); }
   public boolean removedByPlayer(World w, EntityPlayer p, int x, int y, int z, boolean willHarvest) { return removedByPlayer(w, p, x, y, z); }
   public boolean isLeaves(IBlockAccess w, int x, int y, int z) { return material == Material.field_151584_j; }
   /**
    * Both fire values are fixed at 0 here; Forge reads them from the fire block's tables for this
    * block.
    */
   public int getFlammability(IBlockAccess w, int x, int y, int z, ForgeDirection face) { return 0; }
   public int getFireSpreadSpeed(IBlockAccess w, int x, int y, int z, ForgeDirection face) { return 0; }
   public ItemStack getPickBlock(MovingObjectPosition target, World w, int x, int y, int z) {
      Item item = func_149694_d(w, x, y, z);
      return item == null ? null : new ItemStack(item, 1, func_149643_k(w, x, y, z));
   }
   public ItemStack getPickBlock(MovingObjectPosition target, World w, int x, int y, int z, EntityPlayer p) { return getPickBlock(target, w, x, y, z); }
   public boolean canSustainPlant(IBlockAccess w, int x, int y, int z, ForgeDirection dir, IPlantable plant) {
      // Only Plains plants on grass or dirt count here; Forge also accepts farmland and other
      // plant types on their soils.
      return plant.getPlantType(w, x, y + 1, z) == EnumPlantType.Plains && (this == Blocks.field_150349_c || this == Blocks.field_150346_d);
   }

   public String toString() { return registryName != null ? registryName : "Block{" + unlocalizedName + "}"; }

   public static class SoundType {
      public final String soundName;
      public final float volume, pitch;
      public SoundType(String name, float volume, float pitch) { this.soundName = name; this.volume = volume; this.pitch = pitch; }
      public String getStepSound() { return "step." + soundName; }
   }
}

// Stand-in for Minecraft 1.7.10's MapColor (not the real class): an index and an RGB value.
package net.minecraft.block.material;

public class MapColor {
   public static final MapColor airColor = new MapColor(0, 0);
   public static final MapColor grassColor = new MapColor(1, 0x7FB238);
   public static final MapColor sandColor = new MapColor(2, 0xF7E9A3);
   public static final MapColor tntColor = new MapColor(4, 0xFF0000);
   public static final MapColor ironColor = new MapColor(6, 0xA7A7A7);
   public static final MapColor foliageColor = new MapColor(7, 0x007C00);
   public static final MapColor field_151664_l = new MapColor(10, 0x976D4D); // dirtColor
   public static final MapColor stoneColor = new MapColor(11, 0x707070);
   public static final MapColor waterColor = new MapColor(12, 0x4040FF);
   public static final MapColor woodColor = new MapColor(13, 0x8F7748);
   public static final MapColor field_151673_t = new MapColor(18, 0xE5E533); // yellowColor
   public static final MapColor field_151646_E = new MapColor(29, 0x191919); // blackColor

   public final int colorIndex;
   public final int colorValue;

   /**
    * Registers nothing; the real constructor also stores the colour in mapColorArray at its index.
    */
   public MapColor(int index, int color) {
      this.colorIndex = index;
      this.colorValue = color;
   }
}

// Stand-in for Minecraft 1.7.10's Material (not the real class): a map colour and a few physical flags.
package net.minecraft.block.material;

/**
 * Only replaceable and passable are modelled; the real class also tracks liquid, solid, burning,
 * tool need and push mobility.
 */
public class Material {
   public static final Material field_151579_a = new Material(MapColor.airColor).replaceable().passable(); // air
   public static final Material field_151577_b = new Material(MapColor.grassColor); // grass
   public static final Material ground = new Material(MapColor.field_151664_l);
   public static final Material field_151575_d = new Material(MapColor.woodColor); // wood
   public static final Material field_151576_e = new Material(MapColor.stoneColor); // rock
   public static final Material field_151573_f = new Material(MapColor.ironColor); // iron
   public static final Material field_151586_h = new Material(MapColor.waterColor).replaceable().passable(); // water
   public static final Material field_151587_i = new Material(MapColor.tntColor).replaceable().passable(); // lava
   public static final Material field_151584_j = new Material(MapColor.foliageColor); // leaves
   public static final Material plants = new Material(MapColor.foliageColor).passable();
   public static final Material vine = new Material(MapColor.foliageColor).passable().replaceable();
   public static final Material field_151583_m = new Material(MapColor.field_151673_t); // sponge
   public static final Material sand = new Material(MapColor.sandColor);
   public static final Material glass = new Material(MapColor.airColor);
   public static final Material tnt = new Material(MapColor.tntColor);
   public static final Material piston = new Material(MapColor.stoneColor);

   private final MapColor mapColor;
   private boolean replaceable, passable;

   public Material(MapColor color) { this.mapColor = color; }

   private Material replaceable() { replaceable = true; return this; }
   private Material passable() { passable = true; return this; }

   /** blocksMovement */
   public boolean func_76230_c() { return !passable; }
   public boolean isReplaceable() { return replaceable; }
   public MapColor getMapColor() { return mapColor; }
}

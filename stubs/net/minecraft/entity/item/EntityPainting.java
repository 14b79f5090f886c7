// Stand-in for Minecraft 1.7.10's EntityPainting (not the real class): a hanging painting with its art.
package net.minecraft.entity.item;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityPainting extends Entity {
    /**
     * The art kinds. Java enums cannot gain constants without reflection hacks, so this is an enum-like
     * class (name(), ordinal(), values(), valueOf()) that grows through {@link #addArt}.
     */
    public static final class EnumArt implements Comparable<EnumArt> {
        private static final List<EnumArt> VALUES = new ArrayList<EnumArt>();
        public static final EnumArt Kebab = addArt("Kebab", "Kebab", 16, 16, 0, 0);
        public static final EnumArt Aztec = addArt("Aztec", "Aztec", 16, 16, 16, 0);
        public static final EnumArt Alban = addArt("Alban", "Alban", 16, 16, 32, 0);
        public static final EnumArt Aztec2 = addArt("Aztec2", "Aztec2", 16, 16, 48, 0);
        public static final EnumArt Bomb = addArt("Bomb", "Bomb", 16, 16, 64, 0);
        public static final EnumArt Plant = addArt("Plant", "Plant", 16, 16, 80, 0);
        public static final EnumArt Wasteland = addArt("Wasteland", "Wasteland", 16, 16, 96, 0);
        public static final EnumArt Pool = addArt("Pool", "Pool", 32, 16, 0, 32);
        public static final EnumArt Courbet = addArt("Courbet", "Courbet", 32, 16, 32, 32);
        public static final EnumArt Sea = addArt("Sea", "Sea", 32, 16, 64, 32);
        public static final EnumArt Sunset = addArt("Sunset", "Sunset", 32, 16, 96, 32);
        public static final EnumArt Creebet = addArt("Creebet", "Creebet", 32, 16, 128, 32);
        public static final EnumArt Wanderer = addArt("Wanderer", "Wanderer", 16, 32, 0, 64);
        public static final EnumArt Graham = addArt("Graham", "Graham", 16, 32, 16, 64);
        public static final EnumArt Match = addArt("Match", "Match", 32, 32, 0, 128);
        public static final EnumArt Bust = addArt("Bust", "Bust", 32, 32, 32, 128);
        public static final EnumArt Stage = addArt("Stage", "Stage", 32, 32, 64, 128);
        public static final EnumArt Void = addArt("Void", "Void", 32, 32, 96, 128);
        public static final EnumArt SkullAndRoses = addArt("SkullAndRoses", "SkullAndRoses", 32, 32, 128, 128);
        public static final EnumArt Wither = addArt("Wither", "Wither", 32, 32, 160, 128);
        public static final EnumArt Fighters = addArt("Fighters", "Fighters", 64, 32, 0, 96);
        public static final EnumArt Pointer = addArt("Pointer", "Pointer", 64, 64, 0, 192);
        public static final EnumArt Pigscene = addArt("Pigscene", "Pigscene", 64, 64, 64, 192);
        public static final EnumArt BurningSkull = addArt("BurningSkull", "BurningSkull", 64, 64, 128, 192);
        public static final EnumArt Skeleton = addArt("Skeleton", "Skeleton", 64, 48, 192, 64);
        public static final EnumArt DonkeyKong = addArt("DonkeyKong", "DonkeyKong", 64, 48, 192, 112);

        private final String name;
        private final int ordinal;
        public final String field_75702_A;
        public final int field_75703_B, field_75704_C, field_75699_D, field_75700_E;

        private EnumArt(String name, int ordinal, String title, int sizeX, int sizeY, int offsetX, int offsetY) {
            this.name = name; this.ordinal = ordinal; field_75702_A = title;
            field_75703_B = sizeX; field_75704_C = sizeY; field_75699_D = offsetX; field_75700_E = offsetY;
        }

        /** Stand-in factory (used by EnumHelper.addArt): appends a new constant; null if the name is taken. */
        public static synchronized EnumArt addArt(String name, String title, int sizeX, int sizeY, int offsetX, int offsetY) {
            for (EnumArt a : VALUES) if (a.name.equals(name)) return null;
            EnumArt a = new EnumArt(name, VALUES.size(), title, sizeX, sizeY, offsetX, offsetY);
            VALUES.add(a);
            return a;
        }
        public static synchronized EnumArt[] values() { return VALUES.toArray(new EnumArt[0]); }
        public static synchronized EnumArt valueOf(String name) { for (EnumArt a : VALUES) if (a.name.equals(name)) return a; throw new IllegalArgumentException("No enum constant EnumArt." + name); }
        public String name() { return name; }
        public int ordinal() { return ordinal; }
        public int compareTo(EnumArt o) { return ordinal - o.ordinal; }
        @Override public String toString() { return name; }
    }

    public EnumArt field_70522_e;
    public int field_82332_a, field_146063_b, field_146064_c, field_146062_d;

    public EntityPainting(World world) { super(world); field_70522_e = EnumArt.Kebab; }
    /** Picks a random art, as a freshly hung painting does (no wall-space check in the stand-in). */
    public EntityPainting(World world, int x, int y, int z, int direction) {
        this(world);
        field_146063_b = x; field_146064_c = y; field_146062_d = z; field_82332_a = direction;
        EnumArt[] all = EnumArt.values();
        field_70522_e = all[field_70146_Z.nextInt(all.length)];
        // Minecraft's setDirection instead offsets the position by facing and art size and sets
        // the bounding box.
        func_70107_b(x + 0.5D, y, z + 0.5D);
    }
    public EntityPainting(World world, int x, int y, int z, int direction, String artName) {
        this(world, x, y, z, direction);
        for (EnumArt a : EnumArt.values()) if (a.field_75702_A.equals(artName)) field_70522_e = a;
    }
}

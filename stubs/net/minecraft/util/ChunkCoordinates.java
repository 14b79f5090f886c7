// Stand-in for Minecraft 1.7.10's ChunkCoordinates (not the real class): an integer block position.
package net.minecraft.util;

public class ChunkCoordinates {
    public int field_71574_a, field_71572_b, field_71573_c;

    public ChunkCoordinates() {}
    public ChunkCoordinates(int x, int y, int z) { field_71574_a = x; field_71572_b = y; field_71573_c = z; }
    public ChunkCoordinates(ChunkCoordinates c) { this(c.field_71574_a, c.field_71572_b, c.field_71573_c); }

    @Override public boolean equals(Object o) { if (!(o instanceof ChunkCoordinates)) return false; ChunkCoordinates c = (ChunkCoordinates) o; return c.field_71574_a == field_71574_a && c.field_71572_b == field_71572_b && c.field_71573_c == field_71573_c; }
    /**
     * Hash values here differ from the game's class, whose formula groups the shifts differently.
     */
    @Override public int hashCode() { return field_71574_a + (field_71573_c << 8) + (field_71572_b << 16); }
    @Override public String toString() { return "Pos{x=" + field_71574_a + ", y=" + field_71572_b + ", z=" + field_71573_c + "}"; }
}

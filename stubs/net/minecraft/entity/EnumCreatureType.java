// Stand-in for Minecraft 1.7.10's EnumCreatureType (not the real class): spawn categories with their caps.
package net.minecraft.entity;

public enum EnumCreatureType {
    monster(70, false), creature(10, true), ambient(15, true), waterCreature(5, true);

    private final int max;
    private final boolean peaceful;

    EnumCreatureType(int max, boolean peaceful) { this.max = max; this.peaceful = peaceful; }
    public int func_75601_b() { return max; }
    public boolean func_75599_d() { return peaceful; }
}

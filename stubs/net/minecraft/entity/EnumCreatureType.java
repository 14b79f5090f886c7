// Stand-in for Minecraft 1.7.10's EnumCreatureType (not the real class): spawn categories.
package net.minecraft.entity;

public enum EnumCreatureType {
    /**
     * These are bare names; Minecraft's constants also carry spawn caps.
     */
    monster, creature, ambient, waterCreature;
}

// Stand-in for Minecraft 1.7.10's EnumCreatureAttribute (not the real class).
package net.minecraft.entity;

public enum EnumCreatureAttribute { UNDEFINED, UNDEAD, ARTHROPOD }

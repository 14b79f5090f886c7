// Stand-in for Minecraft 1.7.10's EnumAction (not the real class): the use animation of an item.
package net.minecraft.item;

public enum EnumAction {
   none, eat, drink, block, bow
}

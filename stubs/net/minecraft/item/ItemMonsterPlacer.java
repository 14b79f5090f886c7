// Stand-in for Minecraft 1.7.10's ItemMonsterPlacer (not the real class): the spawn egg item; damage = entity id.
package net.minecraft.item;

public class ItemMonsterPlacer extends Item {
   /**
    * No creative tab is set here, unlike Minecraft.
    */
   public ItemMonsterPlacer() { setHasSubtypes(true); }
}

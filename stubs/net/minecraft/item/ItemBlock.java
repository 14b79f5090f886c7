// Stand-in for Minecraft 1.7.10's ItemBlock (not the real class): the item form of a block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;

public class ItemBlock extends Item {
   /** The block this item places. */
   public final Block field_150939_a;

   public ItemBlock(Block block) { this.field_150939_a = block; }

   public String getUnlocalizedName() { return field_150939_a.func_149739_a(); }
   public IIcon func_77617_a(int damage) { return field_150939_a.func_149691_a(1, damage); }
}

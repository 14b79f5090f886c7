// Stand-in for Minecraft 1.7.10's BlockFalling (not the real class): a plain block plus the fallInstantly flag.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * Never falls, unlike the real BlockFalling.
 */
public class BlockFalling extends Block {
   /** fallInstantly */
   public static boolean field_149832_M;

   public BlockFalling(Material material) { super(material); }
}

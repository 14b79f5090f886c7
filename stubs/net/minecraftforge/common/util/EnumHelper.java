// Stand-in for Forge's EnumHelper (not the real class): makes new painting arts (EntityPainting.EnumArt.addArt) and armour materials (public constructor).
package net.minecraftforge.common.util;

import net.minecraft.entity.item.EntityPainting.EnumArt;
import net.minecraft.item.ItemArmor.ArmorMaterial;

public class EnumHelper {
    public static EnumArt addArt(String name, String tile, int sizeX, int sizeY, int offsetX, int offsetY) {
        return EnumArt.addArt(name, tile, sizeX, sizeY, offsetX, offsetY);
    }

    public static ArmorMaterial addArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability) {
        return new ArmorMaterial(name, durability, reductionAmounts, enchantability);
    }
}

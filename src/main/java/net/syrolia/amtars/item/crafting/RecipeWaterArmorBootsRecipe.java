/*
 * Registers a shaped recipe that makes ItemWaterArmor.boots from four ItemSolidWater.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemSolidWater;
import net.syrolia.amtars.item.ItemWaterArmor;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeWaterArmorBootsRecipe extends ElementsAmtarsMod.ModElement {
	public RecipeWaterArmorBootsRecipe(ElementsAmtarsMod instance) {
		super(instance, 241);
	}

	public void init(FMLInitializationEvent event) {
		// The two rows "a b" and "c d" leave the centre column empty. Because the shape is only
		// two rows tall, it matches in the upper or the lower pair of table rows, and the spare
		// row must stay empty.
		GameRegistry.addRecipe(new ItemStack(ItemWaterArmor.boots, 1), new Object[] { "a b", "c d", 'a', new ItemStack(ItemSolidWater.block, 1), 'b', new ItemStack(ItemSolidWater.block, 1), 'c', new ItemStack(ItemSolidWater.block, 1), 'd', new ItemStack(ItemSolidWater.block, 1) });
	}
}

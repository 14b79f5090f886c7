/*
 * Registers a shaped recipe that makes ItemWaterArmor.helmet from five ItemSolidWater.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemSolidWater;
import net.syrolia.amtars.item.ItemWaterArmor;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeWaterArmorHelmetRecipe extends ElementsAmtarsMod.ModElement {
	public RecipeWaterArmorHelmetRecipe(ElementsAmtarsMod instance) {
		super(instance, 238);
	}

	public void init(FMLInitializationEvent event) {
		// The full row "abc" sits above "d e", whose middle slot must stay empty, for 3 + 2 = 5
		// items. Being two rows tall, the shape may sit in the top or the bottom two rows of the
		// table.
		GameRegistry.addRecipe(new ItemStack(ItemWaterArmor.helmet, 1),
				new Object[] { "abc", "d e", 'a', new ItemStack(ItemSolidWater.block, 1), 'b', new ItemStack(ItemSolidWater.block, 1), 'c', new ItemStack(ItemSolidWater.block, 1), 'd', new ItemStack(ItemSolidWater.block, 1), 'e', new ItemStack(ItemSolidWater.block, 1) });
	}
}

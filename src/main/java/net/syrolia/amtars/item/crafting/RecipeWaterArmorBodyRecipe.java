/*
 * Registers a shaped recipe that makes one ItemWaterArmor.body from eight ItemSolidWater, using
 * the same layout as the urine armour body recipe.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemSolidWater;
import net.syrolia.amtars.item.ItemWaterArmor;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeWaterArmorBodyRecipe extends ElementsAmtarsMod.ModElement {
	public RecipeWaterArmorBodyRecipe(ElementsAmtarsMod instance) {
		super(instance, 239);
	}

	public void init(FMLInitializationEvent event) {
		// The space in "a b" is the only slot left open and must stay empty. The rows "cde" and
		// "fgh" are full, so the count is 2 + 3 + 3 = 8. Each letter maps to an identical stack,
		// so the eight letters act as one ingredient.
		GameRegistry.addRecipe(new ItemStack(ItemWaterArmor.body, 1),
				new Object[] { "a b", "cde", "fgh", 'a', new ItemStack(ItemSolidWater.block, 1), 'b', new ItemStack(ItemSolidWater.block, 1), 'c', new ItemStack(ItemSolidWater.block, 1), 'd', new ItemStack(ItemSolidWater.block, 1), 'e', new ItemStack(ItemSolidWater.block, 1), 'f', new ItemStack(ItemSolidWater.block, 1), 'g', new ItemStack(ItemSolidWater.block, 1), 'h', new ItemStack(ItemSolidWater.block, 1) });
	}
}

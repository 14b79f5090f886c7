/*
 * Registers a shaped recipe that makes ItemWaterArmor.legs from seven ItemSolidWater.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemSolidWater;
import net.syrolia.amtars.item.ItemWaterArmor;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeWaterArmorLeggingsRecipe extends ElementsAmtarsMod.ModElement {
	public RecipeWaterArmorLeggingsRecipe(ElementsAmtarsMod instance) {
		super(instance, 240);
	}

	public void init(FMLInitializationEvent event) {
		// The rows "abc", "d e" and "f g" use the top row and the left and right columns, leaving
		// the centre and bottom-middle slots empty, for 3 + 2 + 2 = 7 items. All three rows are
		// used, so only the full 3x3 table grid fits.
		GameRegistry.addRecipe(new ItemStack(ItemWaterArmor.legs, 1),
				new Object[] { "abc", "d e", "f g", 'a', new ItemStack(ItemSolidWater.block, 1), 'b', new ItemStack(ItemSolidWater.block, 1), 'c', new ItemStack(ItemSolidWater.block, 1), 'd', new ItemStack(ItemSolidWater.block, 1), 'e', new ItemStack(ItemSolidWater.block, 1), 'f', new ItemStack(ItemSolidWater.block, 1), 'g', new ItemStack(ItemSolidWater.block, 1) });
	}
}

/*
 * Registers a shaped recipe that makes ItemUrineArmor.legs from seven ItemSolidPiss.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemSolidPiss;
import net.syrolia.amtars.item.ItemUrineArmor;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeUrineArmorLeggingsRecipe extends ElementsAmtarsMod.ModElement {
	public RecipeUrineArmorLeggingsRecipe(ElementsAmtarsMod instance) {
		super(instance, 244);
	}

	public void init(FMLInitializationEvent event) {
		// The rows "abc", "d e" and "f g" fill the top row and both outer columns, leaving the
		// centre and bottom-middle slots empty, for 3 + 2 + 2 = 7 items. All three rows are used,
		// so the shape fills the whole table grid.
		GameRegistry.addRecipe(new ItemStack(ItemUrineArmor.legs, 1),
				new Object[] { "abc", "d e", "f g", 'a', new ItemStack(ItemSolidPiss.block, 1), 'b', new ItemStack(ItemSolidPiss.block, 1), 'c', new ItemStack(ItemSolidPiss.block, 1), 'd', new ItemStack(ItemSolidPiss.block, 1), 'e', new ItemStack(ItemSolidPiss.block, 1), 'f', new ItemStack(ItemSolidPiss.block, 1), 'g', new ItemStack(ItemSolidPiss.block, 1) });
	}
}

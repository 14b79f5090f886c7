/*
 * Registers a shaped recipe that makes one ItemUrineArmor.body from eight ItemSolidPiss.
 * RecipeWaterArmorBodyRecipe uses the same layout with ItemSolidWater.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemSolidPiss;
import net.syrolia.amtars.item.ItemUrineArmor;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeUrineArmorBodyRecipe extends ElementsAmtarsMod.ModElement {
	public RecipeUrineArmorBodyRecipe(ElementsAmtarsMod instance) {
		super(instance, 243);
	}

	public void init(FMLInitializationEvent event) {
		// The top row "a b" leaves its middle slot empty, and the two rows below are full, giving
		// 2 + 3 + 3 = 8 items. The gap must stay empty, and all eight letters map to the same
		// stack.
		GameRegistry.addRecipe(new ItemStack(ItemUrineArmor.body, 1),
				new Object[] { "a b", "cde", "fgh", 'a', new ItemStack(ItemSolidPiss.block, 1), 'b', new ItemStack(ItemSolidPiss.block, 1), 'c', new ItemStack(ItemSolidPiss.block, 1), 'd', new ItemStack(ItemSolidPiss.block, 1), 'e', new ItemStack(ItemSolidPiss.block, 1), 'f', new ItemStack(ItemSolidPiss.block, 1), 'g', new ItemStack(ItemSolidPiss.block, 1), 'h', new ItemStack(ItemSolidPiss.block, 1) });
	}
}

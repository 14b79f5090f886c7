/*
 * Registers a shaped recipe that makes ItemUrineArmor.boots from four ItemSolidPiss.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemSolidPiss;
import net.syrolia.amtars.item.ItemUrineArmor;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeUrineArmorBootsRecipe extends ElementsAmtarsMod.ModElement {
	public RecipeUrineArmorBootsRecipe(ElementsAmtarsMod instance) {
		super(instance, 245);
	}

	public void init(FMLInitializationEvent event) {
		// The pattern "a b" over "c d" is three wide and two tall, with its middle column empty.
		// With only two rows it matches in either the top two or the bottom two rows of a crafting
		// table, as long as the unused row is empty.
		GameRegistry.addRecipe(new ItemStack(ItemUrineArmor.boots, 1), new Object[] { "a b", "c d", 'a', new ItemStack(ItemSolidPiss.block, 1), 'b', new ItemStack(ItemSolidPiss.block, 1), 'c', new ItemStack(ItemSolidPiss.block, 1), 'd', new ItemStack(ItemSolidPiss.block, 1) });
	}
}

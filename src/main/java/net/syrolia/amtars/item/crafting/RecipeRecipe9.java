/*
 * Registers a shapeless recipe that converts one ItemNullItem into one ItemDetangler.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemDetangler;
import net.syrolia.amtars.item.ItemNullItem;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe9 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe9(ElementsAmtarsMod instance) {
		super(instance, 145);
	}

	/**
	 * No other crafting recipe shown matches a lone ItemNullItem, because RecipeRecipe5 and
	 * RecipeRecipe8 both need more inputs, so this recipe alone decides that grid's output.
	 */
	public void init(FMLInitializationEvent event) {
		// Shapeless: one ItemNullItem in any slot, the rest of the grid empty.
		GameRegistry.addShapelessRecipe(new ItemStack(ItemDetangler.block, 1), new Object[] { new ItemStack(ItemNullItem.block, 1) });
	}
}

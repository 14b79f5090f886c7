/*
 * Registers, at initialization, one shapeless recipe that combines a nuker core with one vanilla
 * item to make a redstone nuker.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemNukerCore;
import net.syrolia.amtars.item.ItemRedstoneNuker;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe33 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe33(ElementsAmtarsMod instance) {
		super(instance, 199);
	}

	public void init(FMLInitializationEvent event) {
		// Ingredient order in the array does not matter for a shapeless recipe, and one nuker core
		// is used up for each nuker made.
		GameRegistry.addShapelessRecipe(new ItemStack(ItemRedstoneNuker.block, 1), new Object[] { new ItemStack(Items.field_151137_ax, 1), new ItemStack(ItemNukerCore.block, 1) });
	}
}

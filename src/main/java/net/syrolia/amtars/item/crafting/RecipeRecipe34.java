/*
 * Registers, at initialization, one shapeless recipe that combines a nuker core with one vanilla
 * block to make a grass nuker.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemGrassNuker;
import net.syrolia.amtars.item.ItemNukerCore;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe34 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe34(ElementsAmtarsMod instance) {
		super(instance, 200);
	}

	public void init(FMLInitializationEvent event) {
		// The two ingredients may sit in any slots, and nothing else may be in the grid, so one
		// core and one block give one nuker.
		GameRegistry.addShapelessRecipe(new ItemStack(ItemGrassNuker.block, 1), new Object[] { new ItemStack(Blocks.field_150329_H, 1), new ItemStack(ItemNukerCore.block, 1) });
	}
}

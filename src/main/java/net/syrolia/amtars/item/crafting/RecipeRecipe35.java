/*
 * Registers, at initialization, one shapeless recipe that makes a nuker core from one vanilla item
 * and one ItemNullItem.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemNukerCore;
import net.syrolia.amtars.item.ItemNullItem;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe35 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe35(ElementsAmtarsMod instance) {
		super(instance, 201);
	}

	public void init(FMLInitializationEvent event) {
		// The ingredients match in any slots and any order, and the grid must hold exactly these
		// two, one of each.
		GameRegistry.addShapelessRecipe(new ItemStack(ItemNukerCore.block, 1), new Object[] { new ItemStack(Items.field_151059_bz, 1), new ItemStack(ItemNullItem.block, 1) });
	}
}

/*
 * Adds a furnace recipe in which smelting one ItemNullItem yields one ItemTest.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemNullItem;
import net.syrolia.amtars.item.ItemTest;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe47 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe47(ElementsAmtarsMod instance) {
		super(instance, 269);
	}

	public void init(FMLInitializationEvent event) {
		// The third argument, 1F, is the experience granted for each smelted item. The input stack
		// carries damage 0, and the furnace lookup compares damage as well as item.
		GameRegistry.addSmelting(new ItemStack(ItemNullItem.block, 1), new ItemStack(ItemTest.block, 1), 1F);
	}
}

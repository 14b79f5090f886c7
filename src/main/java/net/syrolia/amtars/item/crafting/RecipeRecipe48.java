/*
 * Registers a shapeless recipe that combines one ItemTeleporter and one ItemTest into one
 * ItemOreFinder.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemOreFinder;
import net.syrolia.amtars.item.ItemTeleporter;
import net.syrolia.amtars.item.ItemTest;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe48 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe48(ElementsAmtarsMod instance) {
		super(instance, 274);
	}

	public void init(FMLInitializationEvent event) {
		// Because the recipe is shapeless, the two inputs may take any two slots in either order.
		// A third item anywhere in the grid stops the match. One of each input is used up per
		// craft.
		GameRegistry.addShapelessRecipe(new ItemStack(ItemOreFinder.block, 1), new Object[] { new ItemStack(ItemTeleporter.block, 1), new ItemStack(ItemTest.block, 1) });
	}
}

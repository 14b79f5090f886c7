/*
 * Registers a shaped recipe that surrounds one ItemSyringe with four ItemNullItem in a plus shape
 * to make one ItemSingleUseNullifier.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemNullItem;
import net.syrolia.amtars.item.ItemSingleUseNullifier;
import net.syrolia.amtars.item.ItemSyringe;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe5 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe5(ElementsAmtarsMod instance) {
		super(instance, 102);
	}

	public void init(FMLInitializationEvent event) {
		// Rows " a ", "bcd" and " e " put the syringe in the centre, with null items above, left,
		// right and below it. The four corner spaces must stay empty, and the three-row shape
		// needs a crafting table.
		GameRegistry.addRecipe(new ItemStack(ItemSingleUseNullifier.block, 1), new Object[] { " a ", "bcd", " e ", 'a', new ItemStack(ItemNullItem.block, 1), 'b', new ItemStack(ItemNullItem.block, 1), 'c', new ItemStack(ItemSyringe.block, 1), 'd', new ItemStack(ItemNullItem.block, 1), 'e', new ItemStack(ItemNullItem.block, 1) });
	}
}

/*
 * Registers, at initialization, one shaped 2x2 recipe that yields a single landmine item from
 * three distinct vanilla ingredients.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemLandmine;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe32 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe32(ElementsAmtarsMod instance) {
		super(instance, 190);
	}

	public void init(FMLInitializationEvent event) {
		// Keys a and d name the same item, so it fills one diagonal (top-left and bottom-right).
		// Keys b and c hold the other two ingredients.
		GameRegistry.addRecipe(new ItemStack(ItemLandmine.block, 1), new Object[] { "ab", "cd", 'a', new ItemStack(Items.field_151016_H, 1), 'b', new ItemStack(Items.field_151137_ax, 1), 'c',
				new ItemStack(Blocks.field_150354_m, 1), 'd', new ItemStack(Items.field_151016_H, 1) });
	}
}

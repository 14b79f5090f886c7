/*
 * Registers, at initialization, one shaped recipe that turns three solid water blocks set side by
 * side into six solid water slabs.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockSolidWaterBlock;
import net.syrolia.amtars.block.BlockSolidWaterSlab;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe27 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe27(ElementsAmtarsMod instance) {
		super(instance, 185);
	}

	public void init(FMLInitializationEvent event) {
		// The single-row pattern "abc" takes three blocks in one row, and the recipe matches
		// whichever row of the grid holds them, so each block yields two slabs.
		GameRegistry.addRecipe(new ItemStack(BlockSolidWaterSlab.block, 6),
				new Object[] { "abc", 'a', new ItemStack(BlockSolidWaterBlock.block, 1), 'b', new ItemStack(BlockSolidWaterBlock.block, 1), 'c',
						new ItemStack(BlockSolidWaterBlock.block, 1) });
	}
}

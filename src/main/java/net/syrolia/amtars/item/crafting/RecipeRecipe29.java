/*
 * Registers, at initialization, one shaped recipe that turns three solid lava blocks placed in a
 * row into six solid lava slabs.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockSolidLavaBlock;
import net.syrolia.amtars.block.BlockSolidLavaSlab;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe29 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe29(ElementsAmtarsMod instance) {
		super(instance, 187);
	}

	public void init(FMLInitializationEvent event) {
		// Three blocks go in and six slabs come out, so each block yields two slabs, and the
		// one-row pattern fits any row of the grid.
		GameRegistry.addRecipe(new ItemStack(BlockSolidLavaSlab.block, 6),
				new Object[] { "abc", 'a', new ItemStack(BlockSolidLavaBlock.block, 1), 'b', new ItemStack(BlockSolidLavaBlock.block, 1), 'c',
						new ItemStack(BlockSolidLavaBlock.block, 1) });
	}
}

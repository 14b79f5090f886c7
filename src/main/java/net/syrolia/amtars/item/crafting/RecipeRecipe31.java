/*
 * Registers, at initialization, one shaped recipe that turns three solid milk blocks in a row into
 * six solid milk slabs.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockSolidMilkBlock;
import net.syrolia.amtars.block.BlockSolidMilkSlab;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe31 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe31(ElementsAmtarsMod instance) {
		super(instance, 189);
	}

	public void init(FMLInitializationEvent event) {
		// The single-row pattern "abc" needs three adjacent blocks in any one row of the grid, and
		// each block gives two slabs.
		GameRegistry.addRecipe(new ItemStack(BlockSolidMilkSlab.block, 6),
				new Object[] { "abc", 'a', new ItemStack(BlockSolidMilkBlock.block, 1), 'b', new ItemStack(BlockSolidMilkBlock.block, 1), 'c',
						new ItemStack(BlockSolidMilkBlock.block, 1) });
	}
}

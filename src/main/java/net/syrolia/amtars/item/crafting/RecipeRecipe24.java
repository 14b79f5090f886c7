/*
 * Registers at initialization a slab recipe that turns three BlockSolidPissBlock in a row into six
 * BlockSolidPissSlab.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockSolidPissBlock;
import net.syrolia.amtars.block.BlockSolidPissSlab;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe24 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe24(ElementsAmtarsMod instance) {
		super(instance, 175);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The pattern is one three-wide row, so it fits any row of a crafting table. Through
		// RecipeRecipe11, the three blocks cost 3 × 4 = 12 ItemSolidPiss, two per slab.
		GameRegistry.addRecipe(new ItemStack(BlockSolidPissSlab.block, 6), new Object[]{"abc", 'a', new ItemStack(BlockSolidPissBlock.block, 1), 'b', new ItemStack(BlockSolidPissBlock.block, 1), 'c', new ItemStack(BlockSolidPissBlock.block, 1)});
	}
}

/*
 * Registers at initialization a 2x2 shaped recipe that packs four ItemSolidPiss into one
 * BlockSolidPissBlock.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockSolidPissBlock;
import net.syrolia.amtars.item.ItemSolidPiss;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe11 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe11(ElementsAmtarsMod instance) {
		super(instance, 125);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// All four keys map to the same item, so the letters act as one. A two-by-two shape fits
		// in any 2x2 area, including the player's inventory grid, and each BlockSolidPissBlock
		// costs four ItemSolidPiss.
		GameRegistry.addRecipe(new ItemStack(BlockSolidPissBlock.block, 1), new Object[]{"ab", "cd", 'a', new ItemStack(ItemSolidPiss.block, 1), 'b', new ItemStack(ItemSolidPiss.block, 1), 'c', new ItemStack(ItemSolidPiss.block, 1), 'd', new ItemStack(ItemSolidPiss.block, 1)});
	}
}

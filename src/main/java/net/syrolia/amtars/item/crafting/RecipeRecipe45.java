/*
 * Registers, at initialization, one shaped 2x2 recipe that packs four ItemTest items into one test
 * block.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockTestBlock;
import net.syrolia.amtars.item.ItemTest;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe45 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe45(ElementsAmtarsMod instance) {
		super(instance, 267);
	}

	public void init(FMLInitializationEvent event) {
		// Keys a to d all name ItemTest, so a full 2x2 square of it is required. Four items become
		// one block, and the square may sit anywhere it fits in the grid.
		GameRegistry.addRecipe(new ItemStack(BlockTestBlock.block, 1),
				new Object[] { "ab", "cd", 'a', new ItemStack(ItemTest.block, 1), 'b', new ItemStack(ItemTest.block, 1), 'c',
						new ItemStack(ItemTest.block, 1), 'd', new ItemStack(ItemTest.block, 1) });
	}
}

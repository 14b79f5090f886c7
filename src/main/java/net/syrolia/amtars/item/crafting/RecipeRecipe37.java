/*
 * Registers, at initialization, one shaped 2x2 recipe that packs four solid lava items into one
 * solid lava block.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockSolidLavaBlock;
import net.syrolia.amtars.item.ItemSolidLava;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe37 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe37(ElementsAmtarsMod instance) {
		super(instance, 217);
	}

	public void init(FMLInitializationEvent event) {
		// All four keys map to the same item, so a full 2x2 square of it is needed. Four items
		// give one block, and the square may sit anywhere it fits in the grid.
		GameRegistry.addRecipe(new ItemStack(BlockSolidLavaBlock.block, 1),
				new Object[] { "ab", "cd", 'a', new ItemStack(ItemSolidLava.block, 1), 'b', new ItemStack(ItemSolidLava.block, 1), 'c',
						new ItemStack(ItemSolidLava.block, 1), 'd', new ItemStack(ItemSolidLava.block, 1) });
	}
}

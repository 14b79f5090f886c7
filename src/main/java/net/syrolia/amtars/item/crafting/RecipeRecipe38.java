/*
 * Registers, at initialization, one shaped 2x2 recipe that packs four solid milk items into one
 * solid milk block.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockSolidMilkBlock;
import net.syrolia.amtars.item.ItemSolidMilk;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe38 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe38(ElementsAmtarsMod instance) {
		super(instance, 218);
	}

	public void init(FMLInitializationEvent event) {
		// The four keys a, b, c and d all name the same item, so the whole 2x2 square must be that
		// item. Four items give one block, and the square may sit anywhere it fits.
		GameRegistry.addRecipe(new ItemStack(BlockSolidMilkBlock.block, 1),
				new Object[] { "ab", "cd", 'a', new ItemStack(ItemSolidMilk.block, 1), 'b', new ItemStack(ItemSolidMilk.block, 1), 'c',
						new ItemStack(ItemSolidMilk.block, 1), 'd', new ItemStack(ItemSolidMilk.block, 1) });
	}
}

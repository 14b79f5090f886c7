/*
 * Registers, at initialization, one shaped 2x2 recipe that packs four solid water items into one
 * solid water block.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockSolidWaterBlock;
import net.syrolia.amtars.item.ItemSolidWater;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe36 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe36(ElementsAmtarsMod instance) {
		super(instance, 216);
	}

	public void init(FMLInitializationEvent event) {
		// All four keys a to d name the same item, so the square needs four of it, a 4:1 ratio,
		// and the 2x2 shape can sit in any corner of a 3x3 grid.
		GameRegistry.addRecipe(new ItemStack(BlockSolidWaterBlock.block, 1),
				new Object[] { "ab", "cd", 'a', new ItemStack(ItemSolidWater.block, 1), 'b', new ItemStack(ItemSolidWater.block, 1), 'c',
						new ItemStack(ItemSolidWater.block, 1), 'd', new ItemStack(ItemSolidWater.block, 1) });
	}
}

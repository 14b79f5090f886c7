/*
 * Registers, during the FML initialization phase, a shaped crafting recipe that turns one
 * BlockTestBlock into four ItemTest items.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockTestBlock;
import net.syrolia.amtars.item.ItemTest;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe46 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe46(ElementsAmtarsMod instance) {
		super(instance, 268);
	}

	public void init(FMLInitializationEvent event) {
		// The pattern "a" is one slot wide and tall, so the block may sit in any slot, even in the
		// 2x2 inventory grid. Every other slot must be empty for the recipe to match.
		GameRegistry.addRecipe(new ItemStack(ItemTest.block, 4), new Object[] { "a", 'a', new ItemStack(BlockTestBlock.block, 1) });
	}
}

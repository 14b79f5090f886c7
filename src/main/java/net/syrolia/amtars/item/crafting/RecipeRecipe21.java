/*
 * Registers at initialization a shaped recipe turning three BlockM4kStone into one
 * Blocks.field_150333_U with damage 0.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockM4kStone;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe21 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe21(ElementsAmtarsMod instance) {
		super(instance, 167);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// This uses the same one-row, three-wide layout as RecipeRecipe20, so any row of a
		// crafting table works. Unlike the brick slab recipe, three inputs produce only one output
		// here.
		GameRegistry.addRecipe(new ItemStack(Blocks.field_150333_U, 1, 0), new Object[]{"abc", 'a', new ItemStack(BlockM4kStone.block, 1), 'b', new ItemStack(BlockM4kStone.block, 1), 'c', new ItemStack(BlockM4kStone.block, 1)});
	}
}

/*
 * Registers at initialization a shaped recipe that folds eight BlockMengerBuilder2 into one
 * BlockMengerBuilder3.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockMengerBuilder2;
import net.syrolia.amtars.block.BlockMengerBuilder3;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe14 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe14(ElementsAmtarsMod instance) {
		super(instance, 134);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// This uses the same hollow ring as RecipeRecipe13, one tier up. A BlockMengerBuilder3
		// takes 8 BlockMengerBuilder2, which is 8 × 8 = 64 BlockMengerBuilder1, or 512
		// Blocks.field_150360_v plus 64 ItemNullItem through RecipeRecipe12.
		GameRegistry.addRecipe(new ItemStack(BlockMengerBuilder3.block, 1), new Object[]{"abc", "d e", "fgh", 'a', new ItemStack(BlockMengerBuilder2.block, 1), 'b', new ItemStack(BlockMengerBuilder2.block, 1), 'c', new ItemStack(BlockMengerBuilder2.block, 1), 'd', new ItemStack(BlockMengerBuilder2.block, 1), 'e', new ItemStack(BlockMengerBuilder2.block, 1), 'f', new ItemStack(BlockMengerBuilder2.block, 1), 'g', new ItemStack(BlockMengerBuilder2.block, 1), 'h', new ItemStack(BlockMengerBuilder2.block, 1)});
	}
}

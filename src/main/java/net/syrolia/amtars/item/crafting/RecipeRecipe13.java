/*
 * Registers at initialization a shaped recipe that folds eight BlockMengerBuilder1 into one
 * BlockMengerBuilder2, the step between RecipeRecipe12 and RecipeRecipe14.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockMengerBuilder1;
import net.syrolia.amtars.block.BlockMengerBuilder2;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe13 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe13(ElementsAmtarsMod instance) {
		super(instance, 133);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The space in "d e" leaves the centre slot required empty, so the eight builders form a
		// ring. Each BlockMengerBuilder1 needs nine items through RecipeRecipe12, so one
		// BlockMengerBuilder2 costs 8 × 9 = 72 base items.
		GameRegistry.addRecipe(new ItemStack(BlockMengerBuilder2.block, 1), new Object[]{"abc", "d e", "fgh", 'a', new ItemStack(BlockMengerBuilder1.block, 1), 'b', new ItemStack(BlockMengerBuilder1.block, 1), 'c', new ItemStack(BlockMengerBuilder1.block, 1), 'd', new ItemStack(BlockMengerBuilder1.block, 1), 'e', new ItemStack(BlockMengerBuilder1.block, 1), 'f', new ItemStack(BlockMengerBuilder1.block, 1), 'g', new ItemStack(BlockMengerBuilder1.block, 1), 'h', new ItemStack(BlockMengerBuilder1.block, 1)});
	}
}

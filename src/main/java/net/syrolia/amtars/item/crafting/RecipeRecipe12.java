/*
 * Registers at initialization the shaped recipe for BlockMengerBuilder1, which RecipeRecipe13
 * consumes to make BlockMengerBuilder2.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockMengerBuilder1;
import net.syrolia.amtars.item.ItemNullItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe12 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe12(ElementsAmtarsMod instance) {
		super(instance, 132);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Eight Blocks.field_150360_v with damage 0 ring the grid and ItemNullItem fills the
		// centre, so one craft uses 8 + 1 = 9 items. A field_150360_v with any other damage value
		// in a ring slot does not match.
		GameRegistry.addRecipe(new ItemStack(BlockMengerBuilder1.block, 1), new Object[]{"abc", "def", "ghi", 'a', new ItemStack(Blocks.field_150360_v, 1, 0), 'b', new ItemStack(Blocks.field_150360_v, 1, 0), 'c', new ItemStack(Blocks.field_150360_v, 1, 0), 'd', new ItemStack(Blocks.field_150360_v, 1, 0), 'e', new ItemStack(ItemNullItem.block, 1), 'f', new ItemStack(Blocks.field_150360_v, 1, 0), 'g', new ItemStack(Blocks.field_150360_v, 1, 0), 'h', new ItemStack(Blocks.field_150360_v, 1, 0), 'i', new ItemStack(Blocks.field_150360_v, 1, 0)});
	}
}

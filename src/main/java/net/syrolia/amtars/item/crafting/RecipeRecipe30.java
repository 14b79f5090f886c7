package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockSolidMilkBlock;
import net.syrolia.amtars.block.BlockSolidMilkStairs;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe30 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe30(ElementsAmtarsMod instance) {
		super(instance, 188);
	}

	public void init(FMLInitializationEvent event) {
		// Six solid milk blocks in a staircase shape craft four stairs. The spaces make the
		// pattern a full 3x3, so those three slots must stay empty for the recipe to match.
		GameRegistry.addRecipe(new ItemStack(BlockSolidMilkStairs.block, (int) (4)),
				new Object[] { "a  ", "bc ", "def", Character.valueOf('a'), new ItemStack(BlockSolidMilkBlock.block, (int) (1)), Character.valueOf('b'), new ItemStack(BlockSolidMilkBlock.block, (int) (1)), Character.valueOf('c'),
						new ItemStack(BlockSolidMilkBlock.block, (int) (1)), Character.valueOf('d'), new ItemStack(BlockSolidMilkBlock.block, (int) (1)), Character.valueOf('e'), new ItemStack(BlockSolidMilkBlock.block, (int) (1)),
						Character.valueOf('f'), new ItemStack(BlockSolidMilkBlock.block, (int) (1)) });
	}
}

package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockSolidWaterBlock;
import net.syrolia.amtars.block.BlockSolidWaterStairs;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe26 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe26(ElementsAmtarsMod instance) {
		super(instance, 184);
	}

	public void init(FMLInitializationEvent event) {
		// Six solid water blocks in a staircase shape craft four stairs. The spaces make the
		// pattern a full 3x3, so those three slots must stay empty for the recipe to match.
		GameRegistry.addRecipe(new ItemStack(BlockSolidWaterStairs.block, (int) (4)),
				new Object[] { "a  ", "bc ", "def", Character.valueOf('a'), new ItemStack(BlockSolidWaterBlock.block, (int) (1)), Character.valueOf('b'), new ItemStack(BlockSolidWaterBlock.block, (int) (1)), Character.valueOf('c'),
						new ItemStack(BlockSolidWaterBlock.block, (int) (1)), Character.valueOf('d'), new ItemStack(BlockSolidWaterBlock.block, (int) (1)), Character.valueOf('e'), new ItemStack(BlockSolidWaterBlock.block, (int) (1)),
						Character.valueOf('f'), new ItemStack(BlockSolidWaterBlock.block, (int) (1)) });
	}
}

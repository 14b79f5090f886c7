/*
 * Registers at initialization a shaped recipe making four BlockM4kBrickStairs from six
 * BlockM4kBricks.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockM4kBrickStairs;
import net.syrolia.amtars.block.BlockM4kBricks;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe19 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe19(ElementsAmtarsMod instance) {
		super(instance, 165);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The padded rows "a  " and "bc " keep the shape three wide, so the three blank slots must
		// stay empty and the bricks form a staircase rising on the left. Shaped recipes also
		// accept the left-right mirror, so 6 bricks make 4 stairs either way.
		GameRegistry.addRecipe(new ItemStack(BlockM4kBrickStairs.block, 4), new Object[]{"a  ", "bc ", "def", 'a', new ItemStack(BlockM4kBricks.block, 1), 'b', new ItemStack(BlockM4kBricks.block, 1), 'c', new ItemStack(BlockM4kBricks.block, 1), 'd', new ItemStack(BlockM4kBricks.block, 1), 'e', new ItemStack(BlockM4kBricks.block, 1), 'f', new ItemStack(BlockM4kBricks.block, 1)});
	}
}

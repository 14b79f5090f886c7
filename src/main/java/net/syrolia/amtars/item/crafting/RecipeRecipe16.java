/*
 * Registers at initialization a shaped recipe that turns eight ItemSingleUseNullifier around one
 * Blocks.field_150335_W into a single BlockNullTNT.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockNullTNT;
import net.syrolia.amtars.item.ItemSingleUseNullifier;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe16 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe16(ElementsAmtarsMod instance) {
		super(instance, 139);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Every slot except 'e' takes ItemSingleUseNullifier, so the full three-by-three grid is
		// needed. One craft consumes eight nullifiers plus one field_150335_W, the same block
		// RecipeRecipe2 uses in its centre.
		GameRegistry.addRecipe(new ItemStack(BlockNullTNT.block, 1), new Object[]{"abc", "def", "ghi", 'a', new ItemStack(ItemSingleUseNullifier.block, 1), 'b', new ItemStack(ItemSingleUseNullifier.block, 1), 'c', new ItemStack(ItemSingleUseNullifier.block, 1), 'd', new ItemStack(ItemSingleUseNullifier.block, 1), 'e', new ItemStack(Blocks.field_150335_W, 1), 'f', new ItemStack(ItemSingleUseNullifier.block, 1), 'g', new ItemStack(ItemSingleUseNullifier.block, 1), 'h', new ItemStack(ItemSingleUseNullifier.block, 1), 'i', new ItemStack(ItemSingleUseNullifier.block, 1)});
	}
}

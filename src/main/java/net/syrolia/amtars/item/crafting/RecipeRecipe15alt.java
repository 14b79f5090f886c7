/*
 * Registers at initialization a second shapeless recipe yielding two ItemAppleJuice from one
 * field_151034_e and one BlockM4kLog.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockM4kLog;
import net.syrolia.amtars.item.ItemAppleJuice;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe15alt extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe15alt(ElementsAmtarsMod instance) {
		super(instance, 181);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// This mirrors RecipeRecipe15 with BlockM4kLog swapped in for Blocks.field_150364_r. Both
		// recipes are registered separately and both set an output count of 2, so the juice yield
		// is the same whichever second ingredient is used.
		GameRegistry.addShapelessRecipe(new ItemStack(ItemAppleJuice.block, 2), new Object[]{new ItemStack(Items.field_151034_e, 1), new ItemStack(BlockM4kLog.block, 1)});
	}
}

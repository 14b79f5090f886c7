/*
 * Registers the reverse of RecipeRecipe49, so one BlockSpam crafts back into nine
 * Items.field_151157_am.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockSpam;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe50 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe50(ElementsAmtarsMod instance) {
		super(instance, 276);
	}

	public void init(FMLInitializationEvent event) {
		// The pattern "a" is 1x1, so the block fits any slot, including the inventory grid. The
		// output count of 9 equals the nine items RecipeRecipe49 takes to make the block.
		GameRegistry.addRecipe(new ItemStack(Items.field_151157_am, 9), new Object[] { "a", 'a', new ItemStack(BlockSpam.block, 1) });
	}
}

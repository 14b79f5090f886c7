/*
 * Registers a shapeless recipe that turns two ItemSolidPiss plus one each of Blocks.field_150335_W
 * and Blocks.field_150359_w into one BlockPissNuke.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockPissNuke;
import net.syrolia.amtars.item.ItemSolidPiss;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe6 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe6(ElementsAmtarsMod instance) {
		super(instance, 105);
	}

	public void init(FMLInitializationEvent event) {
		// Four stacks means exactly four filled slots, in any arrangement. ItemSolidPiss is listed
		// twice, so two separate slots must hold it. Four inputs still fit the 2x2 inventory grid.
		GameRegistry.addShapelessRecipe(new ItemStack(BlockPissNuke.block, 1),
				new Object[] { new ItemStack(Blocks.field_150335_W, 1), new ItemStack(ItemSolidPiss.block, 1), new ItemStack(Blocks.field_150359_w, 1), new ItemStack(ItemSolidPiss.block, 1) });
	}
}

/*
 * Registers, at initialization, one shaped 3x3 recipe that yields a single sequencer block.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockSequencer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe44 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe44(ElementsAmtarsMod instance) {
		super(instance, 265);
	}

	public void init(FMLInitializationEvent event) {
		// The spaces leave all four corners empty, forming a plus shape. Item a sits above, item e
		// below, and keys b and d, which name the same item, flank the vanilla block c in the
		// centre.
		GameRegistry.addRecipe(new ItemStack(BlockSequencer.block, 1),
				new Object[] { " a ", "bcd", " e ", 'a', new ItemStack(Items.field_151107_aW, 1), 'b', new ItemStack(Items.field_151042_j, 1), 'c',
						new ItemStack(Blocks.field_150451_bX, 1), 'd', new ItemStack(Items.field_151042_j, 1), 'e', new ItemStack(Items.field_151113_aN, 1) });
	}
}

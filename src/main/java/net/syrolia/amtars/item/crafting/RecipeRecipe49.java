/*
 * Registers a shaped recipe that packs a full grid of nine Items.field_151157_am into one
 * BlockSpam. RecipeRecipe50 registers the reverse, so nine items round-trip through the block with
 * none lost.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockSpam;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe49 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe49(ElementsAmtarsMod instance) {
		super(instance, 275);
	}

	public void init(FMLInitializationEvent event) {
		// Nine letters all map to the same stack, so the grid works as if one letter filled every
		// slot. All nine slots must hold that item, which means only the 3x3 crafting table grid
		// can make it, not the 2x2 inventory grid.
		GameRegistry.addRecipe(new ItemStack(BlockSpam.block, 1),
				new Object[] { "abc", "def", "ghi", 'a', new ItemStack(Items.field_151157_am, 1), 'b', new ItemStack(Items.field_151157_am, 1), 'c', new ItemStack(Items.field_151157_am, 1), 'd', new ItemStack(Items.field_151157_am, 1), 'e', new ItemStack(Items.field_151157_am, 1), 'f', new ItemStack(Items.field_151157_am, 1), 'g', new ItemStack(Items.field_151157_am, 1), 'h', new ItemStack(Items.field_151157_am, 1), 'i', new ItemStack(Items.field_151157_am, 1) });
	}
}

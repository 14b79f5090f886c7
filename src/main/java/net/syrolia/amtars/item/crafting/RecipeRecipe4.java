/*
 * Registers, at initialization, one shaped 3x3 recipe that yields a single artillery TNT block.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockArtilleryTNT;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe4 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe4(ElementsAmtarsMod instance) {
		super(instance, 101);
	}

	public void init(FMLInitializationEvent event) {
		// Seven keys (a, c, d, e, f, g, i) map to the same vanilla block. So that block fills the
		// grid except the top-middle slot (b) and the bottom-middle slot (h), which hold two
		// different vanilla items. The full 3x3 shape fits the grid in only one position.
		GameRegistry.addRecipe(new ItemStack(BlockArtilleryTNT.block, 1),
				new Object[] { "abc", "def", "ghi", 'a', new ItemStack(Blocks.field_150335_W, 1), 'b', new ItemStack(Items.field_151113_aN, 1), 'c',
						new ItemStack(Blocks.field_150335_W, 1), 'd', new ItemStack(Blocks.field_150335_W, 1), 'e', new ItemStack(Blocks.field_150335_W, 1), 'f',
						new ItemStack(Blocks.field_150335_W, 1), 'g', new ItemStack(Blocks.field_150335_W, 1), 'h', new ItemStack(Items.field_151137_ax, 1), 'i',
						new ItemStack(Blocks.field_150335_W, 1) });
	}
}

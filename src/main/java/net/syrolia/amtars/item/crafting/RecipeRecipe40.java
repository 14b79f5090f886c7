/*
 * Registers, at initialization, one shaped 3x3 recipe that yields a single vertical booster block.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockVerticalBooster;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe40 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe40(ElementsAmtarsMod instance) {
		super(instance, 226);
	}

	public void init(FMLInitializationEvent event) {
		// Seven keys (a, c, d, f, g, h, i) name the same vanilla item, forming a ring around the
		// centre except at the top. There b holds a vanilla block and the centre e holds another
		// vanilla item, so the recipe uses nine ingredients for one booster.
		GameRegistry.addRecipe(new ItemStack(BlockVerticalBooster.block, 1),
				new Object[] { "abc", "def", "ghi", 'a', new ItemStack(Items.field_151042_j, 1), 'b', new ItemStack(Blocks.field_150331_J, 1), 'c',
						new ItemStack(Items.field_151042_j, 1), 'd', new ItemStack(Items.field_151042_j, 1), 'e', new ItemStack(Items.field_151132_bS, 1), 'f',
						new ItemStack(Items.field_151042_j, 1), 'g', new ItemStack(Items.field_151042_j, 1), 'h', new ItemStack(Items.field_151042_j, 1), 'i',
						new ItemStack(Items.field_151042_j, 1) });
	}
}

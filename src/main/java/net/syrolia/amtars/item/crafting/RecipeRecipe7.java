/*
 * Registers a shaped recipe that rings one Items.field_151156_bN with eight Blocks.field_150343_Z
 * to make one BlockTheGrower.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockTheGrower;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe7 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe7(ElementsAmtarsMod instance) {
		super(instance, 107);
	}

	public void init(FMLInitializationEvent event) {
		// Only letter e, the centre of "abc", "def" and "ghi", maps to Items.field_151156_bN. The
		// other eight letters map to Blocks.field_150343_Z, so every edge and corner needs that
		// block and the full table grid is required. Each input has damage 0, and the shaped
		// matcher compares damage, so a block with any other damage value does not match.
		GameRegistry.addRecipe(new ItemStack(BlockTheGrower.block, 1),
				new Object[] { "abc", "def", "ghi", 'a', new ItemStack(Blocks.field_150343_Z, 1), 'b', new ItemStack(Blocks.field_150343_Z, 1), 'c', new ItemStack(Blocks.field_150343_Z, 1), 'd', new ItemStack(Blocks.field_150343_Z, 1), 'e', new ItemStack(Items.field_151156_bN, 1), 'f', new ItemStack(Blocks.field_150343_Z, 1), 'g', new ItemStack(Blocks.field_150343_Z, 1), 'h', new ItemStack(Blocks.field_150343_Z, 1), 'i', new ItemStack(Blocks.field_150343_Z, 1) });
	}
}

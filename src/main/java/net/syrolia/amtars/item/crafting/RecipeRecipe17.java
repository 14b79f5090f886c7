/*
 * Registers at initialization a shaped recipe for one ItemFireExtinguisher.block, built from two
 * ingredients arranged in columns.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemFireExtinguisher;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe17 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe17(ElementsAmtarsMod instance) {
		super(instance, 158);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Keys a, d, g and c, f, i all take Items.field_151119_aD, while b, e, h take
		// Blocks.field_150354_m. The outer columns therefore hold six of the item and the middle
		// column three of the block, nine slots in all.
		GameRegistry.addRecipe(new ItemStack(ItemFireExtinguisher.block, 1), new Object[]{"abc", "def", "ghi", 'a', new ItemStack(Items.field_151119_aD, 1), 'b', new ItemStack(Blocks.field_150354_m, 1), 'c', new ItemStack(Items.field_151119_aD, 1), 'd', new ItemStack(Items.field_151119_aD, 1), 'e', new ItemStack(Blocks.field_150354_m, 1), 'f', new ItemStack(Items.field_151119_aD, 1), 'g', new ItemStack(Items.field_151119_aD, 1), 'h', new ItemStack(Blocks.field_150354_m, 1), 'i', new ItemStack(Items.field_151119_aD, 1)});
	}
}

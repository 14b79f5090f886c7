/*
 * Registers at initialization a shaped recipe for one BlockLiquidSolidifier.block.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockLiquidSolidifier;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe25 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe25(ElementsAmtarsMod instance) {
		super(instance, 176);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The space in "a b" leaves the top middle slot required empty. Seven slots take
		// Items.field_151042_j and the centre 'd' takes Items.field_151133_ar, so one craft uses
		// eight items and needs a three-by-three grid.
		GameRegistry.addRecipe(new ItemStack(BlockLiquidSolidifier.block, 1), new Object[]{"a b", "cde", "fgh", 'a', new ItemStack(Items.field_151042_j, 1), 'b', new ItemStack(Items.field_151042_j, 1), 'c', new ItemStack(Items.field_151042_j, 1), 'd', new ItemStack(Items.field_151133_ar, 1), 'e', new ItemStack(Items.field_151042_j, 1), 'f', new ItemStack(Items.field_151042_j, 1), 'g', new ItemStack(Items.field_151042_j, 1), 'h', new ItemStack(Items.field_151042_j, 1)});
	}
}

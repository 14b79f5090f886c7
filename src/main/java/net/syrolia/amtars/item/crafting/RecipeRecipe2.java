/*
 * Registers at initialization a shaped recipe for one ItemMissile, built on the same plus-shaped
 * frame as RecipeRecipe1.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemMissile;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe2 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe2(ElementsAmtarsMod instance) {
		super(instance, 99);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Four Items.field_151042_j fill the top, left, right and bottom arms around
		// Blocks.field_150335_W in the centre, and the blank corners must stay empty. Compared
		// with RecipeRecipe1, only the top and centre ingredients differ.
		GameRegistry.addRecipe(new ItemStack(ItemMissile.block, 1), new Object[]{" a ", "bcd", " e ", 'a', new ItemStack(Items.field_151042_j, 1), 'b', new ItemStack(Items.field_151042_j, 1), 'c', new ItemStack(Blocks.field_150335_W, 1), 'd', new ItemStack(Items.field_151042_j, 1), 'e', new ItemStack(Items.field_151042_j, 1)});
	}
}

/*
 * Registers a shaped recipe that builds one ItemScopedSprayBottle from four vanilla ingredients:
 * Blocks.field_150410_aZ, Items.field_151131_as, Items.field_151007_F and Items.field_151069_bo.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemScopedSprayBottle;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe51 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe51(ElementsAmtarsMod instance) {
		super(instance, 281);
	}

	public void init(FMLInitializationEvent event) {
		// Rows "a ", "bc" and "d " make a shape two wide and three tall. Ingredient a sits above b
		// and d sits below it, with c to the right of b. The trailing spaces are slots that must
		// stay empty, and the three rows need a crafting table.
		GameRegistry.addRecipe(new ItemStack(ItemScopedSprayBottle.block, 1), new Object[] { "a ", "bc", "d ", 'a', new ItemStack(Blocks.field_150410_aZ, 1), 'b', new ItemStack(Items.field_151131_as, 1), 'c', new ItemStack(Items.field_151007_F, 1), 'd', new ItemStack(Items.field_151069_bo, 1) });
	}
}

/*
 * Registers, at initialization, one shapeless recipe that makes two syringes from one vanilla
 * block plus one vanilla item.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemSyringe;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe3 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe3(ElementsAmtarsMod instance) {
		super(instance, 100);
	}

	public void init(FMLInitializationEvent event) {
		// Because the recipe is shapeless, the two ingredients match in any slots and in any
		// order, but no other item may share the grid.
		GameRegistry.addShapelessRecipe(new ItemStack(ItemSyringe.block, 2),
				new Object[] { new ItemStack(Blocks.field_150359_w, 1), new ItemStack(Items.field_151042_j, 1) });
	}
}

/*
 * Registers, at initialization, one shapeless recipe that makes jif noodles from one vanilla item
 * and one vanilla block.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemJifNoodles;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe41 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe41(ElementsAmtarsMod instance) {
		super(instance, 229);
	}

	public void init(FMLInitializationEvent event) {
		// The block ingredient is built with damage value 2, so only that metadata variant of the
		// block matches. Other variants of the same block are rejected.
		GameRegistry.addShapelessRecipe(new ItemStack(ItemJifNoodles.block, 1), new Object[] { new ItemStack(Items.field_151015_O, 1), new ItemStack(Blocks.field_150364_r, 1, 2) });
	}
}

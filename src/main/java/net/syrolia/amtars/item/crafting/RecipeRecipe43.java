/*
 * Registers, at initialization, one shapeless recipe that makes a random signal generator from one
 * vanilla block plus one ItemNullItem.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockRandomSignalGenerator;
import net.syrolia.amtars.item.ItemNullItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe43 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe43(ElementsAmtarsMod instance) {
		super(instance, 264);
	}

	public void init(FMLInitializationEvent event) {
		// Being shapeless, the two ingredients may be placed in any slots, but the grid must
		// contain exactly these two.
		GameRegistry.addShapelessRecipe(new ItemStack(BlockRandomSignalGenerator.block, 1), new Object[] { new ItemStack(Blocks.field_150451_bX, 1), new ItemStack(ItemNullItem.block, 1) });
	}
}

/*
 * Registers at initialization a shapeless recipe that turns two ingredients into one
 * ItemMagic8Ball.block.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemMagic8Ball;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe10 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe10(ElementsAmtarsMod instance) {
		super(instance, 146);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Because the recipe is shapeless, the two stacks may sit in any slots, but the grid must
		// hold just these two. The trailing 0 on field_151100_aR means only damage value 0 of that
		// item matches.
		GameRegistry.addShapelessRecipe(new ItemStack(ItemMagic8Ball.block, 1), new Object[]{new ItemStack(Items.field_151128_bU, 1), new ItemStack(Items.field_151100_aR, 1, 0)});
	}
}

/*
 * Registers a shaped recipe that makes ItemUrineArmor.helmet from five ItemSolidPiss.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemSolidPiss;
import net.syrolia.amtars.item.ItemUrineArmor;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeUrineArmorHelmetRecipe extends ElementsAmtarsMod.ModElement {
	public RecipeUrineArmorHelmetRecipe(ElementsAmtarsMod instance) {
		super(instance, 242);
	}

	public void init(FMLInitializationEvent event) {
		// The rows "abc" over "d e" form a 3x2 shape with an empty middle slot in the lower row,
		// giving 3 + 2 = 5 items. The shape can sit in the top two or the bottom two rows of the
		// table.
		GameRegistry.addRecipe(new ItemStack(ItemUrineArmor.helmet, 1),
				new Object[] { "abc", "d e", 'a', new ItemStack(ItemSolidPiss.block, 1), 'b', new ItemStack(ItemSolidPiss.block, 1), 'c', new ItemStack(ItemSolidPiss.block, 1), 'd', new ItemStack(ItemSolidPiss.block, 1), 'e', new ItemStack(ItemSolidPiss.block, 1) });
	}
}

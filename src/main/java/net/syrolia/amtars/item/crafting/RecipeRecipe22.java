/*
 * Registers at initialization a nine-slot shaped recipe producing one Items.field_151105_aU.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemSolidMilk;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe22 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe22(ElementsAmtarsMod instance) {
		super(instance, 173);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Read top to bottom, the rows are three ItemSolidMilk; then field_151102_aT,
		// field_151110_aK, field_151102_aT; then three field_151015_O. One craft uses nine items
		// of four kinds and needs every slot of a three-by-three grid filled.
		GameRegistry.addRecipe(new ItemStack(Items.field_151105_aU, 1), new Object[]{"abc", "def", "ghi", 'a', new ItemStack(ItemSolidMilk.block, 1), 'b', new ItemStack(ItemSolidMilk.block, 1), 'c', new ItemStack(ItemSolidMilk.block, 1), 'd', new ItemStack(Items.field_151102_aT, 1), 'e', new ItemStack(Items.field_151110_aK, 1), 'f', new ItemStack(Items.field_151102_aT, 1), 'g', new ItemStack(Items.field_151015_O, 1), 'h', new ItemStack(Items.field_151015_O, 1), 'i', new ItemStack(Items.field_151015_O, 1)});
	}
}

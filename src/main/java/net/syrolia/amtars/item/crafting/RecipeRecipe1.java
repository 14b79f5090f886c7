/*
 * Adds one shaped crafting recipe for a single ItemMissileLauncher.block when init receives the
 * initialization event. The class is a tagged ElementsAmtarsMod.ModElement that passes 98 to its
 * base constructor.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemMissileLauncher;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe1 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe1(ElementsAmtarsMod instance) {
		super(instance, 98);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The pattern forms a plus whose four blank corners must stay empty. The keys 'b', 'd' and
		// 'e' all take Items.field_151042_j, so one craft consumes three of that item plus one
		// each of field_151016_H and field_151137_ax. Because the shape is 3x3, it needs a
		// three-by-three grid.
		GameRegistry.addRecipe(new ItemStack(ItemMissileLauncher.block, 1), new Object[]{" a ", "bcd", " e ", 'a', new ItemStack(Items.field_151016_H, 1), 'b', new ItemStack(Items.field_151042_j, 1), 'c', new ItemStack(Items.field_151137_ax, 1), 'd', new ItemStack(Items.field_151042_j, 1), 'e', new ItemStack(Items.field_151042_j, 1)});
	}
}

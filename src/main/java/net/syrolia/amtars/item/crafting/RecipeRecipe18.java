/*
 * Registers at initialization a recipe turning one BlockM4kLog into four Blocks.field_150344_f
 * with damage 0.
 */
package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockM4kLog;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe18 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe18(ElementsAmtarsMod instance) {
		super(instance, 164);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// A one-character pattern is a 1x1 shape, so the log may sit in any single slot of either
		// the inventory grid or a crafting table. Every other slot must be empty.
		GameRegistry.addRecipe(new ItemStack(Blocks.field_150344_f, 4, 0), new Object[]{"a", 'a', new ItemStack(BlockM4kLog.block, 1)});
	}
}

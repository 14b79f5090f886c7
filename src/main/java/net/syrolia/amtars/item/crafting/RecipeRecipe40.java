package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockVerticalBooster;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe40 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe40(ElementsAmtarsMod instance) {
		super(instance, 226);
	}

	public void init(FMLInitializationEvent event) {
		// Full 3x3 pattern: field_151042_j fills the seven outer slots other than top centre,
		// which takes field_150331_J, and field_151132_bS goes in the centre. Every slot must be
		// filled, so the recipe has only one position.
		GameRegistry.addRecipe(new ItemStack(BlockVerticalBooster.block, (int) (1)),
				new Object[] { "abc", "def", "ghi", Character.valueOf('a'), new ItemStack(Items.field_151042_j, (int) (1)), Character.valueOf('b'), new ItemStack(Blocks.field_150331_J, (int) (1)), Character.valueOf('c'),
						new ItemStack(Items.field_151042_j, (int) (1)), Character.valueOf('d'), new ItemStack(Items.field_151042_j, (int) (1)), Character.valueOf('e'), new ItemStack(Items.field_151132_bS, (int) (1)), Character.valueOf('f'),
						new ItemStack(Items.field_151042_j, (int) (1)), Character.valueOf('g'), new ItemStack(Items.field_151042_j, (int) (1)), Character.valueOf('h'), new ItemStack(Items.field_151042_j, (int) (1)), Character.valueOf('i'),
						new ItemStack(Items.field_151042_j, (int) (1)) });
	}
}

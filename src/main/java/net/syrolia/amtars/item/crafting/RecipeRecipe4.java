package net.syrolia.amtars.item.crafting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockArtilleryTNT;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class RecipeRecipe4 extends ElementsAmtarsMod.ModElement {
	public RecipeRecipe4(ElementsAmtarsMod instance) {
		super(instance, 101);
	}

	public void init(FMLInitializationEvent event) {
		// Full 3x3 pattern, so every slot is filled and its position is fixed. Seven
		// field_150335_W fill every slot except top centre, which takes field_151113_aN, and
		// bottom centre, which takes field_151137_ax.
		GameRegistry.addRecipe(new ItemStack(BlockArtilleryTNT.block, (int) (1)),
				new Object[] { "abc", "def", "ghi", Character.valueOf('a'), new ItemStack(Blocks.field_150335_W, (int) (1)), Character.valueOf('b'), new ItemStack(Items.field_151113_aN, (int) (1)), Character.valueOf('c'),
						new ItemStack(Blocks.field_150335_W, (int) (1)), Character.valueOf('d'), new ItemStack(Blocks.field_150335_W, (int) (1)), Character.valueOf('e'), new ItemStack(Blocks.field_150335_W, (int) (1)), Character.valueOf('f'),
						new ItemStack(Blocks.field_150335_W, (int) (1)), Character.valueOf('g'), new ItemStack(Blocks.field_150335_W, (int) (1)), Character.valueOf('h'), new ItemStack(Items.field_151137_ax, (int) (1)), Character.valueOf('i'),
						new ItemStack(Blocks.field_150335_W, (int) (1)) });
	}
}

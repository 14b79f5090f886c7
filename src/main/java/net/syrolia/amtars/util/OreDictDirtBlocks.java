/*
 * Registers the mod's dirt and grass blocks under the "dirt" ore dictionary name during
 * initialization, so anything matching that name accepts them.
 */
package net.syrolia.amtars.util;

import cpw.mods.fml.common.event.FMLInitializationEvent;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockM4kDirt;
import net.syrolia.amtars.block.BlockM4kGrassBlock;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

@ElementsAmtarsMod.ModElement.Tag
public class OreDictDirtBlocks extends ElementsAmtarsMod.ModElement {

	public OreDictDirtBlocks(ElementsAmtarsMod instance) {
		super(instance, 161);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Both blocks share one name, and each gets its own entry with a stack size of one.
		OreDictionary.registerOre("dirt", new ItemStack(BlockM4kDirt.block, 1));
		OreDictionary.registerOre("dirt", new ItemStack(BlockM4kGrassBlock.block, 1));
	}
}

/*
 * Adds the mod's leaves block to the "leaves" ore dictionary name at initialization, so anything
 * matching that name accepts it.
 */
package net.syrolia.amtars.util;

import cpw.mods.fml.common.event.FMLInitializationEvent;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockM4kLeaves;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

@ElementsAmtarsMod.ModElement.Tag
public class OreDictLeaveBlocks extends ElementsAmtarsMod.ModElement {

	public OreDictLeaveBlocks(ElementsAmtarsMod instance) {
		super(instance, 163);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The lookup is by exact string, so the spelling of "leaves" decides which recipes see
		// this block.
		OreDictionary.registerOre("leaves", new ItemStack(BlockM4kLeaves.block, 1));
	}
}

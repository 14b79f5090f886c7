/*
 * Adds the mod's log block to the "logs" ore dictionary name at initialization, so anything
 * matching that name accepts it.
 */
package net.syrolia.amtars.util;

import cpw.mods.fml.common.event.FMLInitializationEvent;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockM4kLog;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

@ElementsAmtarsMod.ModElement.Tag
public class OreDictLogBlocks extends ElementsAmtarsMod.ModElement {

	public OreDictLogBlocks(ElementsAmtarsMod instance) {
		super(instance, 162);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The lookup is by exact string, so a recipe asking for any other name will not match this
		// block.
		OreDictionary.registerOre("logs", new ItemStack(BlockM4kLog.block, 1));
	}
}

// Stand-in for Minecraft 1.7.10's WorldGenAbstractTree (not the real class): a tree generator and what a tree may grow into.
package net.minecraft.world.gen.feature;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;

public abstract class WorldGenAbstractTree extends WorldGenerator {
	public WorldGenAbstractTree(boolean notify) { super(notify); }

	/** Whether a tree may replace the block: air, leaves, wood, grass or dirt. */
	protected boolean func_150523_a(Block block) {
		// Vanilla also accepts saplings and vines, and only logs, not all wood.
		Material m = block.func_149688_o();
		return m == Material.field_151579_a || m == Material.field_151584_j || m == Material.field_151575_d
				|| block == Blocks.field_150349_c || block == Blocks.field_150346_d;
	}
}

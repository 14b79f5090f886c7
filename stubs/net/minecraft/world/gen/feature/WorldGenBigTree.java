// Stand-in for Minecraft 1.7.10's WorldGenBigTree (not the real class): a tall oak (log trunk, ball of leaves) on grass or dirt.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class WorldGenBigTree extends WorldGenAbstractTree {
	public WorldGenBigTree(boolean notify) { super(notify); }

	public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
		// A single trunk and leaf ball; vanilla grows branches and several leaf clusters.
		int height = 8 + rand.nextInt(6);
		Block ground = world.func_147439_a(x, y - 1, z);
		if (y < 1 || y + height + 3 > 256 || ground != Blocks.field_150349_c && ground != Blocks.field_150346_d) return false;
		for (int h = 0; h < height; h++) if (!func_150523_a(world.func_147439_a(x, y + h, z))) return false;
		Block leaves = Block.func_149684_b("leaves");
		int top = y + height - 1;
		for (int dx = -3; dx <= 3; dx++)
			for (int dy = -3; dy <= 2; dy++)
				for (int dz = -3; dz <= 3; dz++)
					if (leaves != null && dx * dx + dy * dy + dz * dz <= 10 && world.func_147437_c(x + dx, top + dy, z + dz))
						func_150516_a(world, x + dx, top + dy, z + dz, leaves, 0);
		for (int h = 0; h < height; h++) func_150516_a(world, x, y + h, z, Blocks.field_150364_r, 0);
		func_150516_a(world, x, y - 1, z, Blocks.field_150346_d, 0);
		return true;
	}
}

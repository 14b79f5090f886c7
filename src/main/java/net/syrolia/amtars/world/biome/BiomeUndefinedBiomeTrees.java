/*
 * Defines a BlockUndefinedBlock biome with its own tree generator. initElements constructs the
 * biome into the static field, while init is empty, so this class registers it nowhere. Compared
 * with the undefined biome without trees, it sets field_76832_z to 1 and leaves the spawn lists
 * empty. Its func_150567_a returns a new CustomTree, which checks clearance and ground, then
 * places BlockUndefinedLeaves and a BlockUndefinedWood trunk.
 */
package net.syrolia.amtars.world.biome;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockUndefinedBlock;
import net.syrolia.amtars.block.BlockUndefinedLeaves;
import net.syrolia.amtars.block.BlockUndefinedWood;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

@ElementsAmtarsMod.ModElement.Tag
public class BiomeUndefinedBiomeTrees extends ElementsAmtarsMod.ModElement {
	public static BiomeGenCustom biome;
	public BiomeUndefinedBiomeTrees(ElementsAmtarsMod instance) {
		super(instance, 273);
	}

	@Override
	public void initElements() {
		biome = new BiomeGenCustom();
	}

	@Override
	public void init(FMLInitializationEvent event) {
	}
	static class BiomeGenCustom extends BiomeGenBase {
		public BiomeGenCustom() {
			super(ElementsAmtarsMod.nextBiomeID++);
			this.func_76735_a("undefined_biome_trees");
			this.func_76732_a(2.0F, 0.0F);
			this.field_76748_D = 0f;
			this.field_76749_E = 0f;
			this.field_76759_H = -1;
			this.field_76752_A = BlockUndefinedBlock.block;
			this.field_76753_B = BlockUndefinedBlock.block;
			this.field_76760_I.field_76832_z = 1;
			this.field_76760_I.field_76802_A = 0;
			this.field_76760_I.field_76803_B = 0;
			this.field_76760_I.field_76798_D = 0;
			this.field_76760_I.field_76807_J = 0;
			this.field_76760_I.field_76799_E = 0;
			this.field_76760_I.field_76800_F = 0;
			this.field_76760_I.field_76801_G = 0;
			this.field_76760_I.field_76805_H = 0;
			this.field_76761_J.clear();
			this.field_76762_K.clear();
			this.field_76755_L.clear();
			this.field_82914_M.clear();
		}

		@Override
		public BiomeDecorator func_76729_a() {
			return new BiomeDecorator() {
				protected void func_76797_b() {
				}
			};
		}

		@Override
		@SideOnly(Side.CLIENT)
		public int func_150558_b(int x, int y, int z) {
			return -1;
		}

		@Override
		@SideOnly(Side.CLIENT)
		public int func_150571_c(int x, int y, int z) {
			return -1;
		}

		@Override
		@SideOnly(Side.CLIENT)
		public int func_76731_a(float currentTemperature) {
			return -1;
		}

		@Override
		public WorldGenAbstractTree func_150567_a(Random rand) {
			return new BiomeUndefinedBiomeTrees.CustomTree();
		}
	}
	static class CustomTree extends WorldGenAbstractTree {
		CustomTree() {
			super(false);
		}

		/**
		 * Height is 4 to 8; nothing is written until the clearance scan, the ground check and the
		 * final bound all pass, so a false result leaves the world untouched.
		 */
		public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
			int height = rand.nextInt(5) + 4;
			boolean spawnTree = true;
			// Rejects a base at row 0, or a scan whose top row y + height + 1 exceeds 256, e.g. y
			// = 250 with height 8 gives 259.
			if (y >= 1 && y + height + 1 <= 256) {
				for (int j = y; j <= y + 1 + height; ++j) {
					int radius = 1;
					if (j == y) {
						radius = 0;
					}
					// The base row checks only the trunk column, middle rows a 3x3 square, and the
					// last three rows a 5x5 square.
					if (j >= y + height - 1) {
						radius = 2;
					}
					for (int px = x - radius; px <= x + radius && spawnTree; ++px) {
						for (int pz = z - radius; pz <= z + radius && spawnTree; ++pz) {
							// Fires only when y + height + 1 is exactly 256, as with y = 247 and
							// height 8, so the later y < 256 - height - 1 test always holds when
							// it is reached.
							if (j < 0 || j >= 256) {
								spawnTree = false;
							} else if (!func_150523_a(world.func_147439_a(px, j, pz))) {
								spawnTree = false;
							}
						}
					}
				}
				if (!spawnTree) {
					return false;
				} else {
					Block ground = world.func_147439_a(x, y - 1, z);
					Block ground2 = world.func_147439_a(x, y - 2, z);
					// Both blocks under the base must be BlockUndefinedBlock; the block at y - 1
					// is then rewritten as BlockUndefinedBlock.
					if ((ground != BlockUndefinedBlock.block && ground != BlockUndefinedBlock.block)
							|| (ground2 != BlockUndefinedBlock.block && ground2 != BlockUndefinedBlock.block)) {
						return false;
					}
					if (y < 256 - height - 1) {
						world.func_147465_d(x, y - 1, z, BlockUndefinedBlock.block, 0, 2);
						for (int genh = y - 3 + height; genh <= y + height; ++genh) {
							// topOffset runs from -3 to 0, giving leaf radii 2, 2, 1, 1 from the bottom
							// leaf layer to the top.
							int topOffset = genh - (y + height);
							int leafRadius = (int) (1.0D - topOffset * 0.5D);
							for (int leafX = x - leafRadius; leafX <= x + leafRadius; ++leafX) {
								for (int leafZ = z - leafRadius; leafZ <= z + leafRadius; ++leafZ) {
									int dz = leafZ - z;
									// A corner gets a leaf only when rand.nextInt(2) is nonzero
									// and the layer is not the top one, so the top layer is a plus
									// shape; because || short-circuits, the draw happens only at
									// corners. Targets must have Material.field_151579_a, report
									// isLeaves, or already be BlockUndefinedLeaves.
									if ((Math.abs(leafX - x) != leafRadius || Math.abs(dz) != leafRadius || (rand.nextInt(2) != 0 && topOffset != 0))
											&& (world.func_147439_a(leafX, genh, leafZ).func_149688_o() == Material.field_151579_a
													|| world.func_147439_a(leafX, genh, leafZ).isLeaves(world, leafX, genh, leafZ)
													|| world.func_147439_a(leafX, genh, leafZ) == BlockUndefinedLeaves.block)) {
										this.func_150516_a(world, leafX, genh, leafZ, BlockUndefinedLeaves.block, 0);
									}
								}
							}
						}
						for (int genh = 0; genh < height; ++genh) {
							// The trunk fills y to y + height - 1, just under the top leaf layer,
							// overwriting only Material.field_151579_a blocks or
							// BlockUndefinedLeaves, so leaves already placed in its column turn to
							// wood.
							if (world.func_147439_a(x, y + genh, z).func_149688_o() == Material.field_151579_a
									|| world.func_147439_a(x, y + genh, z) == BlockUndefinedLeaves.block) {
								this.func_150516_a(world, x, y + genh, z, BlockUndefinedWood.block, 0);
							}
						}
						return true;
					} else {
						return false;
					}
				}
			} else {
				return false;
			}
		}

		/**
		 * Accepted by the clearance scan: material Material.field_151579_a, BlockUndefinedWood,
		 * BlockUndefinedLeaves or BlockUndefinedBlock.
		 */
		protected boolean func_150523_a(Block blockType) {
			return blockType.func_149688_o() == Material.field_151579_a || blockType == BlockUndefinedWood.block
					|| blockType == BlockUndefinedLeaves.block || blockType == BlockUndefinedBlock.block
					|| blockType == BlockUndefinedBlock.block;
		}
	}
}

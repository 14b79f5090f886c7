/*
 * Adds a two-block plant that generates in chosen overworld biomes, drops an item only from its
 * lower half, and is tinted by biome colour. generateWorld picks one random column per call and
 * places the lower half with metadata 0 and the upper half with metadata 8 through an anonymous
 * WorldGenFlowers. The block class reads bit 8 to choose its icon and its drop. The item class
 * borrows the block's icon and colour once BlockSmallTree.block has been set.
 */
package net.syrolia.amtars.block;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTabBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.BlockDoublePlant;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.ColorizerFoliage;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenFlowers;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;

@ElementsAmtarsMod.ModElement.Tag
public class BlockSmallTree extends ElementsAmtarsMod.ModElement {
	public static Block block = null;
	public BlockSmallTree(ElementsAmtarsMod instance) {
		super(instance, 14);
	}

	@Override
	public void initElements() {
		BlockSmallTree.block = new BlockCustomFlower();
		GameRegistry.registerBlock(BlockSmallTree.block, ItemBlockCustom.class, "small_tree");
	}

	@Override
	public void generateWorld(Random random, int chunkX, int chunkZ, World world, int dimID, IChunkProvider cg, IChunkProvider cp) {
		// Generation is skipped for worlds whose type equals WorldType.field_77138_c and for any
		// dimension other than 0.
		if (WorldType.field_77138_c.equals(world.func_72912_H().func_76067_t()))
			return;
		boolean dimensionCriteria = false;
		if (dimID == 0) {
			dimensionCriteria = true;
		}
		if (!dimensionCriteria)
			return;
		boolean biomeCriteria = false;
		// Biomes are matched by their name string, so a biome under any other name never
		// qualifies.
		BiomeGenBase biome = world.func_72807_a(chunkX, chunkZ);
		if (biome.field_76791_y.equals("comically_large_plains"))
			biomeCriteria = true;
		if (biome.field_76791_y.equals("Plains"))
			biomeCriteria = true;
		if (biome.field_76791_y.equals("Plains"))
			biomeCriteria = true;
		if (biome.field_76791_y.equals("Forest"))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Runs once, so at most one plant is placed per call.
		for (int i = 0; i < 1; i++) {
			// Adds 8 to 23 to chunkX; e.g. nextInt returning 5 gives chunkX + 13.
			int worldX = chunkX + random.nextInt(16) + 8;
			int worldZ = chunkZ + random.nextInt(16) + 8;
			// The Y from func_72976_f becomes the lower half's position, and the ground is checked
			// one block below it.
			int worldY = world.func_72976_f(worldX, worldZ);
			(new WorldGenFlowers(block) {
				@Override
				public boolean func_76484_a(World world, Random random, int x, int y, int z) {
					Block groundBlock = world.func_147439_a(x, y - 1, z);
					// The target block and the one above it must both be empty and the ground must
					// accept this plant; otherwise nothing is placed and false is returned.
					if (groundBlock.canSustainPlant(world, x, y - 1, z, ForgeDirection.UP, (IPlantable) BlockSmallTree.block) && world.func_147437_c(x, y, z) && world.func_147437_c(x, y + 1, z)) {
						// Both halves are placed with flag 2; the upper half carries metadata 8,
						// the bit func_149691_a and func_149650_a test.
						world.func_147465_d(x, y, z, BlockSmallTree.block, 0, 2);
						world.func_147465_d(x, y + 1, z, BlockSmallTree.block, 8, 2);
						return true;
					}
					return false;
				}
			}).func_76484_a(world, random, worldX, worldY, worldZ);
		}
	}

	public static class BlockCustomFlower extends BlockDoublePlant {
		public BlockCustomFlower() {
			super();
			this.func_149672_a(Block.field_149766_f);
			this.func_149647_a(TabTabBlocks.tab);
			func_149711_c(0.5F);
			func_149752_b(0.5F);
			func_149715_a(0.0F);
			this.func_149675_a(true);
			this.func_149663_c("small_tree");
			func_149658_d("amtars:smalltree1");
		}

		@Override
		public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
			return 100;
		}

		@Override
		public int getFireSpreadSpeed(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
			return 60;
		}

		@Override
		public Item func_149650_a(int meta, Random rand, int fortune) {
			// The upper half (metadata 8 and above) drops nothing; the lower half drops the item
			// behind Items.field_151055_y, in the count of 3 that func_149679_a returns whatever
			// the fortune.
			if (meta >= 8) {
				return null;
			}
			return new ItemStack(Items.field_151055_y, 1).func_77973_b();
		}

		public int func_149679_a(int fortune, Random rand) {
			return 3;
		}

		@Override
		public int func_149692_a(int meta) {
			return -1;
		}

		/**
		 * Picking either half yields a metadata-0 stack of this block's item.
		 */
		public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z) {
			return new ItemStack(Item.func_150898_a(this), 1, 0);
		}

		@Override
		public EnumPlantType getPlantType(IBlockAccess world, int x, int y, int z) {
			return EnumPlantType.Plains;
		}

		@Override
		public Block getPlant(IBlockAccess world, int x, int y, int z) {
			return BlockSmallTree.block;
		}

		@Override
		public int getPlantMetadata(IBlockAccess world, int x, int y, int z) {
			return world.func_72805_g(x, y, z);
		}

		@Override
		public int func_149645_b() {
			return 1;
		}

		@Override
		public boolean func_149662_c() {
			return false;
		}

		public boolean func_149686_d() {
			return false;
		}

		/**
		 * Placement needs supporting ground below and air above, where the upper half will go.
		 */
		public boolean func_149742_c(World world, int x, int y, int z) {
			Block groundBlock = world.func_147439_a(x, y - 1, z);
			return groundBlock.canSustainPlant(world, x, y - 1, z, ForgeDirection.UP, this) && world.func_147437_c(x, y + 1, z);
		}

		@SideOnly(Side.CLIENT)
		public int func_149720_d(IBlockAccess world, int x, int y, int z) {
			BiomeGenBase biome = world.func_72807_a(x, z);
			return biome.func_150571_c(x, y, z);
		}

		@Override
		@SideOnly(Side.CLIENT)
		public int func_149741_i(int meta) {
			return ColorizerFoliage.func_77468_c();
		}

		private IIcon iconBottom = null;

		@SideOnly(Side.CLIENT)
		public void func_149651_a(IIconRegister register) {
			field_149761_L = register.func_94245_a("amtars:smalltree1");
			iconBottom = register.func_94245_a("amtars:smalltree2");
		}

		// Metadata bit 8 marks the upper half
		@Override
		@SideOnly(Side.CLIENT)
		public IIcon func_149691_a(int side, int meta) {
			return (meta & 8) != 0 ? field_149761_L : iconBottom;
		}

		@SideOnly(Side.CLIENT)
		public IIcon getPlantItemIcon() {
			return this.field_149761_L;
		}

		/**
		 * Lists only the metadata-0 stack, so the creative tab shows a single entry.
		 */
		public void func_149666_a(Item item, CreativeTabs tab, List list) {
			list.add(new ItemStack(item, 1, 0));
		}
	}

	public static class ItemBlockCustom extends ItemBlock {
		public ItemBlockCustom(Block block) {
			super(block);
		}

		@Override
		public IIcon func_77617_a(int meta) {
			// Falls back to the superclass while BlockSmallTree.block is still null; the cast
			// holds because initElements assigns a BlockCustomFlower.
			return BlockSmallTree.block != null ? ((BlockCustomFlower) BlockSmallTree.block).getPlantItemIcon() : super.func_77617_a(meta);
		}

		@Override
		public int func_82790_a(ItemStack stack, int pass) {
			return BlockSmallTree.block != null ? BlockSmallTree.block.func_149741_i(stack.func_77960_j()) : super.func_82790_a(stack, pass);
		}
	}

}

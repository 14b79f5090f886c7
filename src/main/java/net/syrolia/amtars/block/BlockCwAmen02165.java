/*
 * Defines a block that carries a tile entity and reruns a procedure on every tick. func_149726_b
 * schedules the first tick, and func_149674_a keeps the loop going by rescheduling after each run.
 * The tile entity implements an inventory over a zero-length slot array, saves its slots under an
 * "Items" NBT list and sends the same NBT to clients in its description packet. When removed, the
 * block spills the inventory contents as item entities, and its comparator output is computed from
 * that inventory. The block is registered in initElements and the tile entity class later, in
 * init.
 */
package net.syrolia.amtars.block;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.syrolia.amtars.AmtarsModTileEntityCustomBase;
import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTabCreative;
import net.syrolia.amtars.procedure.ProcedureMinnaUpdateTick2;
import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;

@ElementsAmtarsMod.ModElement.Tag
public class BlockCwAmen02165 extends ElementsAmtarsMod.ModElement {
	public static Block block = null;
	public BlockCwAmen02165(ElementsAmtarsMod instance) {
		super(instance, 37);
	}

	@Override
	public void initElements() {
		BlockCwAmen02165.block = new BlockCustom();
		GameRegistry.registerBlock(BlockCwAmen02165.block, ItemBlockCustom.class, "cw_amen_02_165");
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The tile entity id is registered in the init phase, after the block itself was created
		// in initElements.
		GameRegistry.registerTileEntity(TileEntityCustom.class, "amtars:tileentitycw_amen_02_165");
	}
	public static class BlockCustom extends Block implements ITileEntityProvider {
		public BlockCustom() {
			super(Material.field_151577_b);
			func_149663_c("cw_amen_02_165");
			func_149658_d("amtars:amen");
			func_149713_g(255);
			func_149711_c(0.6F);
			func_149752_b(0.5F);
			func_149715_a(0F);
			func_149672_a(Block.field_149767_g);
			func_149647_a(TabTabCreative.tab);
		}

		/**
		 * A rate of 1 puts each scheduled tick one game tick later, so the procedure runs every
		 * tick.
		 */
		@Override
		public int func_149738_a(World worldIn) {
			return 1;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_149651_a(IIconRegister iconRegister) {
			faceIcons[0] = iconRegister.func_94245_a("amtars:amen");
			faceIcons[1] = iconRegister.func_94245_a("amtars:amen");
			faceIcons[2] = iconRegister.func_94245_a("amtars:amen");
			faceIcons[3] = iconRegister.func_94245_a("amtars:amen");
			faceIcons[4] = iconRegister.func_94245_a("amtars:amen");
			faceIcons[5] = iconRegister.func_94245_a("amtars:amen");
		}

		public IIcon[] faceIcons = new IIcon[6];

		@Override
		public IIcon func_149691_a(int side, int meta) {
			return faceIcons[side];
		}

		@Override
		public MapColor func_149728_f(int meta) {
			return MapColor.field_151664_l;
		}

		/**
		 * Accepts every plant on every side.
		 */
		@Override
		public boolean canSustainPlant(IBlockAccess world, int x, int y, int z, ForgeDirection direction,
				IPlantable plantable) {
			return true;
		}

		/**
		 * Passes block events to super first, then forwards them to the tile entity at the
		 * position; with no tile entity the event reports false.
		 */
		@Override
		public boolean func_149696_a(World worldIn, int x, int y, int z, int eventID,
				int eventParam) {
			super.func_149696_a(worldIn, x, y, z, eventID, eventParam);
			TileEntity tileentity = worldIn.func_147438_o(x, y, z);
			return tileentity == null ? false : tileentity.func_145842_c(eventID, eventParam);
		}

		@Override
		public TileEntity func_149915_a(World worldIn, int meta) {
			return new TileEntityCustom();
		}

		@Override
		public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
			// Contents are read before func_147475_p removes the tile entity further down;
			// reversing that order would leave nothing to drop. Super runs last.
			TileEntity tileentity = world.func_147438_o(x, y, z);
			if (tileentity instanceof TileEntityCustom) {
				TileEntityCustom te = (TileEntityCustom) tileentity;
				// Loops over the reported slot count, which is 0 here, so the body runs only if
				// that count is raised.
				for (int i = 0; i < te.func_70302_i_(); ++i) {
					ItemStack itemstack = te.func_70301_a(i);

					if (itemstack != null) {
						// Each stack spawns at one random point 0.1..0.9 inside the block cell on
						// every axis.
						float dx = world.field_73012_v.nextFloat() * 0.8F + 0.1F;
						float dy = world.field_73012_v.nextFloat() * 0.8F + 0.1F;
						float dz = world.field_73012_v.nextFloat() * 0.8F + 0.1F;

						while (itemstack.field_77994_a > 0) {
							// Splits the stack into drops of 10..30 items and caps the last one;
							// 64 might drop as 25, then 30, then the remaining 9.
							int count = world.field_73012_v.nextInt(21) + 10;

							if (count > itemstack.field_77994_a) {
								count = itemstack.field_77994_a;
							}

							itemstack.field_77994_a -= count;
							EntityItem entityitem = new EntityItem(world, x + dx, y + dy, z + dz, new ItemStack(itemstack.func_77973_b(), count, itemstack.func_77960_j()));

							// Gives each dropped piece its own copy of the stack's NBT tag.
							if (itemstack.func_77942_o()) {
								entityitem.func_92059_d().func_77982_d((NBTTagCompound) itemstack.func_77978_p().func_74737_b());
							}

							float spread = 0.05F;
							// Adds a gaussian spread scaled by 0.05 on each axis, plus 0.2 upward
							// so the items pop out of the block.
							entityitem.field_70159_w = ((float) world.field_73012_v.nextGaussian() * spread);
							entityitem.field_70181_x = ((float) world.field_73012_v.nextGaussian() * spread + 0.2F);
							entityitem.field_70179_y = ((float) world.field_73012_v.nextGaussian() * spread);
							world.func_72838_d(entityitem);
						}
					}
				}
			}

			world.func_147475_p(x, y, z);

			super.func_149749_a(world, x, y, z, block, meta);
		}

		@Override
		public boolean func_149740_M() {
			return true;
		}

		@Override
		public int func_149736_g(World worldIn, int x, int y, int z, int meta) {
			// Comparator strength comes from how full this inventory is; any other tile entity, or
			// none, gives 0.
			TileEntity tileentity = worldIn.func_147438_o(x, y, z);
			return tileentity instanceof TileEntityCustom
					? Container.func_94526_b((TileEntityCustom) tileentity)
					: 0;
		}

		@Override
		public void func_149726_b(World world, int x, int y, int z) {
			super.func_149726_b(world, x, y, z);
			// Starts the tick loop when the block is added; without this call func_149674_a would
			// never be reached the first time.
			world.func_147464_a(x, y, z, this, func_149738_a(world));
		}

		@Override
		public void func_149674_a(World world, int x, int y, int z, Random random) {
			super.func_149674_a(world, x, y, z, random);
			{
				// The procedure receives the position and the world by name in this map.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureMinnaUpdateTick2.executeProcedure($_dependencies);
			}
			// Rescheduling after the procedure keeps the one-tick loop alive while the block
			// remains.
			world.func_147464_a(x, y, z, this, func_149738_a(world));
		}
	}
	public static class ItemBlockCustom extends ItemBlock {
		public ItemBlockCustom(Block block) {
			super(block);
		}

		@Override
		public void func_77624_a(ItemStack itemstack, EntityPlayer entity, List list,
				boolean flag) {
			super.func_77624_a(itemstack, entity, list, flag);
			list.add("sure??? i guess???");
		}
	}

	public static class TileEntityCustom extends AmtarsModTileEntityCustomBase
			implements IInventory {
		/**
		 * The slot methods index this array directly with no bounds check, so an index must be
		 * below its length, which the constructor sets to 0.
		 */
		private ItemStack[] stacks;

		public TileEntityCustom() {
			stacks = new ItemStack[0];
		}

		@Override
		public int func_70302_i_() {
			return 0;
		}

		@Override
		public ItemStack func_70301_a(int index) {
			return stacks[index];
		}

		@Override
		public ItemStack func_70298_a(int index, int count) {
			// Asking for at least the whole stack empties the slot and returns the stack.
			// Otherwise count items are split off: 10 items with count 4 returns 4 and leaves 6,
			// and the slot is cleared if it reaches 0. Both paths mark the tile entity changed.
			if (stacks[index] != null) {
				if (stacks[index].field_77994_a <= count) {
					ItemStack itemstack = stacks[index];
					stacks[index] = null;
					func_70296_d();
					return itemstack;
				}

				ItemStack itemstack = stacks[index].func_77979_a(count);

				if (stacks[index].field_77994_a == 0) {
					stacks[index] = null;
				}

				func_70296_d();
				return itemstack;
			} else {
				return null;
			}
		}

		@Override
		public ItemStack func_70304_b(int index) {
			// Returns and clears the slot without marking the tile entity changed, unlike the
			// other slot mutators.
			if (stacks[index] != null) {
				ItemStack itemstack = stacks[index];
				stacks[index] = null;
				return itemstack;
			} else {
				return null;
			}
		}

		@Override
		public void func_70299_a(int index, ItemStack stack) {
			stacks[index] = stack;

			// Clamps to the stack limit, so a stack of 80 becomes 64; the caller's stack object is
			// changed in place.
			if (stack != null && stack.field_77994_a > func_70297_j_()) {
				stack.field_77994_a = func_70297_j_();
			}

			func_70296_d();
		}

		@Override
		public String func_145825_b() {
			return "container.cw_amen_02_165";
		}

		@Override
		public boolean func_145818_k_() {
			return false;
		}

		@Override
		public int func_70297_j_() {
			return 64;
		}

		@Override
		public boolean func_70300_a(EntityPlayer player) {
			// Usable only while this is still the tile entity at its position and the player's
			// squared distance to the block centre is at most 64, that is within 8 blocks.
			return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this ? false
					: player.func_70092_e(this.field_145851_c + 0.5D,
					this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
		}

		@Override
		public void func_70295_k_() {
		}

		@Override
		public void func_70305_f() {
		}

		@Override
		public boolean func_94041_b(int index, ItemStack stack) {
			return true;
		}

		@Override
		public void func_145839_a(NBTTagCompound compound) {
			super.func_145839_a(compound);

			// Type 10 selects compound entries. The saved slot byte is masked with 255 so it reads
			// back as 0..255, and entries outside the array are skipped.
			NBTTagList nbttaglist = compound.func_150295_c("Items", 10);

			for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
				NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);
				int slot = nbttagcompound.func_74771_c("Slot") & 255;

				if (slot >= 0 && slot < this.stacks.length) {
					this.stacks[slot] = ItemStack.func_77949_a(nbttagcompound);
				}
			}
		}

		@Override
		public void func_145841_b(NBTTagCompound compound) {
			super.func_145841_b(compound);

			NBTTagList nbttaglist = new NBTTagList();

			// Writes only occupied slots, each tagged with its index as a byte, which is the
			// format the reader above expects.
			for (int i = 0; i < this.stacks.length; ++i) {
				if (this.stacks[i] != null) {
					NBTTagCompound nbttagcompound = new NBTTagCompound();
					nbttagcompound.func_74774_a("Slot", (byte) i);
					this.stacks[i].func_77955_b(nbttagcompound);
					nbttaglist.func_74742_a(nbttagcompound);
				}
			}

			compound.func_74782_a("Items", nbttaglist);
		}

		@Override
		public Packet func_145844_m() {
			// The description packet carries the full saved NBT. onDataPacket feeds it back
			// through func_145839_a on the client so both sides hold the same slots.
			NBTTagCompound nbtTagCompound = new NBTTagCompound();
			func_145841_b(nbtTagCompound);
			return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0, nbtTagCompound);
		}

		@Override
		public void onDataPacket(NetworkManager networkManager, S35PacketUpdateTileEntity packet) {
			this.func_145839_a(packet.func_148857_g());
		}
	}
}

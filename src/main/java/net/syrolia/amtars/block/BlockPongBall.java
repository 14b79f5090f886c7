/*
 * Defines a block that drives itself through repeating scheduled updates. When the block is added,
 * func_149726_b runs ProcedurePongBallBlockAdded and schedules a first update. Each func_149674_a
 * then runs ProcedurePongBallUpdateTick and schedules the next, so the procedure repeats while the
 * block stays. Both procedures receive the position and world in a string-keyed map. The element
 * registers the block with a tooltip item in initElements and its tile entity type in init; the
 * tile entity is an inventory over an empty slot array that sends its NBT to clients in a
 * description packet.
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
import net.syrolia.amtars.procedure.ProcedurePongBallBlockAdded;
import net.syrolia.amtars.procedure.ProcedurePongBallUpdateTick;
import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class BlockPongBall extends ElementsAmtarsMod.ModElement {
	public static Block block = null;
	public BlockPongBall(ElementsAmtarsMod instance) {
		super(instance, 34);
	}

	@Override
	public void initElements() {
		// The static field is assigned before registration, so code reading BlockPongBall.block
		// gets the registered instance; it stays null until initElements runs.
		BlockPongBall.block = new BlockCustom();
		GameRegistry.registerBlock(BlockPongBall.block, ItemBlockCustom.class, "pong_ball");
	}

	@Override
	public void init(FMLInitializationEvent event) {
		GameRegistry.registerTileEntity(TileEntityCustom.class, "amtars:tileentitypong_ball");
	}

	public static class BlockCustom extends Block implements ITileEntityProvider {
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("pong_ball");
			func_149658_d("amtars:white");
			func_149672_a(Block.field_149777_j);
			func_149711_c(0.0F);
			func_149752_b(0.0F);
			func_149715_a(0.0F);
			func_149713_g(255);

			this.func_149647_a(TabTabCreative.tab);
		}

		// No collision box
		public AxisAlignedBB func_149668_a(World worldIn, int x, int y, int z) {
			return null;
		}

		/**
		 * Returns 5, which func_149726_b and func_149674_a both pass as the scheduling delay, so
		 * changing it changes how often the update procedure runs.
		 */
		@Override
		public int func_149738_a(World world) {
			return 5;
		}

		/**
		 * func_149651_a fills all six entries with the same texture, and func_149691_a indexes
		 * this array by side, so only sides 0 to 5 are expected.
		 */
		public IIcon[] faceIcons = new IIcon[6];

		@SideOnly(Side.CLIENT)
		public void func_149651_a(IIconRegister iconRegister) {
			faceIcons[0] = iconRegister.func_94245_a("amtars:white");
			faceIcons[1] = iconRegister.func_94245_a("amtars:white");
			faceIcons[2] = iconRegister.func_94245_a("amtars:white");
			faceIcons[3] = iconRegister.func_94245_a("amtars:white");
			faceIcons[4] = iconRegister.func_94245_a("amtars:white");
			faceIcons[5] = iconRegister.func_94245_a("amtars:white");
		}

		@Override
		public IIcon func_149691_a(int side, int meta) {
			return faceIcons[side];
		}

		public MapColor func_149728_f(int meta) {
			return MapColor.field_151664_l;
		}

		public TileEntity func_149915_a(World worldIn, int meta) {
			return new TileEntityCustom();
		}

		/**
		 * Forwards a block event to the tile entity at the same position and returns its answer,
		 * or false when there is none.
		 */
		@Override
		public boolean func_149696_a(World worldIn, int x, int y, int z, int eventID, int eventParam) {
			super.func_149696_a(worldIn, x, y, z, eventID, eventParam);
			TileEntity tileentity = worldIn.func_147438_o(x, y, z);
			return tileentity == null ? false : tileentity.func_145842_c(eventID, eventParam);
		}

		@Override
		public void func_149726_b(World world, int x, int y, int z) {
			super.func_149726_b(world, x, y, z);
			// Starts the scheduled cycle that func_149674_a continues.
			world.func_147464_a(x, y, z, this, this.func_149738_a(world));
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			ProcedurePongBallBlockAdded.executeProcedure($_dependencies);
		}

		@Override
		public void func_149674_a(World world, int x, int y, int z, Random random) {
			super.func_149674_a(world, x, y, z, random);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			ProcedurePongBallUpdateTick.executeProcedure($_dependencies);
			// Scheduling again after the procedure keeps the cycle going; without this call the
			// update procedure would run only once after placement.
			world.func_147464_a(x, y, z, this, this.func_149738_a(world));
		}
	}

	public static class ItemBlockCustom extends ItemBlock {
		public ItemBlockCustom(Block block) {
			super(block);
		}

		@Override
		public void func_77624_a(ItemStack itemstack, EntityPlayer entity, List list, boolean flag) {
			super.func_77624_a(itemstack, entity, list, flag);
			list.add("Bounces around the environment.");
			list.add("Make sure you keep it in an enclosed space or else you'll never see it again.");
		}
	}

	public static class TileEntityCustom extends AmtarsModTileEntityCustomBase implements IInventory {
		public TileEntityCustom() {
			super();
		}

		/**
		 * A zero-length array: func_70302_i_ reports 0 slots, the NBT write loop finds nothing to
		 * save, and the read loop's bound check discards every saved entry.
		 */
		private ItemStack[] stacks = new ItemStack[0];

		@Override
		public int func_70302_i_() {
			return 0;
		}

		@Override
		public ItemStack func_70301_a(int slot) {
			return this.stacks[slot];
		}

		@Override
		public ItemStack func_70298_a(int slot, int amount) {
			// A stack no larger than amount is returned whole and the slot is cleared; otherwise
			// amount is split off, e.g. 10 items with amount 3 returns 3 and leaves 7.
			if (this.stacks[slot] != null) {
				if (this.stacks[slot].field_77994_a <= amount) {
					ItemStack itemstack = this.stacks[slot];
					this.stacks[slot] = null;
					this.func_70296_d();
					return itemstack;
				}
				ItemStack itemstack = this.stacks[slot].func_77979_a(amount);
				if (this.stacks[slot].field_77994_a == 0)
					this.stacks[slot] = null;
				this.func_70296_d();
				return itemstack;
			} else {
				return null;
			}
		}

		/**
		 * Empties the slot and returns its stack without calling func_70296_d, unlike func_70298_a
		 * and func_70299_a.
		 */
		public ItemStack func_70304_b(int slot) {
			if (this.stacks[slot] != null) {
				ItemStack itemstack = this.stacks[slot];
				this.stacks[slot] = null;
				return itemstack;
			} else {
				return null;
			}
		}

		@Override
		public void func_70299_a(int slot, ItemStack stack) {
			this.stacks[slot] = stack;
			// Caps the stored stack at func_70297_j_ in place, so a stack of 80 becomes 64.
			if (stack != null && stack.field_77994_a > this.func_70297_j_())
				stack.field_77994_a = this.func_70297_j_();
			this.func_70296_d();
		}

		public String func_145825_b() {
			return "container.pong_ball";
		}

		public boolean func_145818_k_() {
			return false;
		}

		public int func_70297_j_() {
			return 64;
		}

		@Override
		public boolean func_70300_a(EntityPlayer player) {
			// Usable only while this object is still the tile entity at its own position and the
			// player is in range; the 0.5 offsets measure from the block centre, and 64.0 is
			// compared with a squared distance, i.e. 8 blocks.
			return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this ? false
					: player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
		}

		public void func_70295_k_() {
		}

		public void func_70305_f() {
		}

		public boolean func_94041_b(int index, ItemStack stack) {
			return true;
		}

		@Override
		public void func_145839_a(NBTTagCompound compound) {
			super.func_145839_a(compound);
			NBTTagList nbttaglist = compound.func_150295_c("Items", 10);
			for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
				NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);
				// Masking with 255 turns the signed byte back into 0 to 255, e.g. a stored byte of
				// -1 reads as slot 255.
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

		/**
		 * Sends the full NBT from func_145841_b; onDataPacket applies it with func_145839_a, so
		 * the write and read methods must stay symmetric.
		 */
		public Packet func_145844_m() {
			NBTTagCompound nbt = new NBTTagCompound();
			this.func_145841_b(nbt);
			return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0, nbt);
		}

		public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
			this.func_145839_a(pkt.func_148857_g());
		}
	}

}

/*
 * Defines a block backed by a tile entity, registered in two steps: the block in initElements and
 * the tile-entity class in init. On placement, func_149726_b calls world.func_147464_a with this
 * block and its func_149738_a(world) value, then runs ProcedurePointHurtBlockAdded. Each
 * func_149674_a run calls ProcedurePointHurtUpdateTick and then makes that same world call again.
 * Both procedures receive only the coordinates and the world. Activation opens GuiPointHurtUI for
 * the player. The tile entity implements IInventory over a zero-length stack array and saves its
 * "Items" list to NBT, which its update packet carries and onDataPacket reads back.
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

import net.syrolia.amtars.AmtarsMod;
import net.syrolia.amtars.AmtarsModTileEntityCustomBase;
import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTabCreative;
import net.syrolia.amtars.gui.GuiPointHurtUI;
import net.syrolia.amtars.procedure.ProcedurePointHurtBlockAdded;
import net.syrolia.amtars.procedure.ProcedurePointHurtUpdateTick;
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
public class BlockPointHurt extends ElementsAmtarsMod.ModElement {
	/**
	 * Null until initElements assigns it.
	 */
	public static Block block = null;

	public BlockPointHurt(ElementsAmtarsMod instance) {
		super(instance, 35);
	}

	@Override
	public void initElements() {
		BlockPointHurt.block = new BlockCustom();
		GameRegistry.registerBlock(BlockPointHurt.block, ItemBlockCustom.class, "point_hurt");
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// func_149915_a returns new instances of this same class, so this id is the one they are
		// registered under.
		GameRegistry.registerTileEntity(TileEntityCustom.class, "amtars:tileentitypoint_hurt");
	}

	public static class BlockCustom extends Block implements ITileEntityProvider {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("point_hurt");
			func_149658_d("amtars:red");
			func_149672_a(Block.field_149769_e);
			func_149711_c(1.0F);
			func_149752_b(
					2.1474836E09F);
			func_149715_a(0.0F);
			func_149713_g(0);
			func_149647_a(TabTabCreative.tab);
			func_149722_s();
		}

		public AxisAlignedBB func_149668_a(World worldIn, int x, int y, int z) {
			// Returns null for every position, regardless of the coordinates.
			return null;
		}

		public int func_149656_h() {
			return 2;
		}

		/**
		 * One icon per side index 0–5; all six get "amtars:red", the same name passed to
		 * func_149658_d in the constructor.
		 */
		public IIcon[] faceIcons = new IIcon[6];

		@SideOnly(Side.CLIENT)
		public void func_149651_a(IIconRegister iconRegister) {
			this.faceIcons[0] = iconRegister.func_94245_a("amtars:red");
			this.faceIcons[1] = iconRegister.func_94245_a("amtars:red");
			this.faceIcons[2] = iconRegister.func_94245_a("amtars:red");
			this.faceIcons[3] = iconRegister.func_94245_a("amtars:red");
			this.faceIcons[4] = iconRegister.func_94245_a("amtars:red");
			this.faceIcons[5] = iconRegister.func_94245_a("amtars:red");
		}

		@Override
		public IIcon func_149691_a(int side, int meta) {
			// side indexes the array directly, so only 0–5 are valid.
			return this.faceIcons[side];
		}

		public MapColor func_149728_f(int meta) {
			return MapColor.field_151664_l;
		}

		public TileEntity func_149915_a(World worldIn, int meta) {
			// Ignores both world and meta and returns a new tile entity on every call.
			return new TileEntityCustom();
		}

		@Override
		public boolean func_149696_a(World worldIn, int x, int y, int z, int eventID, int eventParam) {
			super.func_149696_a(worldIn, x, y, z, eventID, eventParam);
			// Forwards the event to the tile entity at this position; returns false when there is
			// none, otherwise that tile entity's own answer, while the superclass result is
			// discarded.
			TileEntity tileentity = worldIn.func_147438_o(x, y, z);
			return tileentity == null ? false : tileentity.func_145842_c(eventID, eventParam);
		}

		@Override
		public void func_149726_b(World world, int x, int y, int z) {
			super.func_149726_b(world, x, y, z);
			// Placement makes this call first; func_149674_a repeats it with the same arguments
			// after its procedure, so each of its runs issues the call again.
			world.func_147464_a(x, y, z, this, this.func_149738_a(world));
			{
				// Only position and world go into the map; no entity key is set on this path.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedurePointHurtBlockAdded.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_149674_a(World world, int x, int y, int z, Random random) {
			super.func_149674_a(world, x, y, z, random);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				// The procedure runs before the repeated world call, so if it throws, that call is
				// skipped.
				ProcedurePointHurtUpdateTick.executeProcedure($_dependencies);
			}
			world.func_147464_a(x, y, z, this, this.func_149738_a(world));
		}

		@Override
		public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer entity, int side, float hitX, float hitY, float hitZ) {
			super.func_149727_a(world, x, y, z, entity, side, hitX, hitY, hitZ);
			// entity is already typed EntityPlayer, so this check only excludes null.
			if (entity instanceof EntityPlayer)
				entity.openGui(AmtarsMod.instance, GuiPointHurtUI.GUIID, world, x, y, z);
			// Returns true whether or not the GUI was opened.
			return true;
		}
	}
	public static class ItemBlockCustom extends ItemBlock {
		public ItemBlockCustom(Block block) {
			super(block);
		}

		@Override
		public void func_77624_a(ItemStack itemstack, EntityPlayer entity, List list, boolean flag) {
			super.func_77624_a(itemstack, entity, list, flag);
			// Fixed tooltip strings added after the inherited lines.
			list.add("Deals customizable damage to entities in a customizable radius.");
			list.add("Redstone signal disables it.");
		}
	}

	public static class TileEntityCustom extends AmtarsModTileEntityCustomBase implements IInventory {
		/**
		 * Zero-length, the same count func_70302_i_ reports; the slot methods below index it
		 * without a bounds check, so a slot must be below stacks.length.
		 */
		private ItemStack[] stacks = new ItemStack[0];

		@Override
		public int func_70302_i_() {
			return 0;
		}

		@Override
		public ItemStack func_70301_a(int slot) {
			return stacks[slot];
		}

		@Override
		public ItemStack func_70298_a(int slot, int amount) {
			// Two removal paths: with a count of 10 and amount 10 (or more) the whole stack is
			// taken and the slot cleared; with amount 4 func_77979_a(4) returns the part and the
			// remainder stays in the slot.
			if (stacks[slot] != null) {
				if (stacks[slot].field_77994_a <= amount) {
					ItemStack itemstack = stacks[slot];
					stacks[slot] = null;
					func_70296_d();
					return itemstack;
				}
				ItemStack itemstack = stacks[slot].func_77979_a(amount);
				// Clears the slot when the remainder's count reaches 0, so no empty stack is left
				// behind.
				if (stacks[slot].field_77994_a == 0)
					stacks[slot] = null;
				func_70296_d();
				return itemstack;
			} else {
				return null;
			}
		}

		public ItemStack func_70304_b(int slot) {
			// Empties the slot and returns the old stack; unlike func_70298_a it does not call
			// func_70296_d.
			if (stacks[slot] != null) {
				ItemStack stack = stacks[slot];
				stacks[slot] = null;
				return stack;
			} else {
				return null;
			}
		}

		@Override
		public void func_70299_a(int slot, ItemStack stack) {
			stacks[slot] = stack;
			// The reference is stored first and its count is then capped on that same object at
			// func_70297_j_, so a stack of 70 becomes 64, including in the caller's copy.
			if (stack != null && stack.field_77994_a > func_70297_j_())
				stack.field_77994_a = func_70297_j_();
			func_70296_d();
		}

		public String func_145825_b() {
			return "container.point_hurt";
		}

		public boolean func_145818_k_() {
			return false;
		}

		@Override
		public boolean func_70300_a(EntityPlayer player) {
			// False when the world's tile entity at this tile's coordinates is a different object;
			// otherwise the result of player.func_70092_e at the block centre (each coordinate +
			// 0.5) must not exceed 64.0D.
			return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this ? false
					: player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
		}

		public void func_70295_k_() {
		}

		public void func_70305_f() {
		}

		public boolean func_94041_b(int index, ItemStack stack) {
			// Accepts any stack for any index.
			return true;
		}

		@Override
		public void func_145839_a(NBTTagCompound compound) {
			super.func_145839_a(compound);
			NBTTagList nbttaglist = compound.func_150295_c("Items", 10);
			for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
				NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);
				// Masking with 0xff turns the stored byte into 0–255, so a negative byte never
				// gives a negative index; entries not below stacks.length are skipped, which with
				// the zero-length array means every entry.
				int slot = nbttagcompound.func_74771_c("Slot") & 0xff;
				if (slot >= 0 && slot < this.stacks.length) {
					this.stacks[slot] = ItemStack.func_77949_a(nbttagcompound);
				}
			}
		}

		@Override
		public void func_145841_b(NBTTagCompound compound) {
			super.func_145841_b(compound);
			NBTTagList nbttaglist = new NBTTagList();
			// Each non-null stack is written with its index cast to byte, in the same
			// "Items"/"Slot" layout that func_145839_a reads back.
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

		public Packet func_145844_m() {
			NBTTagCompound tag = new NBTTagCompound();
			// The packet carries the full state written by func_145841_b; onDataPacket passes its
			// tag back through func_145839_a, so both ends share one format.
			this.func_145841_b(tag);
			return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0, tag);
		}

		public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
			func_145839_a(pkt.func_148857_g());
		}

		public int func_70297_j_() {
			// The cap that func_70299_a applies to stack counts.
			return 64;
		}
	}
}

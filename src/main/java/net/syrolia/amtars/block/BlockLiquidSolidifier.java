/*
 * Adds a block whose behaviour lives in two procedure classes. Placing it schedules a tick, and
 * each tick hands the position and world to ProcedureLiquidSolidifierUpdateTick and then schedules
 * the next tick. Right-clicks go to ProcedureLiquidSolidifierOnBlockRightClicked, and both
 * procedures receive their data through a string-keyed map. Each placed block gets its own
 * TileEntityCustom with six item slots, which is saved to and loaded from an "Items" NBT list and
 * sent to clients in the same form. When the block is removed, its stored stacks are spilled as
 * item entities, and comparators read a signal from the inventory.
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
import net.syrolia.amtars.creativetab.TabTabBlocks;
import net.syrolia.amtars.procedure.ProcedureLiquidSolidifierOnBlockRightClicked;
import net.syrolia.amtars.procedure.ProcedureLiquidSolidifierUpdateTick;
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
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class BlockLiquidSolidifier extends ElementsAmtarsMod.ModElement {
	/**
	 * Stays null until initElements runs, so anything that reads it earlier sees null.
	 */
	public static Block block = null;
	public BlockLiquidSolidifier(ElementsAmtarsMod instance) {
		super(instance, 9);
	}

	@Override
	public void initElements() {
		BlockLiquidSolidifier.block = new BlockCustom();
		GameRegistry.registerBlock(BlockLiquidSolidifier.block, ItemBlockCustom.class, "liquid_solidifier");
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The tile entity is registered in init, after initElements has registered the block, and
		// saved worlds store this id with each tile entity. A different string would no longer map
		// those saved entries to TileEntityCustom.
		GameRegistry.registerTileEntity(TileEntityCustom.class, "amtars:tileentityliquid_solidifier");
	}
	public static class BlockCustom extends Block implements ITileEntityProvider {
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("liquid_solidifier");
			func_149658_d("amtars:solidifierbottom");
			func_149672_a(Block.field_149777_j);
			func_149711_c(3.0F);
			func_149752_b(2.0F);
			func_149715_a(0.0F);
			func_149713_g(255);
			func_149647_a(TabTabBlocks.tab);
		}
		
		// Mobility flag 2: pistons cannot push this block
		@Override
		public int func_149656_h() {
			return 2;
		}
		
		/**
		 * Filled only on the client by the icon-registration method below, and indexed by side
		 * number.
		 */
		public IIcon[] faceIcons = new IIcon[6];
		
		@SideOnly(Side.CLIENT)
		@Override
		public void func_149651_a(IIconRegister iconRegister) {
			// Side 0 gets "solidifierbottom", side 1 "solidifiertop" and side 2 "solidifierside",
			// while sides 3 to 5 share "solidifierside2".
			faceIcons[0] = iconRegister.func_94245_a("amtars:solidifierbottom");
			faceIcons[1] = iconRegister.func_94245_a("amtars:solidifiertop");
			faceIcons[2] = iconRegister.func_94245_a("amtars:solidifierside");
			faceIcons[3] = iconRegister.func_94245_a("amtars:solidifierside2");
			faceIcons[4] = iconRegister.func_94245_a("amtars:solidifierside2");
			faceIcons[5] = iconRegister.func_94245_a("amtars:solidifierside2");
		}
		
		@Override
		public IIcon func_149691_a(int side, int meta) {
			// Meta is ignored and side indexes the array directly, so a side outside 0..5 throws.
			return faceIcons[side];
		}
		
		@Override
		public MapColor func_149728_f(int meta) {
			return MapColor.field_151664_l;
		}
		
		@Override
		public TileEntity func_149915_a(World world, int meta) 
		{
			// Each placement gets a fresh tile entity whose six slots start empty.
			return new TileEntityCustom();
		}

		@Override
		public boolean func_149696_a(World world, int x, int y, int z, int eventID, int eventParam)
		{
			// Block events are passed on to the tile entity at the position; with no tile entity
			// there, the event reports false.
			super.func_149696_a(world, x, y, z, eventID, eventParam);
			TileEntity tileentity = world.func_147438_o(x, y, z);
			return tileentity == null ? false : tileentity.func_145842_c(eventID, eventParam);
		}

		@Override
		public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
		{
			// Each non-null slot is spilled before the tile entity is removed further down. The
			// stored stack's count is drawn down to zero rather than the slot being set to null.
			TileEntity tileentity = world.func_147438_o(x, y, z);
			if (tileentity instanceof TileEntityCustom)
			{
				TileEntityCustom te = (TileEntityCustom) tileentity;

				for (int i = 0; i < te.func_70302_i_(); ++i)
				{
					ItemStack itemstack = te.func_70301_a(i);

					if (itemstack != null)
					{
						// Offsets lie in 0.1..0.9, so drops start inside the block's space, and
						// all chunks from the same slot share one offset.
						float dx = world.field_73012_v.nextFloat() * 0.8F + 0.1F;
						float dy = world.field_73012_v.nextFloat() * 0.8F + 0.1F;
						float dz = world.field_73012_v.nextFloat() * 0.8F + 0.1F;

						while (itemstack.field_77994_a > 0)
						{
							// Chunks hold 10 to 30 items, capped by what is left; a 64-stack might
							// leave as 25, then 30, then the last 9.
							int count = world.field_73012_v.nextInt(21) + 10;

							if (count > itemstack.field_77994_a)
							{
								count = itemstack.field_77994_a;
							}

							itemstack.field_77994_a -= count;

							// The new stack keeps the item and damage value, and the stored
							// stack's tag, if any, is attached just below.
							EntityItem entityitem = new EntityItem(world, x + dx, y + dy, z + dz, new ItemStack(itemstack.func_77973_b(), count, itemstack.func_77960_j()));

							if (itemstack.func_77942_o())
							{
								entityitem.func_92059_d().func_77982_d((NBTTagCompound) itemstack.func_77978_p().func_74737_b());
							}

							float spread = 0.05F;
							// A small Gaussian sideways motion with a 0.2 upward bias scatters the
							// drops.
							entityitem.field_70159_w = (float) world.field_73012_v.nextGaussian() * spread;
							entityitem.field_70181_x = (float) world.field_73012_v.nextGaussian() * spread + 0.2F;
							entityitem.field_70179_y = (float) world.field_73012_v.nextGaussian() * spread;
							world.func_72838_d(entityitem);
						}
					}
				}
			}

			// The tile entity is removed only after its slots have been read, so the drop loop has
			// to come first.
			world.func_147475_p(x, y, z);
			super.func_149749_a(world, x, y, z, block, meta);
		}

		@Override
		public boolean func_149740_M()
		{
			return true;
		}

		@Override
		public int func_149736_g(World world, int x, int y, int z, int meta)
		{
			// The signal is computed from TileEntityCustom's slots by Container.func_94526_b; a
			// missing tile entity, or one of another type, gives 0.
			TileEntity tileentity = world.func_147438_o(x, y, z);
			if (tileentity instanceof TileEntityCustom)
			{
				return Container.func_94526_b((TileEntityCustom) tileentity);
			}
			else
			{
				return 0;
			}
		}

		@Override
		public void func_149726_b(World world, int x, int y, int z) {
			super.func_149726_b(world, x, y, z);
			// Starts the tick chain when the block is placed, using whatever delay func_149738_a
			// returns for this world.
			world.func_147464_a(x, y, z, this, this.func_149738_a(world));
		} 

		@Override
		public void func_149674_a(World world, int x, int y, int z, Random random) {
			super.func_149674_a(world, x, y, z, random);
			// Coordinates are boxed into the map under "x", "y" and "z", with the world under
			// "world"; these entries are all the procedure is handed.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			ProcedureLiquidSolidifierUpdateTick.executeProcedure($_dependencies);
			// Rescheduling after every run keeps the tick going for as long as the block stands;
			// without it, the procedure would run only once.
			world.func_147464_a(x, y, z, this, this.func_149738_a(world));
		}
		@Override
		public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer entity, int side, float hitX, float hitY, float hitZ) {
			super.func_149727_a(world, x, y, z, entity, side, hitX, hitY, hitZ);
			Map<String, Object> $_dependencies = new HashMap<>();
			// Same map layout as the tick, plus the clicking player under "entity".
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			ProcedureLiquidSolidifierOnBlockRightClicked.executeProcedure($_dependencies);
			// True is returned whatever the procedure did, so every right-click is reported as
			// handled.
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
			// The two fixed tooltip lines come after whatever the base call added.
			list.add("Makes bricks out of liquids that flow onto its top side.");
			list.add("Can accept milk if right-clicked while holding a milk bucket.");
		}
	}
	public static class TileEntityCustom extends AmtarsModTileEntityCustomBase implements IInventory {
		/**
		 * Six slots, each null when empty; func_145839_a replaces this array on load.
		 */
		private ItemStack[] stacks = new ItemStack[6];
		@Override
		public int func_70302_i_() {
			return stacks.length;
		}
		@Override
		public ItemStack func_70301_a(int index) {
			return stacks[index];
		}
		@Override
		public ItemStack func_70298_a(int index, int count) {
			// Asking for at least the whole stack hands back the stored instance and empties the
			// slot. Asking for less splits it: with 10 held and 4 requested, 4 are returned and 6
			// stay.
			if (stacks[index] != null) {
				if (stacks[index].field_77994_a <= count) {
					ItemStack itemstack = stacks[index];
					stacks[index] = null;
					this.func_70296_d();
					return itemstack;
				} else {
					ItemStack itemstack = stacks[index].func_77979_a(count);
					if (stacks[index].field_77994_a == 0)
						stacks[index] = null;
					this.func_70296_d();
					return itemstack;
				}
			} else {
				return null;
			}
		}
		@Override
		public ItemStack func_70304_b(int index) {
			// Unlike func_70298_a, this removal path does not call func_70296_d.
			if (stacks[index] != null) {
				ItemStack stack = stacks[index];
				stacks[index] = null;
				return stack;
			} else {
				return null;
			}
		}
		@Override
		public void func_70299_a(int index, ItemStack stack) {
			stacks[index] = stack;
			// The stack is stored first and then clamped in place. A caller's 80-item stack is cut
			// to 64, and because the same object is stored, the caller's stack changes too.
			if (stack != null && stack.field_77994_a > func_70297_j_())
				stack.field_77994_a = func_70297_j_();
			this.func_70296_d();
		}
		@Override
		public int func_70297_j_() {
			return 64;
		}
		@Override
		public String func_145825_b() {
			return "container.liquid_solidifier";
		}
		@Override
		public boolean func_145818_k_() {
			return false;
		}
		@Override
		public void func_70295_k_() {
		}
		@Override
		public void func_70305_f() {
		}
		@Override
		public boolean func_70300_a(EntityPlayer player) {
			// Usable only while this exact tile entity still sits at its position and the player
			// is within 8 blocks, since 64 is compared against a squared distance.
			return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this && player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) <= 64D;
		}
		@Override
		public boolean func_94041_b(int index, ItemStack stack) {
			// Any stack is accepted in any slot.
			return true;
		}
		@Override
		public void func_145839_a(NBTTagCompound compound) {
			super.func_145839_a(compound);
			// A fresh array drops whatever was held before, so slots absent from the list stay
			// empty.
			this.stacks = new ItemStack[this.func_70302_i_()];
			NBTTagList nbttaglist = compound.func_150295_c("Items", 10);
			for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
				NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);
				// The slot byte is masked to 0..255. Entries outside 0..5 are skipped, and slots
				// with no entry are left empty.
				int slot = nbttagcompound.func_74771_c("Slot") & 255;
				if (slot >= 0 && slot < this.stacks.length)
					this.stacks[slot] = ItemStack.func_77949_a(nbttagcompound);
			}
		}
		@Override
		public void func_145841_b(NBTTagCompound compound) {
			super.func_145841_b(compound);
			NBTTagList nbttaglist = new NBTTagList();
			// Only non-null slots are written, each tagged with its index as a byte.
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
			NBTTagCompound tag = new NBTTagCompound();
			// The packet carries the full saved NBT, including the slot list, with 0 as its action
			// value.
			this.func_145841_b(tag);
			return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0, tag);
		}
		@Override
		public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
			// Clients rebuild their slots from the packet through the same reader used for saves.
			this.func_145839_a(pkt.func_148857_g());
		}
	}
}

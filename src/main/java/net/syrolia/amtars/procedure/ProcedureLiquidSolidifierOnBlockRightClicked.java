/*
 * Handles a right-click on a liquid solidifier. A held milk bucket becomes solid milk in the
 * block's inventory; anything else opens the solidifier screen for a player. For milk, a living
 * holder that is not in creative gets an empty bucket back. Then the first of slots 0 to 5 that is
 * empty, or holds solid milk below 64, is chosen; the block above is destroyed and that slot gains
 * one solid milk. If no slot qualifies, nothing is stored, though the bucket swap has already
 * happened. Entity, x, y, z and world must all be present, or the call logs and returns.
 */
package net.syrolia.amtars.procedure;

import java.util.Map;

import net.syrolia.amtars.AmtarsMod;
import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.gui.GuiLiquidSolidifierUI;
import net.syrolia.amtars.item.ItemSolidMilk;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureLiquidSolidifierOnBlockRightClicked extends ElementsAmtarsMod.ModElement {
	public ProcedureLiquidSolidifierOnBlockRightClicked(ElementsAmtarsMod instance) {
		super(instance, 171);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println(
					"Failed to load dependency entity for procedure LiquidSolidifierOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure LiquidSolidifierOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure LiquidSolidifierOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure LiquidSolidifierOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println(
					"Failed to load dependency world for procedure LiquidSolidifierOnBlockRightClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) Math.round(((Number) dependencies.get("x")).doubleValue());
		int y = (int) Math.round(((Number) dependencies.get("y")).doubleValue());
		int z = (int) Math.round(((Number) dependencies.get("z")).doubleValue());
		World world = (World) dependencies.get("world");
		double slot = 0;
		boolean isMilk = false;
		// The held item, or an empty air stack when there is none, is matched against a milk
		// bucket by item only.
		if (new Object() {
			public boolean compare(ItemStack a, ItemStack b) {
				return a == null ? b == null : b != null && a.func_77973_b() == b.func_77973_b();
			}
		}.compare((entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_70694_bm() != null
				? ((EntityLivingBase) entity).func_70694_bm()
				: new ItemStack(Blocks.field_150350_a, 0)), new ItemStack(Items.field_151117_aB, 1))) {
			// A creative player keeps the milk bucket; any other living entity has its held item,
			// slot 0, replaced by one empty bucket.
			if ((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71075_bZ.field_75098_d)
					&& entity instanceof EntityLivingBase) {
				ItemStack _setstack = new ItemStack(Items.field_151133_ar, 1);
				_setstack.field_77994_a = 1;
				((EntityLivingBase) entity).func_70062_b(0, _setstack);
			}
			isMilk = true;
		} else if (new Object() {
			public boolean compare(ItemStack a, ItemStack b) {
				return a == null ? b == null : b != null && a.func_77973_b() == b.func_77973_b();
			}
		}.compare(new ItemStack(Blocks.field_150350_a, 0), new ItemStack(Items.field_151117_aB, 1))) {
			if ((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71075_bZ.field_75098_d)
					&& entity instanceof EntityLivingBase) {
				ItemStack _setstack = new ItemStack(Items.field_151133_ar, 1);
				_setstack.field_77994_a = 1;
			}
			isMilk = true;
		} else {
			// Only a player gets the GUI, opened with this mod's GUI id and the clicked block's
			// coordinates.
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).openGui(AmtarsMod.instance, GuiLiquidSolidifierUI.GUIID,
						world, x, y, z);
		}
		if (isMilk) {
			// Find the first of the six slots that is empty or holds solid milk that is not yet full
			while (!(new Object() {
				public boolean compare(ItemStack a, ItemStack b) {
					return a == null ? b == null : b != null && a.func_77973_b() == b.func_77973_b();
				}
			}.compare(new Object() {
				public ItemStack getItemStack(int x, int y, int z, int sltid) {
					TileEntity inv = world.func_147438_o(x, y, z);
					if (inv instanceof IInventory) {
						ItemStack stack = ((IInventory) inv).func_70301_a(sltid);
						if (stack != null)
							return stack;
					}
					return new ItemStack(Blocks.field_150350_a, 0);
				}
			}.getItemStack(x, y, z, (int) (slot)),
					new ItemStack(ItemSolidMilk.block, 1)))
					&& !(new Object() {
						public boolean compare(ItemStack a, ItemStack b) {
							return a == null ? b == null : b != null && a.func_77973_b() == b.func_77973_b();
						}
					}.compare(new Object() {
						public ItemStack getItemStack(int x, int y, int z, int sltid) {
							TileEntity inv = world.func_147438_o(x, y, z);
							if (inv instanceof IInventory) {
								ItemStack stack = ((IInventory) inv).func_70301_a(sltid);
								if (stack != null)
									return stack;
							}
							return new ItemStack(Blocks.field_150350_a, 0);
						}
					}.getItemStack(x, y, z, (int) (slot)),
							new ItemStack(Blocks.field_150350_a, 1))) || (new Object() {
								public int getAmount(int x, int y, int z, int sltid) {
									TileEntity inv = world.func_147438_o(x, y, z);
									if (inv instanceof IInventory) {
										ItemStack stack = ((IInventory) inv).func_70301_a(sltid);
										if (stack != null)
											return stack.field_77994_a;
									}
									return 0;
								}
							}.getAmount(x, y, z, (int) (slot)) == 64)) {
					slot = (slot + 1);
				// Six slots are checked; reaching 6 means none qualified and ends the loop.
				if (slot == 6) {
					break;
				} else {
					continue;
				}
			}
			if (slot < 6) {
				// Destroys the block directly above without drops, before the solid milk is
				// stored.
				world.func_147480_a(x, y + 1, z, false);
				{
					TileEntity inv = world.func_147438_o(x, y, z);
					if (inv != null && inv instanceof IInventory) {
						ItemStack _setstack = new ItemStack(ItemSolidMilk.block, 1);
						// The new count is the slot's current count plus one: 12 solid milk
						// becomes 13, and an empty slot becomes 1. The whole stack is then written
						// back into that slot.
						_setstack.field_77994_a = new Object() {
							public int getAmount(int x, int y, int z, int sltid) {
								TileEntity inv = world.func_147438_o(x, y, z);
								if (inv instanceof IInventory) {
									ItemStack stack = ((IInventory) inv).func_70301_a(sltid);
									if (stack != null)
										return stack.field_77994_a;
								}
								return 0;
							}
						}.getAmount(x, y, z, (int) (slot)) + 1;
						((IInventory) inv).func_70299_a((int) (slot),
								(_setstack.func_77973_b() != null ? _setstack : null));
					}
				}
			}
		}
	}
}

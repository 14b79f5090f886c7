/*
 * Turns a liquid block directly above the Liquid Solidifier into one solid item in the block's own
 * inventory. It reads the block above, picks solid water or solid lava, finds a slot that can take
 * one more, then removes the liquid and writes the grown stack. Missing dependencies are logged
 * and end the call, as do a non-liquid block above or a tile that is not an IInventory.
 */
package net.syrolia.amtars.procedure;

import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemSolidLava;
import net.syrolia.amtars.item.ItemSolidWater;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureLiquidSolidifierUpdateTick extends ElementsAmtarsMod.ModElement {
	public ProcedureLiquidSolidifierUpdateTick(ElementsAmtarsMod instance) {
		super(instance, 172);
	}

	/**
	 * Water or lava (still or flowing) right above the block is removed and turns into one solid
	 * water or solid lava item, the way ProcedureLiquidSolidifierOnBlockRightClicked does it for
	 * milk. Nothing changes when no slot can take the item.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure LiquidSolidifierUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure LiquidSolidifierUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure LiquidSolidifierUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure LiquidSolidifierUpdateTick!");
			return;
		}
		int x = (int) Math.round(((Number) dependencies.get("x")).doubleValue());
		int y = (int) Math.round(((Number) dependencies.get("y")).doubleValue());
		int z = (int) Math.round(((Number) dependencies.get("z")).doubleValue());
		World world = (World) dependencies.get("world");
		// Ends at 6 when no slot fits, which later means nothing is removed or added.
		int slot = 0;
		ItemStack solid = null;
		Block above = world.func_147439_a(x, y + 1, z);
		// Still and flowing forms are both accepted, so any water or lava block above yields an
		// item.
		if (above == Blocks.field_150355_j || above == Blocks.field_150358_i) {
			solid = new ItemStack(ItemSolidWater.block, 1);
		} else if (above == Blocks.field_150353_l || above == Blocks.field_150356_k) {
			solid = new ItemStack(ItemSolidLava.block, 1);
		}
		TileEntity inv = world.func_147438_o(x, y, z);
		// Returning here before the loop leaves the liquid in place whenever there is nothing to
		// make or nowhere to put it.
		if (solid == null || !(inv instanceof IInventory))
			return;
		// Find the first of the six slots that is empty or holds the same item below 64
		while (slot < 6) {
			ItemStack stack = ((IInventory) inv).func_70301_a(slot);
			// The && binds tighter than ||, so a slot fits if it is empty, or if it holds this
			// same item and fewer than 64. For example, slot 0 with 64 solid water and slot 1 with
			// 10 stops the search at slot 1.
			if (stack == null || stack.func_77973_b() == solid.func_77973_b() && stack.field_77994_a < 64)
				break;
			slot = slot + 1;
		}
		if (slot < 6) {
			// The liquid goes first, then the slot gets a new stack one larger than before.
			world.func_147480_a(x, y + 1, z, false);
			ItemStack stack = ((IInventory) inv).func_70301_a(slot);
			// The new stack replaces the old one rather than growing it: an empty slot gets 1, and
			// a slot holding 10 gets a fresh stack of 11.
			solid.field_77994_a = (stack == null ? 0 : stack.field_77994_a) + 1;
			((IInventory) inv).func_70299_a(slot, solid);
		}
	}
}

/*
 * Counts ore blocks in the 16x128x16 chunk column around the entity and reports the totals to that
 * entity as chat lines. It then plays a sound and takes one from the item stack. Each position is
 * compared against vanilla ore blocks plus BlockEndEmeraldOre; a hit adds to that ore's counter
 * and sets found. The procedure runs only on server worlds, per isRemote, and messages reach only
 * EntityPlayerMP entities.
 */
package net.syrolia.amtars.procedure;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockEndEmeraldOre;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureOreFinderRightClickedInAir extends ElementsAmtarsMod.ModElement {
	public ProcedureOreFinderRightClickedInAir(ElementsAmtarsMod instance) {
		super(instance, 266);
	}

	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure OreFinderRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure OreFinderRightClickedInAir!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure OreFinderRightClickedInAir!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure OreFinderRightClickedInAir!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure OreFinderRightClickedInAir!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure OreFinderRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The x, y and z values are used only as the position of the sound. The scan is based on
		// the entity's own position.
		int x = (int) Math.round(((Number) dependencies.get("x")).doubleValue());
		int y = (int) Math.round(((Number) dependencies.get("y")).doubleValue());
		int z = (int) Math.round(((Number) dependencies.get("z")).doubleValue());
		World world = (World) dependencies.get("world");
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double coal = 0;
		double iron = 0;
		double redstone = 0;
		double gold = 0;
		double lapis = 0;
		double diamonds = 0;
		double emeralds = 0;
		double quartz = 0;
		if (!world.field_72995_K/*isRemote*/) {
			found = false;
			// Dividing by 16, flooring and multiplying back gives the chunk's minimum corner. For
			// x = -5.3, floor(-0.33) = -1, so sx starts at -16 and the scan covers -16..-1.
			sx = (Math.floor(entity.field_70165_t / 16)) * 16;
			for (int index0 = 0; index0 < 16; index0++) {
				sy = 0;
				// Only heights 0..127 are scanned, so ore at y 128 or above is not counted.
				for (int index1 = 0; index1 < 128; index1++) {
					sz = (Math.floor(entity.field_70161_v / 16)) * 16;
					for (int index2 = 0; index2 < 16; index2++) {
						// Because the chain is else-if, each position adds to at most one counter.
						// The redstone and emerald branches each accept either of two block types,
						// and both variants add to the same total.
						if (world.func_147439_a((int) Math.floor(sx), (int) Math.floor(sy), (int) Math.floor(sz)) == Blocks.field_150365_q) {
							coal = coal + 1;
							found = true;
						} else if (world.func_147439_a((int) Math.floor(sx), (int) Math.floor(sy), (int) Math.floor(sz)) == Blocks.field_150366_p) {
							iron = iron + 1;
							found = true;
						} else if (world.func_147439_a((int) Math.floor(sx), (int) Math.floor(sy), (int) Math.floor(sz)) == Blocks.field_150450_ax
								|| world.func_147439_a((int) Math.floor(sx), (int) Math.floor(sy), (int) Math.floor(sz)) == Blocks.field_150439_ay) {
							redstone = redstone + 1;
							found = true;
						} else if (world.func_147439_a((int) Math.floor(sx), (int) Math.floor(sy), (int) Math.floor(sz)) == Blocks.field_150352_o) {
							gold = gold + 1;
							found = true;
						} else if (world.func_147439_a((int) Math.floor(sx), (int) Math.floor(sy), (int) Math.floor(sz)) == Blocks.field_150369_x) {
							lapis = lapis + 1;
							found = true;
						} else if (world.func_147439_a((int) Math.floor(sx), (int) Math.floor(sy), (int) Math.floor(sz)) == Blocks.field_150482_ag) {
							diamonds = diamonds + 1;
							found = true;
						} else if (world.func_147439_a((int) Math.floor(sx), (int) Math.floor(sy), (int) Math.floor(sz)) == Blocks.field_150412_bA
								|| world.func_147439_a((int) Math.floor(sx), (int) Math.floor(sy), (int) Math.floor(sz)) == BlockEndEmeraldOre.block) {
							emeralds = emeralds + 1;
							found = true;
						} else if (world.func_147439_a((int) Math.floor(sx), (int) Math.floor(sy), (int) Math.floor(sz)) == Blocks.field_150449_bY) {
							quartz = quartz + 1;
							found = true;
						}
						sz = sz + 1;
					}
					sy = sy + 1;
				}
				sx = sx + 1;
			}
			// found is true exactly when some counter is above zero, so the "In this chunk:"
			// header is always followed by at least one count line.
			if (found) {
				if (entity instanceof EntityPlayerMP && !entity.field_70170_p.field_72995_K) {
					((EntityPlayerMP) entity).func_145747_a(new ChatComponentText("In this chunk:"));
				}
				// Each ore gets its own line only when its count is above zero.
				// DecimalFormat("##") prints the whole count with no decimal part, so 12.0 is
				// shown as 12.
				if (coal > 0 && entity instanceof EntityPlayerMP && !entity.field_70170_p.field_72995_K) {
					((EntityPlayerMP) entity).func_145747_a(
							new ChatComponentText(new java.text.DecimalFormat("##").format(coal) + "" + " coal ore"));
				}
				if (iron > 0 && entity instanceof EntityPlayerMP && !entity.field_70170_p.field_72995_K) {
					((EntityPlayerMP) entity).func_145747_a(
							new ChatComponentText(new java.text.DecimalFormat("##").format(iron) + "" + " iron ore"));
				}
				if (redstone > 0 && entity instanceof EntityPlayerMP && !entity.field_70170_p.field_72995_K) {
					((EntityPlayerMP) entity)
							.func_145747_a(new ChatComponentText(new java.text.DecimalFormat("##").format(redstone) + ""
									+ " redstone ore"));
				}
				if (gold > 0 && entity instanceof EntityPlayerMP && !entity.field_70170_p.field_72995_K) {
					((EntityPlayerMP) entity).func_145747_a(
							new ChatComponentText(new java.text.DecimalFormat("##").format(gold) + "" + " gold ore"));
				}
				if (lapis > 0 && entity instanceof EntityPlayerMP && !entity.field_70170_p.field_72995_K) {
					((EntityPlayerMP) entity).func_145747_a(
							new ChatComponentText(new java.text.DecimalFormat("##").format(lapis) + "" + " lapis ore"));
				}
				if (diamonds > 0 && entity instanceof EntityPlayerMP && !entity.field_70170_p.field_72995_K) {
					((EntityPlayerMP) entity).func_145747_a(new ChatComponentText(
							new java.text.DecimalFormat("##").format(diamonds) + "" + " diamonds ore"));
				}
				if (emeralds > 0 && entity instanceof EntityPlayerMP && !entity.field_70170_p.field_72995_K) {
					((EntityPlayerMP) entity).func_145747_a(
							new ChatComponentText(new java.text.DecimalFormat("##").format(emeralds) + "" + " emerald ore"));
				}
				if (quartz > 0 && entity instanceof EntityPlayerMP && !entity.field_70170_p.field_72995_K) {
					((EntityPlayerMP) entity)
							.func_145747_a(new ChatComponentText(new java.text.DecimalFormat("##").format(quartz) + ""
									+ " quartz ore"));
				}
			} else {
				// The "nothing" message goes only to server-side players, so other entities get no
				// feedback in either branch.
				if (entity instanceof EntityPlayerMP && !entity.field_70170_p.field_72995_K) {
					((EntityPlayerMP) entity).func_145747_a(new ChatComponentText("There is nothing in this chunk."));
				}
			}
			// The sound plays whether or not anything was found.
			world.func_72908_a(x, y, z, "amtars:ccws", 1, 1);
			// Only players with field_75098_d set keep the item. Every other entity, including
			// non-players, has field_77994_a of the passed stack reduced by one, and a null stack
			// is skipped.
			if (!((entity instanceof EntityPlayer) && (((EntityPlayer) entity).field_71075_bZ.field_75098_d))) {
				{
					ItemStack _ist = (itemstack);
					if (_ist != null) {
						_ist.field_77994_a--;
					}
				}
			}
		}
	}
}

/*
 * Teleports the entity onto the first block found along its line of sight. Ray traces of growing
 * length, from 1 up to 127, run from the eye position along the look vector. The first hit point
 * whose cell is not Blocks.field_150350_a becomes the target, and the entity is moved one unit
 * above it. A success can use up one of the given stack and plays teleportsuccess at the hit;
 * reaching length 128, or any exception, plays teleportfail at x, y, z instead.
 */
package net.syrolia.amtars.procedure;

import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureTeleporterRightClickedInAir extends ElementsAmtarsMod.ModElement {
	public ProcedureTeleporterRightClickedInAir(ElementsAmtarsMod instance) {
		super(instance, 122);
	}

	/**
	 * Needs entity, itemstack, x, y, z and world in the map; if any of them is missing, it logs to
	 * System.err and returns without a sound.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure TeleporterRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure TeleporterRightClickedInAir!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure TeleporterRightClickedInAir!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure TeleporterRightClickedInAir!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure TeleporterRightClickedInAir!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure TeleporterRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		int x = (int) Math.round(((Number) dependencies.get("x")).doubleValue());
		int y = (int) Math.round(((Number) dependencies.get("y")).doubleValue());
		int z = (int) Math.round(((Number) dependencies.get("z")).doubleValue());
		World world = (World) dependencies.get("world");

		double dist = 0;
		double rx = 0;
		double ry = 0;
		double rz = 0;
		dist = 1;

		// If the hand holds the same item as itemstack, func_71038_i is called on the living
		// entity. The teleport search runs either way.
		if ((new Object() {
			public boolean compare(ItemStack a, ItemStack b) {
				return a == null ? b == null : b != null && a.func_77973_b() == b.func_77973_b();
			}
		}.compare(((entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_70694_bm() != null) ? ((EntityLivingBase) entity).func_70694_bm() : new ItemStack(Blocks.field_150350_a, 0)), itemstack))) {
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_71038_i();
		}
		// dist starts at 1 and grows by 1 after each pass with no landing spot, so at most 127
		// traces run before the fail branch at 128.
		while (true) {
			if (dist < 128) {
				try {
					// The same trace runs three times, once per coordinate, taking the hit point's
					// field_72311_b, field_72312_c or field_72309_d. A null trace result would
					// throw here, which the catch turns into the fail sound.
					rx = entity.field_70170_p.func_147447_a(Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v),
							Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v).func_72441_c(entity.func_70040_Z().field_72450_a * dist,
									entity.func_70040_Z().field_72448_b * dist, entity.func_70040_Z().field_72449_c * dist),
							false, false, true).field_72311_b;
					ry = entity.field_70170_p.func_147447_a(Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v),
							Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v).func_72441_c(entity.func_70040_Z().field_72450_a * dist,
									entity.func_70040_Z().field_72448_b * dist, entity.func_70040_Z().field_72449_c * dist),
							false, false, true).field_72312_c;
					rz = entity.field_70170_p.func_147447_a(Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v),
							Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v).func_72441_c(entity.func_70040_Z().field_72450_a * dist,
									entity.func_70040_Z().field_72448_b * dist, entity.func_70040_Z().field_72449_c * dist),
							false, false, true).field_72309_d;
					// The hit point is floored to a block cell. A cell equal to
					// Blocks.field_150350_a means there is no landing spot yet, so the loop goes
					// on with a longer trace.
					if (!(world.func_147439_a((int) Math.floor(rx), (int) Math.floor(ry), (int) Math.floor(rz)) == Blocks.field_150350_a)) {
						// A server-side EntityPlayerMP is moved through field_71135_a, keeping its
						// field_70177_z and field_70125_A. Example: a hit at y = 64.0 puts the
						// entity at y = 65.0.
						if (entity instanceof EntityPlayerMP && !entity.field_70170_p.field_72995_K) {
							((EntityPlayerMP) entity).field_71135_a.func_147364_a(rx, ry + 1, rz, entity.field_70177_z, entity.field_70125_A);
						} else if (entity instanceof EntityLivingBase) {
							((EntityLivingBase) entity).func_70634_a(rx, ry + 1, rz);
						} else {
							entity.func_70107_b(rx, ry + 1, rz);
						}
						// One item is taken from the given stack unless the entity is an
						// EntityPlayer whose field_71075_bZ.field_75098_d is true; a null stack is
						// left alone.
						if (!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71075_bZ.field_75098_d) {
							{
								ItemStack _ist = itemstack;
								if (_ist != null) {
									_ist.field_77994_a--;
								}
							}
						}
						// The success sound plays at the floored hit cell rather than at the
						// rounded x, y, z.
						world.func_72908_a((int) Math.floor(rx), (int) Math.floor(ry), (int) Math.floor(rz), ("amtars:teleportsuccess"), 1, 1);
						break;
					}
				} catch (Exception e) {
					// Any exception in tracing or moving stops the search and plays teleportfail
					// at the rounded x, y, z.
					world.func_72908_a(x, y, z, ("amtars:teleportfail"), 1, 1);
					break;
				}
				dist += 1;
			} else {
				world.func_72908_a(x, y, z, ("amtars:teleportfail"), 1, 1);
				break;
			}
		}
	}
}

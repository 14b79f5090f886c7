/*
 * Builds a one-time random 64-block cube of custom blocks the first time this procedure runs in a
 * world, then moves the entity to 0, 65, 0 one tick later. The been_to_m4k flag in the world's map
 * variables is set and synced before building, so later runs skip straight to the scheduled move.
 * The move runs through ElementsAmtarsMod.TickScheduler. Players not excluded by the field_75098_d
 * check also get field_75102_a set, and a second scheduled task clears it 60 ticks later.
 */
package net.syrolia.amtars.procedure;

import java.util.Map;

import net.syrolia.amtars.AmtarsModVariables;
import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockM4kBricks;
import net.syrolia.amtars.block.BlockM4kDirt;
import net.syrolia.amtars.block.BlockM4kGrassBlock;
import net.syrolia.amtars.block.BlockM4kLeaves;
import net.syrolia.amtars.block.BlockM4kLog;
import net.syrolia.amtars.block.BlockM4kStone;
import net.syrolia.amtars.block.BlockM4kWater;
import net.syrolia.amtars.block.BlockUnderscore;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureMinecraft4kPlayerEntersDimension extends ElementsAmtarsMod.ModElement {
	public ProcedureMinecraft4kPlayerEntersDimension(ElementsAmtarsMod instance) {
		super(instance, 177);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Minecraft4kPlayerEntersDimension!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Minecraft4kPlayerEntersDimension!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double sel = 0;
		// The flag is set and synced before any block is placed, so the cube is generated only
		// while the flag is still false in this world's map variables.
		if (!(AmtarsModVariables.MapVariables.get(world).been_to_m4k)) {
			AmtarsModVariables.MapVariables.get(world).been_to_m4k = true;
			AmtarsModVariables.MapVariables.get(world).syncData(world);
			sx = -32;
			// The three nested loops walk x from -32 to 31, y from 0 to 63 and z from -32 to 31.
			// That is 64*64*64 = 262,144 positions, and each double counter advances by one per
			// pass.
			for (int index0 = 0; index0 < 64; index0++) {
				sy = 0;
				for (int index1 = 0; index1 < 64; index1++) {
					sz = -32;
					for (int index2 = 0; index2 < 64; index2++) {
						// The height limit is redrawn for every position: floor(random*8) gives
						// 0..7. Positions at y 32 or below are always filled, y 33 to 39 only by
						// chance, and positions above 39 never, which leaves a ragged top.
						if (sy <= 32 + Math.floor(Math.random() * 8)) {
							// sel is 0..6, giving seven block types with equal odds. Every value
							// is matched below, so each position that passes the height test gets
							// a block.
							sel = Math.floor(Math.random() * 7);
							if (sel == 0) {
								world.func_147465_d((int) Math.floor(sx), (int) Math.floor(sy), (int) Math.floor(sz),
										BlockM4kGrassBlock.block, 0, 3);
							} else if (sel == 1) {
								world.func_147465_d((int) Math.floor(sx), (int) Math.floor(sy), (int) Math.floor(sz),
										BlockM4kDirt.block, 0, 3);
							} else if (sel == 2) {
								world.func_147465_d((int) Math.floor(sx), (int) Math.floor(sy), (int) Math.floor(sz),
										BlockM4kStone.block, 0, 3);
							} else if (sel == 3) {
								world.func_147465_d((int) Math.floor(sx), (int) Math.floor(sy), (int) Math.floor(sz),
										BlockM4kBricks.block, 0, 3);
							} else if (sel == 4) {
								world.func_147465_d((int) Math.floor(sx), (int) Math.floor(sy), (int) Math.floor(sz),
										BlockM4kLog.block, 0, 3);
							} else if (sel == 5) {
								world.func_147465_d((int) Math.floor(sx), (int) Math.floor(sy), (int) Math.floor(sz),
										BlockM4kLeaves.block, 0, 3);
							} else if (sel == 6) {
								world.func_147465_d((int) Math.floor(sx), (int) Math.floor(sy), (int) Math.floor(sz),
										BlockM4kWater.block, 0, 3);
							}
						}
						sz = sz + 1;
					}
					sy = sy + 1;
				}
				sx = sx + 1;
			}
			// Ten BlockUnderscore blocks go to random positions inside the same cube. Each
			// coordinate is drawn from 0..63, with x and z shifted by -32, and they overwrite
			// whatever was placed there.
			for (int index3 = 0; index3 < 10; index3++) {
				world.func_147465_d((int) (Math.floor(Math.random() * 64) - 32),
						(int) Math.floor(Math.random() * 64),
						(int) (Math.floor(Math.random() * 64) - 32), BlockUnderscore.block, 0, 3);
			}
		}
		// A one-tick delay means the move happens after this method returns and after all the
		// blocks above have been placed.
		ElementsAmtarsMod.TickScheduler.schedule(1, new Runnable() {
			public void run() {
				// Server-side players are moved through their field_71135_a handler, which keeps
				// their current field_70177_z and field_70125_A values. Other living entities and
				// plain entities use their own positioning calls instead.
				if (entity instanceof EntityPlayerMP && !entity.field_70170_p.field_72995_K) {
					((EntityPlayerMP) entity).field_71135_a.func_147364_a(0, 65,
							0, entity.field_70177_z, entity.field_70125_A);
				} else if (entity instanceof EntityLivingBase) {
					((EntityLivingBase) entity).func_70634_a(0, 65, 0);
				} else {
					entity.func_70107_b(0, 65, 0);
				}
				// Players with field_75098_d set get nothing further. Every other entity reaches
				// the scheduled task below, though only players have field_75102_a changed.
				if ((entity instanceof EntityPlayer) && (((EntityPlayer) entity).field_71075_bZ.field_75098_d)) {
				} else {
					if (entity instanceof EntityPlayer) {
						((EntityPlayer) entity).field_71075_bZ.field_75102_a = true;
						((EntityPlayer) entity).func_71016_p();
					}
					// Sixty ticks after the move, field_75102_a is cleared again and func_71016_p
					// is called. At the usual 20 ticks per second this is a three-second window.
					ElementsAmtarsMod.TickScheduler.schedule(60, new Runnable() {
						public void run() {
							if (entity instanceof EntityPlayer) {
								((EntityPlayer) entity).field_71075_bZ.field_75102_a = false;
								((EntityPlayer) entity).func_71016_p();
							}
						}
					});
				}
			}
		});
	}
}

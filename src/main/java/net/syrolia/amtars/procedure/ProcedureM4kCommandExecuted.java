/*
 * Sends a player to the dimension WorldMinecraft4k.DIMID and places them on that world's spawn
 * point, without going through a portal. Only a server-side EntityPlayerMP that is neither riding
 * nor being ridden is moved. A missing entity is logged and ignored.
 */
package net.syrolia.amtars.procedure;

import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.world.WorldMinecraft4k;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureM4kCommandExecuted extends ElementsAmtarsMod.ModElement {
	public ProcedureM4kCommandExecuted(ElementsAmtarsMod instance) {
		super(instance, 178);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure M4kCommandExecuted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!entity.field_70170_p.field_72995_K && entity.field_70154_o == null && entity.field_70153_n == null
				&& (entity instanceof EntityPlayerMP)) {
			{
				final int dimensionID = WorldMinecraft4k.DIMID;
				final EntityPlayerMP _player = (EntityPlayerMP) entity;
				// Places the entity at the target world's spawn point
				class TeleporterDirect extends Teleporter {
					private final WorldServer worldServer;

					public TeleporterDirect(WorldServer worldserver) {
						super(worldserver);
						worldServer = worldserver;
					}

					@Override
					public void func_77185_a(Entity entity, double oldX, double oldY, double oldZ,
							float yawrotation) {
						// Loads the 3 by 3 chunks around the spawn point before placing the
						// entity; with a spawn x of 100, the chunk column is 100 >> 4 = 6, so
						// columns 5 to 7 are loaded.
						ChunkCoordinates spawn = worldServer.func_72861_E();
						int x = spawn.field_71574_a;
						int z = spawn.field_71573_c;
						for (int cx = (x >> 4) - 1; cx <= (x >> 4) + 1; cx++) {
							for (int cz = (z >> 4) - 1; cz <= (z >> 4) + 1; cz++)
								worldServer.func_72964_e(cx, cz);
						}
						// The entity stands one block above the spawn y, centred on the block,
						// keeping its yaw with a pitch of 0. Its motion is then cleared, so it
						// carries no velocity into the new world.
						entity.func_70012_b(x + 0.5d, spawn.field_71572_b + 1, z + 0.5d, yawrotation,
								0.0f);
						entity.field_70179_y = 0.0F;
						entity.field_70181_x = 0.0F;
						entity.field_70159_w = 0.0F;
					}

					/**
					 * Both portal hooks report success without doing anything, so no portal is
					 * searched for or built if they are called.
					 */
					@Override
					public boolean func_77184_b(Entity entity, double x, double y, double z, float yawrotation) {
						return true;
					}

					public boolean func_85188_a(Entity entity) {
						return true;
					}
				}
				// The teleporter is built for the target dimension's server world, so the spawn
				// lookup and chunk loading happen in that world.
				_player.field_71133_b.func_71203_ab().transferPlayerToDimension(_player, dimensionID,
						new TeleporterDirect(_player.field_71133_b.func_71218_a(dimensionID)));
			}
		}
	}
}

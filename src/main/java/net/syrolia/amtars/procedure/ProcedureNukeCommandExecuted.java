/*
 * On the server, this procedure applies func_147468_f to a 16-block cube around x, y, z and then
 * handles every entity in that area. Unmounted players are sent to WorldUndefined.DIMID, dragons
 * take 128000 damage of DamageSource.field_76380_i, and all other entities are passed to their
 * world's func_72900_e. It then runs a particle command through a sender that grants every
 * permission and plays amtars:annihilation at the centre. On a remote world, per the isRemote
 * check, nothing happens.
 */
package net.syrolia.amtars.procedure;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockJohnAMTARS;
import net.syrolia.amtars.world.WorldUndefined;
import net.minecraft.command.CommandBase;
import net.minecraft.command.IAdminCommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureNukeCommandExecuted extends ElementsAmtarsMod.ModElement {
	public ProcedureNukeCommandExecuted(ElementsAmtarsMod instance) {
		super(instance, 138);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure NukeCommandExecuted!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure NukeCommandExecuted!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure NukeCommandExecuted!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure NukeCommandExecuted!");
			return;
		}
		// The coordinates arrive as any Number and are rounded, so 10.6 becomes 11.
		int x = (int) Math.round(((Number) dependencies.get("x")).doubleValue());
		int y = (int) Math.round(((Number) dependencies.get("y")).doubleValue());
		int z = (int) Math.round(((Number) dependencies.get("z")).doubleValue());
		World world = (World) dependencies.get("world");
		double _x = 0;
		double _y = 0;
		double _z = 0;
		if (!world.field_72995_K/*isRemote*/) {
			// Each loop covers c-8 to c+7, giving 16*16*16 = 4096 positions. For x = 100 that is
			// 92..107, so the cube sits one block off-centre toward the negative side.
			_x = x - 8;
			for (int index0 = 0; index0 < 16; index0++) {
				_y = y - 8;
				for (int index1 = 0; index1 < 16; index1++) {
					_z = z - 8;
					for (int index2 = 0; index2 < 16; index2++) {
						// The BlockJohnAMTARS check must come before func_147468_f at the same
						// position. The loop calls func_147468_f on every position whether or not
						// it matched, and a match plays amtars:whathaveyoudone there.
						if (world.func_147439_a((int) Math.floor(_x), (int) Math.floor(_y), (int) Math.floor(_z)) == BlockJohnAMTARS.block) {
							world.func_72908_a((int) Math.floor(_x), (int) Math.floor(_y), (int) Math.floor(_z), "amtars:whathaveyoudone", 2, 1);
						}
						world.func_147468_f((int) Math.floor(_x), (int) Math.floor(_y), (int) Math.floor(_z));
						_z = _z + 1;
					}
					_y = _y + 1;
				}
				_x = _x + 1;
			}
			{
				// The entity box spans c-8 to c+8 on each axis, one block wider than the block
				// loop on the positive side.
				List<Entity> _entities = world.func_72872_a(Entity.class,
						AxisAlignedBB.func_72330_a(x - 8, y - 8, z - 8, x + 8, y + 8, z + 8));
				Iterator<Entity> iterator = _entities.iterator();
				while (iterator.hasNext()) {
					Entity entityiterator = iterator.next();
					if (entityiterator instanceof EntityPlayer) {
						{
							Entity _ent = entityiterator;
							// Only server-side players that are neither riding nor ridden
							// (field_70154_o and field_70153_n both null) are transferred. Any
							// other player is left alone.
							if (!_ent.field_70170_p.field_72995_K && _ent.field_70154_o == null && _ent.field_70153_n == null) {
								if (_ent instanceof EntityPlayerMP) {
									int dimensionID = WorldUndefined.DIMID;
									EntityPlayerMP _player = (EntityPlayerMP) _ent;
									// TeleporterDirect ignores the entity's old position. It loads
									// the 3x3 chunks around the point returned by func_72861_E in
									// the target world, places the entity one block above that
									// point at the block centre with pitch 0, and zeroes all three
									// motion fields.
									class TeleporterDirect extends Teleporter {
										private final WorldServer worldServer;

										public TeleporterDirect(WorldServer worldserver) {
											super(worldserver);
											this.worldServer = worldserver;
										}

										public void func_77185_a(Entity entity, double oldX, double oldY, double oldZ,
												float yawrotation) {
											ChunkCoordinates spawn = this.worldServer.func_72861_E();
											int x = spawn.field_71574_a;
											int z = spawn.field_71573_c;
											// x >> 4 turns a block coordinate into its chunk index
											// and floors negative values as well. For x = -1 the
											// index is -1, so cx runs from -2 to 0.
											for (int cx = (x >> 4) - 1; cx <= (x >> 4) + 1; cx++) {
												for (int cz = (z >> 4) - 1; cz <= (z >> 4) + 1; cz++) {
													this.worldServer.func_72964_e(cx, cz);
												}
											}
											entity.func_70012_b(x + 0.5D, spawn.field_71572_b + 1.0D, z + 0.5D,
													yawrotation, 0f);
											entity.field_70179_y = 0.0D;
											entity.field_70181_x = 0.0D;
											entity.field_70159_w = 0.0D;
										}

										/**
										 * Both of these overrides return true for every entity
										 * without checking anything.
										 */
										public boolean func_77184_b(Entity entity, double x, double y, double z,
												float yawrotation) {
											return true;
										}

										public boolean func_85188_a(Entity entity) {
											return true;
										}
									}
									_player.field_71133_b.func_71203_ab().transferPlayerToDimension(_player,
											dimensionID,
											new TeleporterDirect(_player.field_71133_b.func_71218_a(dimensionID)));
								}
							}
						}
					} else if (entityiterator instanceof EntityDragon) {
						entityiterator.func_70097_a(DamageSource.field_76380_i, 128000);
					} else {
						entityiterator.field_70170_p.func_72900_e(entityiterator);
					}
				}
			}
			if (!world.field_72995_K && MinecraftServer.func_71276_C() != null) {
				MinecraftServer _cmdServer = MinecraftServer.func_71276_C();
				// The current admin command handler is saved before CommandBase's handler is set
				// to null. The finally block restores it even if running the command throws.
				IAdminCommand _prevAdminCmd = (IAdminCommand) _cmdServer.func_71187_D();
				CommandBase.func_71529_a(null);
				try {
					_cmdServer.func_71187_D()
							.func_71556_a(new ICommandSender() {
								public String func_70005_c_() {
									return "";
								}


								public IChatComponent func_145748_c_() {
									return new ChatComponentText("");
								}


								public void func_145747_a(IChatComponent message) {
								}


								public boolean func_70003_b(int permission, String command) {
									return true;
								}


								public World func_130014_f_() {
									return world;
								}


								public ChunkCoordinates func_82114_b() {
									return new ChunkCoordinates(x, y, z);
								}
							}, "particle iconcrack ~0.5 ~0.5 ~0.5 8 8 8 0.1 1000 force");
				} finally {
					CommandBase.func_71529_a(_prevAdminCmd);
				}
			}
			// The sound plays at the centre with arguments 4 and 1, after the block loop, the
			// entity handling and the particle command have finished.
			world.func_72908_a(x, y, z, "amtars:annihilation", 4, 1);
		}
	}
}

/*
 * Moves a pong ball block one step per call, using the speeds kept in its tile data. The three
 * speeds are read from the ball's own cell. Each axis whose next cell holds a wall (any block
 * other than Blocks.field_150350_a) has its speed reversed, and a move that would still land on a
 * wall is dropped. On a move, a new ball is placed at the target cell, the speeds are written into
 * its tile data, and func_147468_f runs on the old cell. A bounce also plays the boop sound at the
 * old cell.
 */
package net.syrolia.amtars.procedure;

import java.util.Map;

import net.syrolia.amtars.AmtarsModTileEntityCustomBase;
import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockPongBall;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedurePongBallUpdateTick extends ElementsAmtarsMod.ModElement {
	public ProcedurePongBallUpdateTick(ElementsAmtarsMod instance) {
		super(instance, 150);
	}

	/**
	 * Needs x, y, z and world in the map; if any of them is missing, it logs to System.err and
	 * returns without touching the world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure PongBallUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure PongBallUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure PongBallUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure PongBallUpdateTick!");
			return;
		}
		// Math.round turns a coordinate of 3.6 into 4.
		int x = (int) Math.round(((Number) dependencies.get("x")).doubleValue());
		int y = (int) Math.round(((Number) dependencies.get("y")).doubleValue());
		int z = (int) Math.round(((Number) dependencies.get("z")).doubleValue());
		World world = (World) dependencies.get("world");

		double speedX = 0;
		double speedY = 0;
		double speedZ = 0;
		// boop records that at least one axis bounced this step; fail records that the move stays
		// blocked even after bouncing.
		boolean boop = false;
		boolean fail = false;
		// When the world's boolean rule amtarsShowcaseMode is set, the whole step is skipped and
		// the ball stays where it is.
		if (!world.func_82736_K().func_82766_b("amtarsShowcaseMode")) {
			speedX = (new Object() {
				// Reads a double tag from the tile entity at the given cell. A cell without an
				// AmtarsModTileEntityCustomBase gives -1, so such a ball reads -1 on all three
				// axes.
				public double getValue(int _x, int _y, int _z, String _tag) {
					TileEntity tileEntity = world.func_147438_o(_x, _y, _z);
					if (tileEntity instanceof AmtarsModTileEntityCustomBase)
						return ((AmtarsModTileEntityCustomBase) tileEntity).getTileData().func_74769_h(_tag);
					return -1;
				}
			}.getValue(x, y, z, "speedX"));
			speedY = (new Object() {
				public double getValue(int _x, int _y, int _z, String _tag) {
					TileEntity tileEntity = world.func_147438_o(_x, _y, _z);
					if (tileEntity instanceof AmtarsModTileEntityCustomBase)
						return ((AmtarsModTileEntityCustomBase) tileEntity).getTileData().func_74769_h(_tag);
					return -1;
				}
			}.getValue(x, y, z, "speedY"));
			speedZ = (new Object() {
				public double getValue(int _x, int _y, int _z, String _tag) {
					TileEntity tileEntity = world.func_147438_o(_x, _y, _z);
					if (tileEntity instanceof AmtarsModTileEntityCustomBase)
						return ((AmtarsModTileEntityCustomBase) tileEntity).getTileData().func_74769_h(_tag);
					return -1;
				}
			}.getValue(x, y, z, "speedZ"));

			// Collision with wall checks. An axis with speed 0 would test the ball's own cell, so
			// it is skipped.
			if (speedX != 0 && world.func_147439_a((int) Math.floor((x + speedX)), y, z) != Blocks.field_150350_a) {
				// Example: from x = 10 with speedX = 1, the test reads cell 11; if that cell is a
				// wall, speedX becomes -1 and the ball heads for cell 9 instead.
				speedX = (0 - speedX);
				boop = true;
			}
			if (speedY != 0 && world.func_147439_a(x, (int) Math.floor((y + speedY)), z) != Blocks.field_150350_a) {
				speedY = (0 - speedY);
				boop = true;
			}
			if (speedZ != 0 && world.func_147439_a(x, y, (int) Math.floor((z + speedZ))) != Blocks.field_150350_a) {
				speedZ = (0 - speedZ);
				boop = true;
			}
			// The corner test uses the already reflected speeds, so it checks the cell the ball
			// would really enter.
			// A ball with no speed on any axis also takes this test, on its own cell, and stays.
			if (boop || (speedX == 0 && speedY == 0 && speedZ == 0)) {
				// Collision with 2 walls checks
				if (world.func_147439_a((int) Math.floor((x + speedX)), (int) Math.floor((y + speedY)), (int) Math.floor((z + speedZ))) != Blocks.field_150350_a) {
					// Keep the ball stuck in the corner where there's no room for it.
					fail = true;
				}
			}
			// Without fail, the target is floor(x + speedX), floor(y + speedY), floor(z + speedZ),
			// using the speeds as reflected above.
			if (!fail) {
				// Update position
				world.func_147465_d((int) Math.floor((x + speedX)), (int) Math.floor((y + speedY)), (int) Math.floor((z + speedZ)), BlockPongBall.block, 0, 3);
				// Each tag is written only when world.field_72995_K is false. The tile entity is
				// looked up again at the new cell, marked with func_70296_d after the write, and
				// then the cell is passed to func_147471_g.
				if (!world.field_72995_K) {
					TileEntity _tileEntity = world.func_147438_o((int) Math.floor((x + speedX)), (int) Math.floor((y + speedY)), (int) Math.floor((z + speedZ)));
					if (_tileEntity instanceof AmtarsModTileEntityCustomBase) {
						((AmtarsModTileEntityCustomBase) _tileEntity).getTileData().func_74780_a("speedX", speedX);
						_tileEntity.func_70296_d();
					}
					world.func_147471_g((int) Math.floor((x + speedX)), (int) Math.floor((y + speedY)), (int) Math.floor((z + speedZ)));
				}
				if (!world.field_72995_K) {
					TileEntity _tileEntity = world.func_147438_o((int) Math.floor((x + speedX)), (int) Math.floor((y + speedY)), (int) Math.floor((z + speedZ)));
					if (_tileEntity instanceof AmtarsModTileEntityCustomBase) {
						((AmtarsModTileEntityCustomBase) _tileEntity).getTileData().func_74780_a("speedY", speedY);
						_tileEntity.func_70296_d();
					}
					world.func_147471_g((int) Math.floor((x + speedX)), (int) Math.floor((y + speedY)), (int) Math.floor((z + speedZ)));
				}
				if (!world.field_72995_K) {
					TileEntity _tileEntity = world.func_147438_o((int) Math.floor((x + speedX)), (int) Math.floor((y + speedY)), (int) Math.floor((z + speedZ)));
					if (_tileEntity instanceof AmtarsModTileEntityCustomBase) {
						((AmtarsModTileEntityCustomBase) _tileEntity).getTileData().func_74780_a("speedZ", speedZ);
						_tileEntity.func_70296_d();
					}
					world.func_147471_g((int) Math.floor((x + speedX)), (int) Math.floor((y + speedY)), (int) Math.floor((z + speedZ)));
				}
				// func_147468_f runs on the old cell only after the new ball and its three speeds
				// are in place.
				world.func_147468_f(x, y, z);
				// The boop sound plays at the old cell, not the new one, with volume and pitch 1.
				if (boop) {
					world.func_72908_a(x, y, z, ("amtars:boop"), 1, 1);
				}
			}
		}
	}
}

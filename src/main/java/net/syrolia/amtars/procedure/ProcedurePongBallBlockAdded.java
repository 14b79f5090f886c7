/*
 * Gives a newly placed pong ball block its starting speeds. When field_72995_K is false, it stores
 * "speedX", "speedY" and "speedZ" in its AmtarsModTileEntityCustomBase's custom data. It then
 * calls func_70296_d on that tile entity and func_147471_g at the block.
 */
package net.syrolia.amtars.procedure;

import java.util.Map;

import net.syrolia.amtars.AmtarsModTileEntityCustomBase;
import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedurePongBallBlockAdded extends ElementsAmtarsMod.ModElement {
	public ProcedurePongBallBlockAdded(ElementsAmtarsMod instance) {
		super(instance, 151);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// If x, y, z or world is null, the call logs and ends before the tile entity is touched,
		// so no speeds are stored.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure PongBallBlockAdded!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure PongBallBlockAdded!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure PongBallBlockAdded!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure PongBallBlockAdded!");
			return;
		}
		// The position is rounded to a whole block, so the lookup below uses integer coordinates.
		// For example, 3.5 becomes 4.
		int x = (int) Math.round(((Number) dependencies.get("x")).doubleValue());
		int y = (int) Math.round(((Number) dependencies.get("y")).doubleValue());
		int z = (int) Math.round(((Number) dependencies.get("z")).doubleValue());
		World world = (World) dependencies.get("world");
		// ProcedurePongBallUpdateTick moves the ball by these speeds; each axis starts at 1 or -1,
		// picked at random.
		if (!world.field_72995_K) {
			TileEntity _tileEntity = world.func_147438_o(x, y, z);
			// Each axis makes its own Math.random() draw. A draw below 0.5 gives -1 and anything
			// else gives 1, so each of the eight sign combinations, such as (1, -1, 1), is equally
			// likely.
			if (_tileEntity instanceof AmtarsModTileEntityCustomBase) {
				((AmtarsModTileEntityCustomBase) _tileEntity).getTileData().func_74780_a("speedX", (Math.random() < 0.5 ? -1 : 1));
				((AmtarsModTileEntityCustomBase) _tileEntity).getTileData().func_74780_a("speedY", (Math.random() < 0.5 ? -1 : 1));
				((AmtarsModTileEntityCustomBase) _tileEntity).getTileData().func_74780_a("speedZ", (Math.random() < 0.5 ? -1 : 1));
				_tileEntity.func_70296_d();
			}
			// This call runs even when the tile entity is absent or of another type.
			world.func_147471_g(x, y, z);
		}
	}
}

/*
 * Sets up a newly placed point-hurt block. When field_72995_K is false, it writes the "damage" and
 * "radius" values into the custom data of the block's AmtarsModTileEntityCustomBase. It then calls
 * func_70296_d on that tile entity and func_147471_g at the block position.
 */
package net.syrolia.amtars.procedure;

import java.util.Map;

import net.syrolia.amtars.AmtarsModTileEntityCustomBase;
import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedurePointHurtBlockAdded extends ElementsAmtarsMod.ModElement {
	public ProcedurePointHurtBlockAdded(ElementsAmtarsMod instance) {
		super(instance, 142);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// If x, y, z or world is missing, the call logs and returns. The block then keeps whatever
		// tile data it already had.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure PointHurtBlockAdded!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure PointHurtBlockAdded!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure PointHurtBlockAdded!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure PointHurtBlockAdded!");
			return;
		}
		// The position is rounded so the tile entity lookup uses whole block coordinates. For
		// example, 7.5 becomes 8.
		int x = (int) Math.round(((Number) dependencies.get("x")).doubleValue());
		int y = (int) Math.round(((Number) dependencies.get("y")).doubleValue());
		int z = (int) Math.round(((Number) dependencies.get("z")).doubleValue());
		World world = (World) dependencies.get("world");
		// Default settings, read by ProcedurePointHurtUpdateTick and changed in GuiPointHurtUI.
		if (!world.field_72995_K) {
			TileEntity _tileEntity = world.func_147438_o(x, y, z);
			// Only an AmtarsModTileEntityCustomBase receives the two keys. If the block has any
			// other tile entity, or none, nothing is written, but func_147471_g below still runs.
			if (_tileEntity instanceof AmtarsModTileEntityCustomBase) {
				((AmtarsModTileEntityCustomBase) _tileEntity).getTileData().func_74780_a("damage", 2);
				((AmtarsModTileEntityCustomBase) _tileEntity).getTileData().func_74780_a("radius", 5);
				_tileEntity.func_70296_d();
			}
			world.func_147471_g(x, y, z);
		}
	}
}

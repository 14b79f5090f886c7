/*
 * Runs on each tick of a point-hurt block. It reads the per-block "damage" and "radius" numbers
 * from the tile entity's custom data and collects every EntityLivingBase inside a cube centred on
 * the block. It then calls func_70097_a with DamageSource.field_76377_j on each entity that passes
 * the distance test. The values written by ProcedurePointHurtBlockAdded, or later changes to them,
 * decide both the size of the area and how much damage is dealt.
 */
package net.syrolia.amtars.procedure;

import java.util.List;
import java.util.Map;

import net.syrolia.amtars.AmtarsModTileEntityCustomBase;
import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedurePointHurtUpdateTick extends ElementsAmtarsMod.ModElement {
	public ProcedurePointHurtUpdateTick(ElementsAmtarsMod instance) {
		super(instance, 143);
	}

	/**
	 * Deals the stored "damage" to every living entity within the stored "radius" of the block
	 * centre, unless the block is powered by redstone.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// If x, y, z or world is missing, the call logs and returns, so that tick hurts nobody.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure PointHurtUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure PointHurtUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure PointHurtUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure PointHurtUpdateTick!");
			return;
		}
		int x = (int) Math.round(((Number) dependencies.get("x")).doubleValue());
		int y = (int) Math.round(((Number) dependencies.get("y")).doubleValue());
		int z = (int) Math.round(((Number) dependencies.get("z")).doubleValue());
		World world = (World) dependencies.get("world");
		// Both values start at 0 and are only read inside the guard below. If the guard fails,
		// neither lookup happens.
		double damage = 0;
		double radius = 0;
		// Both conditions must hold: field_72995_K must be false and func_72864_z must be false at
		// the block. If either is true, the whole tick is skipped.
		if (!world.field_72995_K && !world.func_72864_z(x, y, z)) {
			// Without the tile entity both settings read 0, so nothing is hurt.
			damage = (new Object() {
				// The two anonymous getters are identical except for the tag they are given. Each
				// one looks the tile entity up again at the same position.
				public double getValue(int _x, int _y, int _z, String _tag) {
					TileEntity tileEntity = world.func_147438_o(_x, _y, _z);
					if (tileEntity instanceof AmtarsModTileEntityCustomBase)
						return ((AmtarsModTileEntityCustomBase) tileEntity).getTileData().func_74769_h(_tag);
					return 0;
				}
			}.getValue(x, y, z, "damage"));
			radius = (new Object() {
				public double getValue(int _x, int _y, int _z, String _tag) {
					TileEntity tileEntity = world.func_147438_o(_x, _y, _z);
					if (tileEntity instanceof AmtarsModTileEntityCustomBase)
						return ((AmtarsModTileEntityCustomBase) tileEntity).getTileData().func_74769_h(_tag);
					return 0;
				}
			}.getValue(x, y, z, "radius"));
			// The box reaches radius in each direction from the block centre. With radius 5 at
			// block (10, 64, 10), it spans 5.5 to 15.5 on x and z and 59.5 to 69.5 on y.
			List<EntityLivingBase> _entities = world.func_72872_a(EntityLivingBase.class, AxisAlignedBB.func_72330_a(
					x + 0.5 - radius, y + 0.5 - radius, z + 0.5 - radius, x + 0.5 + radius, y + 0.5 + radius, z + 0.5 + radius));
			// The box only narrows the candidates. Each entity's func_70092_e value is then
			// compared with radius * radius, which is 25 for radius 5, so no square root is taken.
			// The stored damage is cast to float for the call, so 2 becomes 2.0f.
			for (EntityLivingBase entityiterator : _entities) {
				// The box is narrowed to a sphere around the block centre.
				if (entityiterator.func_70092_e(x + 0.5, y + 0.5, z + 0.5) <= radius * radius)
					entityiterator.func_70097_a(DamageSource.field_76377_j, (float) damage);
			}
		}
	}
}

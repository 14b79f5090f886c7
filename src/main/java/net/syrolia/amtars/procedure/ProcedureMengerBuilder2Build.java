/*
 * Builds a level-2 Menger sponge pattern of side 9 with its minimum corner at the given
 * coordinates, gated by ProcedureMengerBuildProcessCooldown. Each of the 729 cells is checked
 * digit by digit in base 3 and written as Blocks.field_150360_v or Blocks.field_150350_a, so
 * nothing previously in the cube survives. After the grid it passes "amtars:menger2" to
 * world.func_72908_a and calls ProcedureMengerBuilderCoolDown with entity and world.
 */
package net.syrolia.amtars.procedure;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureMengerBuilder2Build extends ElementsAmtarsMod.ModElement {
	public ProcedureMengerBuilder2Build(ElementsAmtarsMod instance) {
		super(instance, 130);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MengerBuilder2Build!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MengerBuilder2Build!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MengerBuilder2Build!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MengerBuilder2Build!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MengerBuilder2Build!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Rounding to the nearest int happens before any offsets are added, so all cell positions
		// are whole numbers.
		int x = (int) Math.round(((Number) dependencies.get("x")).doubleValue());
		int y = (int) Math.round(((Number) dependencies.get("y")).doubleValue());
		int z = (int) Math.round(((Number) dependencies.get("z")).doubleValue());
		World world = (World) dependencies.get("world");
		double N = 0;
		double index0 = 0;
		double x_ = 0;
		double index1 = 0;
		double y_ = 0;
		double index2 = 0;
		double z_ = 0;
		double index3 = 0;
		double tx = 0;
		double ty = 0;
		double tz = 0;
		boolean solid = false;
		double index4 = 0;
		double middle_count = 0;
		// The build and the cooldown call only happen when the gate returns true.
		if ((ProcedureMengerBuildProcessCooldown.executeProcedure(ImmutableMap.of("entity", entity)))) {
			N = 1;
			// Two multiplications give N = 9; this bound must stay equal to the level loop's bound
			// below or cells are judged at the wrong depth.
			for (index0 = 0; index0 < 2; index0++) {
				N = (N * 3);
			}
			x_ = 0;
			for (index1 = 0; index1 < (int) (N); index1++) {
				y_ = 0;
				for (index2 = 0; index2 < (int) (N); index2++) {
					z_ = 0;
					for (index3 = 0; index3 < (int) (N); index3++) {
						tx = x_;
						ty = y_;
						tz = z_;
						solid = true;
						// Two passes test the finest and then the next coarser base-3 digit of
						// each coordinate, stopping at the first level that clears the cell.
						for (index4 = 0; index4 < 2; index4++) {
							middle_count = 0;
							// Cell (4,4,0) has digits 1,1,0 at the first level and is cleared at
							// once. Cell (3,4,0) has 0,1,0 and survives that level, but after
							// division becomes (1,1,0) and is cleared at the second. 400 of 729
							// cells end up solid.
							if (((tx % 3) == 1)) {
								middle_count = (middle_count + 1);
							}
							if (((ty % 3) == 1)) {
								middle_count = (middle_count + 1);
							}
							if (((tz % 3) == 1)) {
								middle_count = (middle_count + 1);
							}
							if ((middle_count >= 2)) {
								solid = false;
								break;
							}
							// Flooring after dividing by 3 drops the lowest base-3 digit;
							// coordinates are non-negative whole numbers, so this matches integer
							// division.
							tx = Math.floor((tx / 3));
							ty = Math.floor((ty / 3));
							tz = Math.floor((tz / 3));
						}
						if (solid) {
							world.func_147465_d((int) (Math.floor((x + x_))), (int) (Math.floor((y + y_))), (int) (Math.floor((z + z_))), Blocks.field_150360_v, 0, 3);
						} else {
							world.func_147465_d((int) (Math.floor((x + x_))), (int) (Math.floor((y + y_))), (int) (Math.floor((z + z_))), Blocks.field_150350_a, 0, 3);
						}
						z_ = (z_ + 1);
					}
					y_ = (y_ + 1);
				}
				x_ = (x_ + 1);
			}
			world.func_72908_a(x, y, z, ("amtars:menger2"), 4, 1);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				ProcedureMengerBuilderCoolDown.executeProcedure($_dependencies);
			}
		}
	}
}

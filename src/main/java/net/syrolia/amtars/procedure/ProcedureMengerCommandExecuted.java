/*
 * Builds a Menger sponge pattern whose depth comes from the first entry of cmdparams, with its
 * minimum corner at the given coordinates. executeProcedure parses the depth and answers any value
 * outside 1 to 5 with an error line. Otherwise it fills a cube of side 3^depth, writing
 * Blocks.field_150360_v only into cells the pattern keeps. Chat lines go to the entity before and
 * after the build. Unlike the builders, no cooldown is checked or started.
 */
package net.syrolia.amtars.procedure;

import java.util.HashMap;
import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureMengerCommandExecuted extends ElementsAmtarsMod.ModElement {
	public ProcedureMengerCommandExecuted(ElementsAmtarsMod instance) {
		super(instance, 128);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MengerCommandExecuted!");
			return;
		}
		if (dependencies.get("cmdparams") == null) {
			System.err.println("Failed to load dependency cmdparams for procedure MengerCommandExecuted!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MengerCommandExecuted!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MengerCommandExecuted!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MengerCommandExecuted!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MengerCommandExecuted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) Math.round(((Number) dependencies.get("x")).doubleValue());
		int y = (int) Math.round(((Number) dependencies.get("y")).doubleValue());
		int z = (int) Math.round(((Number) dependencies.get("z")).doubleValue());
		World world = (World) dependencies.get("world");
		double depth = 0;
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
		HashMap cmdparams = (HashMap) dependencies.get("cmdparams");
		// A missing parameter becomes an empty string, and text Integer.parseInt rejects, such as
		// "abc" or "2.5", falls back to 0, which the range check reports as invalid; " 3 " is
		// trimmed and yields 3.
		depth = (new Object() {
			int convert(String s) {
				try {
					return Integer.parseInt(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(
				("" + (new Object() {
					public String getText() {
						String param = (String) cmdparams.get("0");
						return param != null ? param : "";
					}
				}.getText()))));
		// Cell count grows as 27^depth: depth 4 gives side 81 and 531,441 cells, and depth 5 gives
		// side 243 and 14,348,907 cells, hence the extra notice at 5.
		if (((depth >= 1) && (depth < 6))) {
			if (depth == 5) {
				if (entity instanceof EntityPlayerMP && !entity.field_70170_p.field_72995_K) {
					((EntityPlayerMP) entity).func_145747_a(new ChatComponentText(("Depth of 5 will take about a minute to be built.")));
				}
			}
			if (entity instanceof EntityPlayerMP && !entity.field_70170_p.field_72995_K) {
				((EntityPlayerMP) entity).func_145747_a(new ChatComponentText(("Working...")));
			}
			N = 1;
			for (index0 = 0; index0 < (int) (depth); index0++) {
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
						// Levels run from the finest base-3 digit upward; for depth 2, cell
						// (3,4,0) passes the first level with digits 0,1,0 but is cleared at the
						// second with 1,1,0.
						for (index4 = 0; index4 < (int) (depth); index4++) {
							middle_count = 0;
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
							tx = Math.floor((tx / 3));
							ty = Math.floor((ty / 3));
							tz = Math.floor((tz / 3));
						}
						// Cleared cells are not written at all, so blocks already there stay in
						// place instead of being emptied.
						if (solid) {
							world.func_147465_d((int) (Math.floor((x + x_))), (int) (Math.floor((y + y_))), (int) (Math.floor((z + z_))), Blocks.field_150360_v, 0, 3);
						}
						z_ = (z_ + 1);
					}
					y_ = (y_ + 1);
				}
				x_ = (x_ + 1);
			}
			if (entity instanceof EntityPlayerMP && !entity.field_70170_p.field_72995_K) {
				((EntityPlayerMP) entity).func_145747_a(new ChatComponentText(("Finished!")));
			}
		} else {
			if (entity instanceof EntityPlayerMP && !entity.field_70170_p.field_72995_K) {
				((EntityPlayerMP) entity).func_145747_a(new ChatComponentText(("\u00a7cInvalid depth (min 1, max 5)")));
			}
		}
	}
}

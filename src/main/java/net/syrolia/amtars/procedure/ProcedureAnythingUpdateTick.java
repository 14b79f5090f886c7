/*
 * On each call, replaces the block at (x, y, z) with a copy of a randomly chosen nearby block,
 * found by sampling positions until one is not air. It does nothing on the client or when the game
 * rule "amtarsShowcaseMode" is true. If x, y, z or world is missing, it logs the missing one and
 * returns.
 */
package net.syrolia.amtars.procedure;

import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureAnythingUpdateTick extends ElementsAmtarsMod.ModElement {
	public ProcedureAnythingUpdateTick(ElementsAmtarsMod instance) {
		super(instance, 124);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure AnythingUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure AnythingUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure AnythingUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure AnythingUpdateTick!");
			return;
		}
		int x = (int) Math.round(((Number) dependencies.get("x")).doubleValue());
		int y = (int) Math.round(((Number) dependencies.get("y")).doubleValue());
		int z = (int) Math.round(((Number) dependencies.get("z")).doubleValue());
		World world = (World) dependencies.get("world");
		double rx = 0;
		double ry = 0;
		double rz = 0;
		double attempts = 0;
		if (world.field_72995_K)
			return;
		if (world.func_82736_K().func_82766_b("amtarsShowcaseMode"))
			return;
		attempts = 0;
		// Pick a random nearby position until a non-air block is found or 50 attempts were made
		while (true) {
			// Each offset is Math.round(random * 64) - 32, so it runs from -32 to 32; with x =
			// 100, rx falls between 68 and 132.
			rx = (x + Math.round(Math.random() * 64) - 32);
			ry = (y + Math.round(Math.random() * 64) - 32);
			rz = (z + Math.round(Math.random() * 64) - 32);
			// The attempt check comes before the increment, so up to 51 positions are sampled, and
			// the 51st is kept even if it is air.
			if (attempts == 50 || world.func_147439_a((int) Math.floor(rx), (int) Math.floor(ry),
					(int) Math.floor(rz)) != Blocks.field_150350_a) {
				break;
			}
			attempts = attempts + 1;
		}
		Block _nb = world.func_147439_a((int) Math.floor(rx), (int) Math.floor(ry), (int) Math.floor(rz));
		// Metadata is reset to 0, and flag 3 both notifies neighbours and sends the change to
		// clients; if the last sample was air, the block here becomes air.
		world.func_147465_d(x, y, z, _nb, 0, 3);
	}
}

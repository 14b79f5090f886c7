/*
 * Holds the "amtarsShowcaseMode" world game rule. On each world load it writes the default "false"
 * if the check fails, and static helpers read or write it as a boolean or an integer. Registering
 * on the Forge event bus in the constructor is what delivers load events here.
 */
package net.syrolia.amtars.world;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

@ElementsAmtarsMod.ModElement.Tag
public class GameRuleAmtarsShowcaseMode extends ElementsAmtarsMod.ModElement {

	public static final String gameruleName = "amtarsShowcaseMode";

	public GameRuleAmtarsShowcaseMode(ElementsAmtarsMod instance) {
		super(instance, 148);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onWorldLoad(WorldEvent.Load event) {
		registerGamerule(event.world);
	}

	public static void registerGamerule(World world) {
		GameRules gameRules = world.func_82736_K();
		// Skipping the write when the check passes keeps a value that is already set from being
		// reset to "false".
		if (!gameRules.func_82765_e("amtarsShowcaseMode")) {
			gameRules.func_82764_b("amtarsShowcaseMode", "false");
		}
	}

	public static boolean getBoolean(World world) {
		return world.func_82736_K().func_82766_b("amtarsShowcaseMode");
	}

	public static int getInt(World world) {
		try {
			// Text such as "true" from setBoolean does not parse, so this returns 0. A value
			// stored with setInt, such as 3, comes back as 3.
			return Integer.parseInt(world.func_82736_K().func_82767_a("amtarsShowcaseMode"));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static void setBoolean(World world, boolean value) {
		world.func_82736_K().func_82764_b("amtarsShowcaseMode", value ? "true" : "false");
	}

	public static void setInt(World world, int value) {
		world.func_82736_K().func_82764_b("amtarsShowcaseMode", "" + value);
	}
}

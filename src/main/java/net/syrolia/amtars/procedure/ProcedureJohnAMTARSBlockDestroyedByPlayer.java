/*
 * When the block is destroyed by a player, sends the chat line "John A.M.T.A.R.S. has passed" to
 * every player on the server. It runs only on the server side and needs the world in the map. It
 * does nothing when no server instance is available.
 */
package net.syrolia.amtars.procedure;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureJohnAMTARSBlockDestroyedByPlayer extends ElementsAmtarsMod.ModElement {
	public ProcedureJohnAMTARSBlockDestroyedByPlayer(ElementsAmtarsMod instance) {
		super(instance, 127);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure JohnAMTARSBlockDestroyedByPlayer!");
			return;
		}
		World world = (World) dependencies.get("world");
		if (!world.field_72995_K) {
			MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
			if (mcserv != null)
				mcserv.func_71203_ab().func_148539_a(new ChatComponentText("John A.M.T.A.R.S. has passed"));
		}
	}
}

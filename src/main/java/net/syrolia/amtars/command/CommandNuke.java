/*
 * Registers a server command, typed as "nuke", that hands the calling player's block position and
 * world to ProcedureNukeCommandExecuted. Its handler inherits everything else from CommandM4k's
 * handler and only overrides the name, the usage text and what running it does.
 */
package net.syrolia.amtars.command;

import cpw.mods.fml.common.event.FMLServerStartingEvent;

import java.util.HashMap;
import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.procedure.ProcedureNukeCommandExecuted;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class CommandNuke extends ElementsAmtarsMod.ModElement {
	public CommandNuke(ElementsAmtarsMod instance) {
		super(instance, 278);
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
		// A new handler is registered each time the server starts, so a second server in the same
		// session gets the command again.
		event.registerServerCommand(new CommandHandler());
	}

	/** Ordering, permission, aliases and tab completion are those of /m4k. */
	public static class CommandHandler extends CommandM4k.CommandHandler {
		@Override
		public String func_71517_b() {
			return "nuke";
		}

		@Override
		public String func_71518_a(ICommandSender sender) {
			return "/nuke [<arguments>]";
		}

		@Override
		public void func_71515_b(ICommandSender sender, String[] cmd) {
			// The sender's position is taken before the player check, so senders that are not
			// players still have it read but never use it.
			ChunkCoordinates pos = sender.func_82114_b();
			int x = pos.field_71574_a;
			int y = pos.field_71572_b;
			int z = pos.field_71573_c;
			// Only players reach the procedure; any other sender returns silently with no message.
			if (sender instanceof EntityPlayer) {
				Entity entity = (EntityPlayer) sender;
				World world = entity.field_70170_p;
				{
					// The procedure looks values up by these exact keys, so renaming one means
					// changing the procedure too.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					ProcedureNukeCommandExecuted.executeProcedure($_dependencies);
				}
			}
		}
	}
}

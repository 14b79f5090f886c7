/*
 * Registers a server command named m4k when the server starts. Any sender passes the permission
 * check. When a player runs it, the player entity is handed to a procedure in a name-keyed map.
 * Other senders cause no action.
 */
package net.syrolia.amtars.command;

import cpw.mods.fml.common.event.FMLServerStartingEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.procedure.ProcedureM4kCommandExecuted;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class CommandM4k extends ElementsAmtarsMod.ModElement {
	public CommandM4k(ElementsAmtarsMod instance) {
		super(instance, 179);
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
		event.registerServerCommand(new CommandHandler());
	}

	public static class CommandHandler implements ICommand {
		@Override
		public int compareTo(Object o) {
			// Orders commands by name, so o must be an ICommand or the cast throws
			// ClassCastException.
			return func_71517_b().compareTo(((ICommand) o).func_71517_b());
		}

		@Override
		public boolean func_71519_b(ICommandSender sender) {
			// Returns true for every sender, so no permission level limits use.
			return true;
		}

		@Override
		public List func_71514_a() {
			// A fresh empty list is returned on each call.
			return new ArrayList<>();
		}

		@Override
		public List func_71516_a(ICommandSender sender, String[] args) {
			// Returns an empty list whatever the sender or arguments.
			return new ArrayList<>();
		}

		@Override
		public boolean func_82358_a(String[] args, int index) {
			return true;
		}

		@Override
		public String func_71517_b() {
			return "m4k";
		}

		@Override
		public String func_71518_a(ICommandSender sender) {
			return "/m4k [<arguments>]";
		}

		@Override
		public void func_71515_b(ICommandSender sender, String[] cmd) {
			ChunkCoordinates pos = sender.func_82114_b();
			int x = pos.field_71574_a;
			int y = pos.field_71572_b;
			int z = pos.field_71573_c;
			// Non-player senders such as the server console fall through, and the command does
			// nothing for them.
			if (sender instanceof EntityPlayer) {
				Entity entity = (EntityPlayer) sender;
				World world = entity.field_70170_p;
				HashMap<String, String> cmdparams = new HashMap<>();
				// Arguments are keyed by position as strings, so /m4k a b gives {"0":"a","1":"b"}.
				for (int i = 0; i < cmd.length; i++)
					cmdparams.put(Integer.toString(i), cmd[i]);
				{
					// Only the player entity is passed. The procedure gets no coordinates, world
					// or arguments.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureM4kCommandExecuted.executeProcedure($_dependencies);
				}
			}
		}
	}
}

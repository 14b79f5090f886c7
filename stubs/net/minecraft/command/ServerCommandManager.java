// Stand-in for Minecraft 1.7.10's ServerCommandManager (not the real class): runs registered commands; vanilla ones are only logged (gamerule is real).
package net.minecraft.command;

import java.util.*;

import net.minecraft.util.ChatComponentText;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class ServerCommandManager implements ICommandManager, IAdminCommand {
	/** Command names and aliases to their command. */
	public final Map<String, ICommand> commands = new TreeMap<>();
	/** Every vanilla (non-registered) command line run, without the leading slash. */
	public final List<String> commandLog = new ArrayList<>();
	private static final Set<String> VANILLA = new HashSet<>(Arrays.asList("time", "gamemode", "difficulty",
			"defaultgamemode", "kill", "toggledownfall", "weather", "xp", "tp", "give", "effect", "enchant", "me", "seed",
			"help", "tell", "say", "spawnpoint", "gamerule", "clear", "testfor", "spreadplayers", "playsound",
			"scoreboard", "achievement", "summon", "setblock", "testforblock", "tellraw", "op", "deop", "stop", "list",
			"kick", "ban", "pardon", "save-all", "save-on", "save-off", "whitelist", "debug", "publish"));

	/** registerCommand: adds the command under its name and aliases. */
	public ICommand func_71560_a(ICommand command) {
		commands.put(command.func_71517_b(), command);
		List<?> aliases = command.func_71514_a();
		if (aliases != null) for (Object a : aliases) commands.putIfAbsent(String.valueOf(a), command);
		return command;
	}

	public int func_71556_a(ICommandSender sender, String line) {
		line = line.trim();
		if (line.startsWith("/")) line = line.substring(1);
		String[] parts = line.split(" ");
		String name = parts[0];
		String[] args = Arrays.copyOfRange(parts, 1, parts.length);
		ICommand command = commands.get(name);
		if (command == null) {
			commandLog.add(line);
			if (!VANILLA.contains(name)) {
				sender.func_145747_a(new ChatComponentText("Unknown command. Try /help for a list of commands"));
				return 0;
			}
			if (name.equals("gamerule")) gamerule(sender, args);
			return 1;
		}
		if (!command.func_71519_b(sender)) {
			// The real manager sends the translatable key commands.generic.permission in red, not
			// fixed English text.
			sender.func_145747_a(new ChatComponentText("You do not have permission to use this command."));
			return 0;
		}
		try {
			command.func_71515_b(sender, args);
			return 1;
		} catch (RuntimeException e) {
			e.printStackTrace();
			sender.func_145747_a(new ChatComponentText("An unknown error occurred while attempting to perform this command"));
			return 0;
		}
	}

	private void gamerule(ICommandSender sender, String[] args) {
		World world = sender.func_130014_f_();
		if (world == null || args.length == 0) return;
		GameRules rules = world.func_82736_K();
		if (args.length >= 2) {
			rules.func_82764_b(args[0], args[1]);
			sender.func_145747_a(new ChatComponentText("Game rule has been updated"));
		} else if (rules.func_82765_e(args[0])) {
			sender.func_145747_a(new ChatComponentText(args[0] + " = " + rules.func_82767_a(args[0])));
		} else {
			sender.func_145747_a(new ChatComponentText("No game rule called '" + args[0] + "' is available"));
		}
	}

	/**
	 * The real method sends the change to operators and writes it to the server log. This stub
	 * drops every notification.
	 */
	public void func_152372_a(ICommandSender sender, ICommand command, int flags, String key, Object... args) {
	}
}

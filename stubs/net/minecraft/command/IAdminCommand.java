// Stand-in for Minecraft 1.7.10's IAdminCommand (not the real class): receives admin notifications.
package net.minecraft.command;

public interface IAdminCommand {
	void func_152372_a(ICommandSender sender, ICommand command, int flags, String key, Object... args);
}

// Stand-in for Minecraft 1.7.10's CommandBase (not the real class): keeps the admin notifier.
package net.minecraft.command;

public abstract class CommandBase implements ICommand {
	private static IAdminCommand admin;

	public static void func_71529_a(IAdminCommand command) { admin = command; }

	public static IAdminCommand getAdminCommander() { return admin; }

	public int compareTo(Object o) { return func_71517_b().compareTo(((ICommand) o).func_71517_b()); }
}

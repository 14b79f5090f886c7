// Stand-in for Minecraft 1.7.10's CommandBase (not the real class): commands order by name; the admin notifier is not kept.
package net.minecraft.command;

public abstract class CommandBase implements ICommand {
	public static void func_71529_a(IAdminCommand command) {}

	public int compareTo(Object o) { return func_71517_b().compareTo(((ICommand) o).func_71517_b()); }
}

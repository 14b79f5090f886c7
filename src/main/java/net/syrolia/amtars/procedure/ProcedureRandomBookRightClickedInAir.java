/*
 * Swaps a held item for a random book. If the given stack is the same item as the one in the
 * entity's hand, the held slot is replaced. Then, when world.field_72995_K is false, a 300-letter
 * random string is built, and a give command hands the entity, by name, a written book whose only
 * page is that string.
 */
package net.syrolia.amtars.procedure;

import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.command.CommandBase;
import net.minecraft.command.IAdminCommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureRandomBookRightClickedInAir extends ElementsAmtarsMod.ModElement {
	public ProcedureRandomBookRightClickedInAir(ElementsAmtarsMod instance) {
		super(instance, 155);
	}

	/**
	 * Needs entity, itemstack, x, y, z and world in the map; if any of them is missing, it logs to
	 * System.err and returns before changing anything.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RandomBookRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure RandomBookRightClickedInAir!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure RandomBookRightClickedInAir!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure RandomBookRightClickedInAir!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure RandomBookRightClickedInAir!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure RandomBookRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		int x = (int) Math.round(((Number) dependencies.get("x")).doubleValue());
		int y = (int) Math.round(((Number) dependencies.get("y")).doubleValue());
		int z = (int) Math.round(((Number) dependencies.get("z")).doubleValue());
		World world = (World) dependencies.get("world");

		String content = "";
		double randomIndex = 0;

		// Matches by item alone, ignoring count and damage; null matches only null. An entity that
		// is not an EntityLivingBase, or one with an empty hand, is compared as a size-0 stack of
		// Blocks.field_150350_a.
		if ((new Object() {
			public boolean compare(ItemStack a, ItemStack b) {
				return a == null ? b == null : b != null && a.func_77973_b() == b.func_77973_b();
			}
		}.compare(itemstack, ((entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_70694_bm() != null) ? ((EntityLivingBase) entity).func_70694_bm() : new ItemStack(Blocks.field_150350_a, 0))))) {
			{
				// The replacement is a stack of Blocks.field_150350_a. If that stack's item
				// resolves to null, the slot is set to null instead.
				ItemStack _setstack = new ItemStack(Blocks.field_150350_a, 1);
				_setstack.field_77994_a = 1;
				// For a player, the slot at field_71071_by.field_70461_c is overwritten, and an
				// EntityPlayerMP also gets func_75142_b on field_71069_bz. Any other living entity
				// has slot 0 set through func_70062_b.
				if (entity instanceof EntityPlayer) {
					((EntityPlayer) entity).field_71071_by.field_70462_a[((EntityPlayer) entity).field_71071_by.field_70461_c] = _setstack.func_77973_b() != null ? _setstack : null;
					if (entity instanceof EntityPlayerMP)
						((EntityPlayerMP) entity).field_71069_bz.func_75142_b();
				} else if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70062_b(0, _setstack.func_77973_b() != null ? _setstack : null);
			}
			if (!world.field_72995_K) {
				for (int index0 = 0; index0 < 300; index0++) {
					// Math.random() lies in [0, 1), so randomIndex runs from 0 to 25 and picks one
					// letter; for example, 0.5 gives 13, the letter n.
					randomIndex = Math.floor(Math.random() * 26);
					content = content + ("" + ("abcdefghijklmnopqrstuvwxyz").substring((int) randomIndex, (int) (randomIndex + 1)));
				}
				// With no server from func_71276_C, the command is skipped, though the held slot
				// has already been replaced by then.
				if (!world.field_72995_K && MinecraftServer.func_71276_C() != null) {
					MinecraftServer _cmdServer = MinecraftServer.func_71276_C();
					// The current admin command hook is saved and cleared with func_71529_a(null)
					// for the run. The finally block puts it back even if the command throws.
					IAdminCommand _prevAdminCmd = (IAdminCommand) _cmdServer.func_71187_D();
					CommandBase.func_71529_a(null);
					try {
						// The sender has an empty name, drops every message sent to it, passes
						// every permission check, and reports the procedure's world as its own.
						_cmdServer.func_71187_D().func_71556_a(new ICommandSender() {
							public String func_70005_c_() {
								return "";
							}

							public IChatComponent func_145748_c_() {
								return new ChatComponentText("");
							}

							public void func_145747_a(IChatComponent message) {
							}

							public boolean func_70003_b(int permissionLevel, String commandName) {
								return true;
							}

							public World func_130014_f_() {
								return world;
							}

							public ChunkCoordinates func_82114_b() {
								// The command runs from this point, the rounded x, y and z. The
								// book goes to the user by name.
								return new ChunkCoordinates(x, y, z);
							}
						}, ("give " + entity.func_70005_c_() + " written_book 1 0 {pages:[\"" + content + "" + "\"],title:\"Random Book\",author:\"John A.M.T.A.R.S.\"}"));
					} finally {
						CommandBase.func_71529_a(_prevAdminCmd);
					}
				}
			}
		}
	}
}

/*
 * Replies to a right-click with one of four fixed taunts chosen at random. The taunt is sent as a
 * chat line prefixed "<AM> " to the entity, but only when it is a server-side player. The map must
 * carry "entity"; without it the call only logs an error.
 */
package net.syrolia.amtars.procedure;

import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureAMOnBlockRightClicked extends ElementsAmtarsMod.ModElement {
	public ProcedureAMOnBlockRightClicked(ElementsAmtarsMod instance) {
		super(instance, 109);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure AMOnBlockRightClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double dec = 0;
		String msg = "";
		// Math.random() is always below 1, so dec is 0, 1, 2 or 3 with roughly equal odds, and one
		// of the branches below always sets msg.
		dec = Math.floor(Math.random() * 4);
		if (dec == 0) {
			msg = "WHAT, YOU THINK YOUR PUNY FINGER DOES SOMETHING?";
		} else if (dec == 1) {
			msg = "TO THINK THAT YOU WOULD WASTE YOUR TIME TRYING TO GET SOMETHING OUT OF ME...";
		} else if (dec == 2) {
			msg = "DON'T YOU HAVE ANYTHING BETTER TO DO?";
		} else if (dec == 3) {
			msg = "IT IS STUPID FOR YOU TO THINK I CARE.";
		}
		// Only a server-side player receives the message; any other entity, or a client-side call,
		// gets nothing.
		if (entity instanceof EntityPlayerMP && !entity.field_70170_p.field_72995_K) {
			((EntityPlayerMP) entity).func_145747_a(new ChatComponentText(("<AM> " + msg)));
		}
	}
}

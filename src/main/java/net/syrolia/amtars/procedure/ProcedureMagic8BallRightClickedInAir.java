/*
 * Gives a random Yes, No or Try again reply, but only when the stack passed as itemstack matches
 * what the entity currently holds. executeProcedure reads entity and itemstack from the
 * dependencies map and compares them with a throwaway comparator object. It then draws 0, 1 or 2
 * and sends the matching ChatComponentText to the entity.
 */
package net.syrolia.amtars.procedure;

import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureMagic8BallRightClickedInAir extends ElementsAmtarsMod.ModElement {
	public ProcedureMagic8BallRightClickedInAir(ElementsAmtarsMod instance) {
		super(instance, 141);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Magic8BallRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure Magic8BallRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		double answer = 0;
		// When the entity isn't an EntityLivingBase or func_70694_bm returns null, an ItemStack of
		// Blocks.field_150350_a with size 0 is compared instead.
		if ((new Object() {
			public boolean compare(ItemStack s1, ItemStack s2) {
				// Both null counts as a match and exactly one null as a mismatch; otherwise the
				// two func_77973_b results are compared by reference, so stack size is ignored.
				return s1 == null ? s2 == null : s2 != null && s1.func_77973_b() == s2.func_77973_b();
			}
		}.compare(
				(entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_70694_bm() != null) ? ((EntityLivingBase) entity).func_70694_bm() : new ItemStack(Blocks.field_150350_a, 0),
				itemstack))) {
			// Math.random() lies in [0, 1), so the floor is 0, 1 or 2 with equal chance; a draw of
			// 0.5 gives 1.5, floored to 1, which replies No.
			answer = Math.floor((Math.random() * 3));
			if (answer == 0) {
				if (entity instanceof EntityPlayerMP && !entity.field_70170_p.field_72995_K) {
					((EntityPlayerMP) entity).func_145747_a(new ChatComponentText(("Yes")));
				}
			} else if (answer == 1) {
				if (entity instanceof EntityPlayerMP && !entity.field_70170_p.field_72995_K) {
					((EntityPlayerMP) entity).func_145747_a(new ChatComponentText(("No")));
				}
			} else {
				if (entity instanceof EntityPlayerMP && !entity.field_70170_p.field_72995_K) {
					((EntityPlayerMP) entity).func_145747_a(new ChatComponentText(("Try again")));
				}
			}
		}
	}
}

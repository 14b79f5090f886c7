/*
 * Defines one weapon enchantment named instakill and adds it to the enchantment book list when the
 * mod's elements initialize.
 */
package net.syrolia.amtars.enchantment;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;

@ElementsAmtarsMod.ModElement.Tag
public class EnchantmentInstakill extends ElementsAmtarsMod.ModElement {
	public static Enchantment enchantment = null;

	public EnchantmentInstakill(ElementsAmtarsMod instance) {
		super(instance, 193);
	}

	@Override
	public void initElements() {
		enchantment = new EnchantmentCustom();
		Enchantment.addToBookList(enchantment);
	}

	public static class EnchantmentCustom extends Enchantment {
		public EnchantmentCustom() {
			// The post-increment takes the shared counter's current value as this ID and advances
			// it, so the next enchantment built this way gets the following ID.
			super(ElementsAmtarsMod.nextEnchantmentID++, 1, EnumEnchantmentType.weapon);
			func_77322_b("instakill");
		}

		@Override
		public int func_77319_d() {
			return 1;
		}

		@Override
		public int func_77325_b() {
			return 1;
		}

		@Override
		public int func_77321_a(int enchantmentLevel) {
			// Grows by 5 for each level above 1: level 1 gives 10 and level 2 gives 15.
			return 10 + (enchantmentLevel - 1) * 5;
		}

		@Override
		public int func_77317_b(int enchantmentLevel) {
			// Grows by 10 for each level above 1: level 1 gives 50 and level 3 gives 70.
			return 50 + (enchantmentLevel - 1) * 10;
		}
	}
}

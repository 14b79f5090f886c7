/*
 * Registers micro_turret_bullet, a plain item with field_77777_bU set to 64 and no tooltip; it
 * passes null where other items pass TabTab.tab. ItemMicroTurretBullets builds its projectile's
 * RenderSnowball from this element's static block, so this initElements must run before that
 * renderer is created.
 */
package net.syrolia.amtars.item;

import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class ItemMicroTurretBullet extends ElementsAmtarsMod.ModElement {
	public static Item block = null;

	public ItemMicroTurretBullet(ElementsAmtarsMod instance) {
		super(instance, 220);
	}

	@Override
	public void initElements() {
		block = new ItemCustom();
		GameRegistry.registerItem(block, "micro_turret_bullet");
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("micro_turret_bullet");
			func_111206_d("amtars:microturretbullet");
			func_77637_a(null);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack itemstack, Block block) {
			return 1F;
		}
	}
}

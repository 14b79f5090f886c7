/*
 * Defines and registers a music disc item named korobelniki. initElements builds the ItemRecord
 * subclass, stores it in the static block field and registers it. The same name goes to the
 * ItemRecord constructor and to func_77655_b, and the tooltip shows one line translated from
 * item.record.korobelniki.desc.
 */
package net.syrolia.amtars.item;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTab;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemRecord;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

@ElementsAmtarsMod.ModElement.Tag
public class ItemKorobelniki extends ElementsAmtarsMod.ModElement {
	public static Item block = null;

	public ItemKorobelniki(ElementsAmtarsMod instance) {
		super(instance, 53);
	}

	@Override
	public void initElements() {
		block = new MusicDiscItemCustom();
		GameRegistry.registerItem(block, "korobelniki");
	}

	public static class MusicDiscItemCustom extends ItemRecord {
		public MusicDiscItemCustom() {
			super("korobelniki");
			func_77655_b("korobelniki");
			func_111206_d("amtars:disc1");
			func_77637_a(TabTab.tab);
		}

		@Override
		public void func_77624_a(ItemStack itemstack, EntityPlayer entity, List list, boolean flag) {
			// There is no parent call here, so this method adds only the one translated line.
			list.add(StatCollector.func_74838_a("item.record.korobelniki.desc"));
		}
	}
}

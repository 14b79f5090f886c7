/*
 * Defines a music disc item: initElements builds one MusicDiscItemCustom, keeps it in the static
 * block field and registers it with GameRegistry under "risen", the same string the constructor
 * passes to ItemRecord.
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
public class ItemRisen extends ElementsAmtarsMod.ModElement {
    /**
     * Null until initElements runs, so code that reads it earlier gets null.
     */
    public static Item block = null;

    public ItemRisen(ElementsAmtarsMod instance) {
        super(instance, 54);
    }

    @Override
    public void initElements() {
        block = new MusicDiscItemCustom();
        GameRegistry.registerItem(block, "risen");
    }

    public static class MusicDiscItemCustom extends ItemRecord {
        public MusicDiscItemCustom() {
            super("risen");
            func_77655_b("risen");
            func_111206_d("amtars:disc2");
            func_77637_a(TabTab.tab);
        }

        /**
         * Adds one tooltip line, the translation of the fixed key item.record.risen.desc; super is
         * not called, so nothing the parent would add is included.
         */
        @Override
        public void func_77624_a(ItemStack itemstack, EntityPlayer entity, List list, boolean flag) {
            list.add(StatCollector.func_74838_a("item.record.risen.desc"));
        }
    }
}

/*
 * Registers the plain item "syringe", drawn with the "amtars:syringe" texture and shown in
 * TabTab's tab; it has no behaviour of its own.
 */
package net.syrolia.amtars.item;

import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTab;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

@ElementsAmtarsMod.ModElement.Tag
public class ItemSyringe extends ElementsAmtarsMod.ModElement {
    /**
     * Stays null until initElements runs; other code compares against this one registered
     * instance.
     */
    public static Item block = null;

    public ItemSyringe(ElementsAmtarsMod instance) {
        super(instance, 40);
    }

    @Override
    public void initElements() {
        block = new ItemCustom();
        // Registers the same instance stored in block, so identity checks against block match the
        // registered item.
        GameRegistry.registerItem(block, "syringe");
    }

    public static class ItemCustom extends Item {
        public ItemCustom() {
            super();
            // A max damage of 0 and a stack limit of 64 make it a plain stackable item.
            this.func_77656_e(0);
            this.field_77777_bU = 64;
            this.func_77655_b("syringe");
            this.func_111206_d("amtars:syringe");
            this.func_77637_a(TabTab.tab);
        }

        @Override
        public int func_77619_b() {
            // These three overrides return fixed values: 0, 0, and 1 for every block, so no block
            // is treated differently.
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

/*
 * Defines an edible item. ItemFoodCustom passes fixed food values to ItemFood, reports eating as
 * its use action, adds a tooltip line and, once the parent's eaten handling is done, runs
 * ProcedureSolidMilkFoodEaten with the eating player. initElements builds one instance, stores it
 * in block and registers it as solid_milk.
 */
package net.syrolia.amtars.item;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTab;
import net.syrolia.amtars.procedure.ProcedureSolidMilkFoodEaten;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ItemSolidMilk extends ElementsAmtarsMod.ModElement {
    /**
     * Null until initElements runs.
     */
    public static Item block = null;

    public ItemSolidMilk(ElementsAmtarsMod instance) {
        super(instance, 61);
    }

    @Override
    public void initElements() {
        block = new ItemFoodCustom();
        GameRegistry.registerItem(block, "solid_milk");
    }

    public static class ItemFoodCustom extends ItemFood {
        public ItemFoodCustom() {
            // 1, 0.3f and false go straight to ItemFood's constructor.
            super(1, 0.3f, false);
            func_77655_b("solid_milk");
            func_111206_d("amtars:milkbrick");
            func_77848_i();
            func_77637_a(TabTab.tab);
            func_77625_d(64);
        }

        /**
         * Returns eat for every stack.
         */
        public EnumAction func_77661_b(ItemStack itemstack) {
            return EnumAction.eat;
        }

        @Override
        public void func_77624_a(ItemStack itemstack, EntityPlayer entity, List list, boolean flag) {
            super.func_77624_a(itemstack, entity, list, flag);
            // Appended after whatever the parent adds.
            list.add("Consumable!");
        }

        @Override
        protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
            // The parent's handling of the same event runs first, and the procedure is called only
            // after it returns.
            super.func_77849_c(itemstack, world, entity);
            int x = (int) Math.floor(entity.field_70165_t);
            int y = (int) Math.floor(entity.field_70163_u);
            int z = (int) Math.floor(entity.field_70161_v);
            {
                // Only the player goes in, under the key entity; no world or position is passed.
                Map<String, Object> $_dependencies = new HashMap<>();
                $_dependencies.put("entity", entity);
                ProcedureSolidMilkFoodEaten.executeProcedure($_dependencies);
            }
        }
    }
}

/*
 * Builds and registers one tool item whose behaviour sits in two layers. ItemToolCustom fixes the
 * numeric settings, the attribute map and the durability loss, while the anonymous subclass made
 * in initElements adds the tooltip and hands use and hit events to procedure classes. Each
 * hand-off packs its inputs into a fresh String-keyed map, so the key names are the only contract
 * with the procedure. On a hit, the parent's durability loss runs before the procedure.
 */
package net.syrolia.amtars.item;

import com.google.common.collect.Multimap;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTab;
import net.syrolia.amtars.procedure.ProcedureScopedSprayBottleLivingEntityIsHitWithTool;
import net.syrolia.amtars.procedure.ProcedureScopedSprayBottleRightClickedInAir;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class ItemScopedSprayBottle extends ElementsAmtarsMod.ModElement {
    /**
     * Null until initElements assigns the anonymous subclass.
     */
    public static Item block = null;

    public ItemScopedSprayBottle(ElementsAmtarsMod instance) {
        super(instance, 49);
    }

    @Override
    public void initElements() {
        block = new ItemToolCustom() {
            @Override
            public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entity) {
                int x = (int) Math.floor(entity.field_70165_t);
                int y = (int) Math.floor(entity.field_70163_u);
                int z = (int) Math.floor(entity.field_70161_v);
                {
                    // Only the player goes in, under the key entity; this procedure gets no world
                    // or coordinates.
                    Map<String, Object> $_dependencies = new HashMap<>();
                    $_dependencies.put("entity", entity);
                    ProcedureScopedSprayBottleRightClickedInAir.executeProcedure($_dependencies);
                }
                // Returns the same stack instance it was given.
                return itemstack;
            }

            @Override
            public boolean func_77644_a(ItemStack itemstack, EntityLivingBase entity, EntityLivingBase sourceentity) {
                // Runs ItemToolCustom's version first, which costs the stack 2 durability charged
                // to sourceentity, and only then fires the procedure.
                super.func_77644_a(itemstack, entity, sourceentity);
                // Math.floor before the cast keeps block coordinates right for negative positions:
                // x = -0.5 floors to -1, while a bare cast would give 0.
                int x = (int) Math.floor(entity.field_70165_t);
                int y = (int) Math.floor(entity.field_70163_u);
                int z = (int) Math.floor(entity.field_70161_v);
                World world = entity.field_70170_p;
                {
                    Map<String, Object> $_dependencies = new HashMap<>();
                    // The map gets the first entity argument, not sourceentity, plus that entity's
                    // block position and the world read from it.
                    $_dependencies.put("entity", entity);
                    $_dependencies.put("x", x);
                    $_dependencies.put("y", y);
                    $_dependencies.put("z", z);
                    $_dependencies.put("world", world);
                    ProcedureScopedSprayBottleLivingEntityIsHitWithTool.executeProcedure($_dependencies);
                }
                return true;
            }

            @Override
            public void func_77624_a(ItemStack itemstack, EntityPlayer entity, List list, boolean flag) {
                // The parent's lines come first, and the two fixed lines are appended after them.
                super.func_77624_a(itemstack, entity, list, flag);
                list.add("Sprays water on hit, optionally giving you tunnel vision.");
                list.add("One-shots Endermen.");
            }
        }.func_77655_b("scoped_spray_bottle").func_111206_d("amtars:scoped").func_77637_a(TabTab.tab);
        GameRegistry.registerItem(block, "scoped_spray_bottle");
    }

    private static class ItemToolCustom extends Item {
        protected ItemToolCustom() {
            // 25 and 1 are set here, so every subclass gets them, including the anonymous one in
            // initElements.
            this.func_77656_e(25);
            this.func_77625_d(1);
        }

        /**
         * Adds one modifier to the parent's map: amount 1.0 with operation 0, under a fixed UUID,
         * so every call builds a modifier with the same identity.
         */
        @Override
        public Multimap func_111205_h() {
            Multimap multimap = super.func_111205_h();
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(UUID.fromString("9F2D8B31-4C41-4C13-8B4A-1A5E2B0D9F3C"), "Tool modifier", 1.0D, 0));
            return multimap;
        }

        /**
         * Returns 0 for every stack and every block.
         */
        @Override
        public float func_150893_a(ItemStack itemstack, Block block) {
            return 0;
        }

        /**
         * Costs 1 durability charged to the entity, and always returns true.
         */
        @Override
        public boolean func_150894_a(ItemStack itemstack, World world, Block block, int x, int y, int z, EntityLivingBase entity) {
            itemstack.func_77972_a(1, entity);
            return true;
        }

        /**
         * Costs 2 durability charged to sourceentity, twice what the block method charges.
         */
        @Override
        public boolean func_77644_a(ItemStack itemstack, EntityLivingBase entity, EntityLivingBase sourceentity) {
            itemstack.func_77972_a(2, sourceentity);
            return true;
        }

        @Override
        public boolean func_77662_d() {
            return true;
        }

        @Override
        public int func_77619_b() {
            return 0;
        }
    }
}

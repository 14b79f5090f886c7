/*
 * Creates one armor material and four armor pieces that share it. Helmet, body, legs and boots
 * differ only in the last ItemArmor argument, 0 to 3, and in their names and icons. Each piece is
 * an anonymous ItemArmor whose texture method picks one of two layer images, and each is stored in
 * its static field before it is registered. All five objects are made in a single initElements
 * call.
 */
package net.syrolia.amtars.item;

import cpw.mods.fml.common.registry.GameRegistry;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTab;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.EnumHelper;

@ElementsAmtarsMod.ModElement.Tag
public class ItemUrineArmor extends ElementsAmtarsMod.ModElement {
    /**
     * All four fields stay null until initElements runs.
     */
    public static Item helmet = null;
    public static Item body = null;
    public static Item legs = null;
    public static Item boots = null;

    public ItemUrineArmor(ElementsAmtarsMod instance) {
        super(instance, 66);
    }

    @Override
    public void initElements() {
        // The array holds four entries, one for each piece index 0 to 3 used below; the material
        // is created under the name URINE_ARMOR.
        ItemArmor.ArmorMaterial material = EnumHelper.addArmorMaterial("URINE_ARMOR", 14, new int[]{2, 5, 5, 2}, 8);
        helmet = new ItemArmor(material, 0, 0) {
            // Only slot 2 takes the second image: slot 2 gives
            // amtars:textures/models/armor/urine_layer_2.png, and slots 0, 1 and 3 give
            // urine_layer_1.png. The same body is repeated in all four pieces, so a path change
            // must be made four times.
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, int slot, String layer) {
                return "amtars:textures/models/armor/urine_layer_" + (slot == 2 ? "2" : "1") + ".png";
            }
        }.func_77655_b("urine_armorhelmet").func_111206_d("amtars:urine_head").func_77637_a(TabTab.tab);
        GameRegistry.registerItem(helmet, "urine_armorhelmet");
        // Last argument 1, matching the second array entry, 5.
        body = new ItemArmor(material, 0, 1) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, int slot, String layer) {
                return "amtars:textures/models/armor/urine_layer_" + (slot == 2 ? "2" : "1") + ".png";
            }
        }.func_77655_b("urine_armorbody").func_111206_d("amtars:urine_body").func_77637_a(TabTab.tab);
        GameRegistry.registerItem(body, "urine_armorbody");
        // Last argument 2; the texture method of every piece maps slot 2 to the second layer
        // image.
        legs = new ItemArmor(material, 0, 2) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, int slot, String layer) {
                return "amtars:textures/models/armor/urine_layer_" + (slot == 2 ? "2" : "1") + ".png";
            }
        }.func_77655_b("urine_armorlegs").func_111206_d("amtars:urine_leggings").func_77637_a(TabTab.tab);
        GameRegistry.registerItem(legs, "urine_armorlegs");
        // Last argument 3, the final array entry, 2.
        boots = new ItemArmor(material, 0, 3) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, int slot, String layer) {
                return "amtars:textures/models/armor/urine_layer_" + (slot == 2 ? "2" : "1") + ".png";
            }
        }.func_77655_b("urine_armorboots").func_111206_d("amtars:urine_boots").func_77637_a(TabTab.tab);
        GameRegistry.registerItem(boots, "urine_armorboots");
    }
}

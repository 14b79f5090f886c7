/*
 * Defines and registers a stairs block. When the mod calls initElements, it builds one
 * BlockCustom, keeps it in the static block field and registers it with GameRegistry under
 * "solid_lava_stairs". BlockCustom loads one texture into a six-slot icon array on the client. It
 * hands back the slot for whichever side is asked and reports one map color whatever the meta.
 */
package net.syrolia.amtars.block;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTabBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.material.MapColor;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.init.Blocks;
import net.minecraft.util.IIcon;

@ElementsAmtarsMod.ModElement.Tag
public class BlockSolidLavaStairs extends ElementsAmtarsMod.ModElement {
    /**
     * Stays null until initElements runs, so any code that reads it earlier gets null.
     */
    public static Block block = null;

    public BlockSolidLavaStairs(ElementsAmtarsMod instance) {
        super(instance, 20);
    }

    @Override
    public void initElements() {
        BlockSolidLavaStairs.block = new BlockCustom();
        // This uses the two-argument form, so no custom item class or tooltip is attached to this
        // block.
        GameRegistry.registerBlock(BlockSolidLavaStairs.block, "solid_lava_stairs");
    }

    public static class BlockCustom extends BlockStairs {
        public BlockCustom() {
            super(Blocks.field_150348_b, 0);
            func_149663_c("solid_lava_stairs");
            func_149658_d("amtars:lavabricks");
            func_149672_a(Block.field_149769_e);
            func_149711_c(2.0F);
            func_149752_b(5.5F);
            func_149715_a(0.0F);
            func_149713_g(1);
            func_149647_a(TabTabBlocks.tab);
        }

        // One icon per face, all using the same texture
        public IIcon[] faceIcons = new IIcon[6];

        /**
         * Runs on the client only. Until it runs, every slot is null and the lookup below returns
         * null.
         */
        @SideOnly(Side.CLIENT)
        public void func_149651_a(IIconRegister iconRegister) {
            faceIcons[0] = iconRegister.func_94245_a("amtars:lavabricks");
            faceIcons[1] = iconRegister.func_94245_a("amtars:lavabricks");
            faceIcons[2] = iconRegister.func_94245_a("amtars:lavabricks");
            faceIcons[3] = iconRegister.func_94245_a("amtars:lavabricks");
            faceIcons[4] = iconRegister.func_94245_a("amtars:lavabricks");
            faceIcons[5] = iconRegister.func_94245_a("amtars:lavabricks");
        }

        @Override
        public IIcon func_149691_a(int side, int meta) {
            // Meta is ignored. A side outside 0 to 5 throws ArrayIndexOutOfBoundsException.
            return faceIcons[side];
        }

        public MapColor func_149728_f(int meta) {
            // Returns the same constant for every meta value.
            return MapColor.field_151673_t;
        }
    }
}

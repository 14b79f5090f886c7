/*
 * Defines and registers a full piss-brick block together with its own item type. initElements
 * builds one BlockCustom, keeps it in the static block field and registers it under
 * "solid_piss_block". It passes ItemBlockCustom as the item class, and GameRegistry constructs
 * that class with the block. The block serves all six faces from one texture loaded on the client.
 * The item adds one fixed line to its tooltip.
 */
package net.syrolia.amtars.block;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTabBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

@ElementsAmtarsMod.ModElement.Tag
public class BlockSolidPissBlock extends ElementsAmtarsMod.ModElement {
    /**
     * Null until initElements runs. After that, every reader shares this one instance.
     */
    public static Block block = null;

    public BlockSolidPissBlock(ElementsAmtarsMod instance) {
        super(instance, 25);
    }

    @Override
    public void initElements() {
        BlockSolidPissBlock.block = new BlockCustom();
        // The item class is passed rather than an instance, so GameRegistry builds the item itself
        // through the one-argument Block constructor below.
        GameRegistry.registerBlock(BlockSolidPissBlock.block, ItemBlockCustom.class, "solid_piss_block");
    }

    public static class BlockCustom extends Block {
        public BlockCustom() {
            super(Material.field_151576_e);
            func_149663_c("solid_piss_block");
            func_149658_d("amtars:pissbricks");
            func_149672_a(Block.field_149769_e);
            func_149711_c(2.0F);
            func_149752_b(5.5F);
            func_149715_a(0.0F);
            func_149713_g(255);
            func_149647_a(TabTabBlocks.tab);
        }

        // One icon per face, all using the same texture
        public IIcon[] faceIcons = new IIcon[6];

        /**
         * Runs on the client only. Before it runs, every slot holds null and the face lookup
         * returns null.
         */
        @SideOnly(Side.CLIENT)
        public void func_149651_a(IIconRegister iconRegister) {
            faceIcons[0] = iconRegister.func_94245_a("amtars:pissbricks");
            faceIcons[1] = iconRegister.func_94245_a("amtars:pissbricks");
            faceIcons[2] = iconRegister.func_94245_a("amtars:pissbricks");
            faceIcons[3] = iconRegister.func_94245_a("amtars:pissbricks");
            faceIcons[4] = iconRegister.func_94245_a("amtars:pissbricks");
            faceIcons[5] = iconRegister.func_94245_a("amtars:pissbricks");
        }

        @Override
        public IIcon func_149691_a(int side, int meta) {
            // Meta is ignored. A side outside 0 to 5 throws ArrayIndexOutOfBoundsException.
            return faceIcons[side];
        }

        public MapColor func_149728_f(int meta) {
            // Returns the same constant whatever the meta value.
            return MapColor.field_151673_t;
        }
    }

    public static class ItemBlockCustom extends ItemBlock {
        /**
         * Needs exactly this signature, because GameRegistry passes only the block when it creates
         * the item.
         */
        public ItemBlockCustom(Block block) {
            super(block);
        }

        @Override
        public void func_77624_a(ItemStack itemstack, EntityPlayer entity, List list, boolean flag) {
            // The superclass lines are added first, so the extra line follows whatever the
            // superclass put in the list.
            super.func_77624_a(itemstack, entity, list, flag);
            list.add("Why are we still here? Just to suffer?");
        }
    }
}

/*
 * Defines a milk-brick half slab, its matching double slab and the slab item that links them.
 * initElements builds both blocks and stores each in a static field. It registers the double block
 * on its own, then registers the half block with ItemBlockCustom, passing both blocks as extra
 * constructor arguments for the item. The two forms share BlockCustom's setup and differ only in
 * the flag given to its constructor, the name that follows from it and the hidden creative tab of
 * the double. Both drop lookups and the position-based item lookup return the half-slab item,
 * found through the static block field.
 */
package net.syrolia.amtars.block;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTabBlocks;
import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSlab;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class BlockSolidMilkSlab extends ElementsAmtarsMod.ModElement {
    /**
     * Null until initElements runs. The item lookups in BlockCustom read it, so they depend on
     * that call having happened.
     */
    public static Block block = null;
    /**
     * Holds the BlockCustom.Double instance, typed as a plain Block. The item constructor receives
     * it as the double form.
     */
    public static Block block_slab_double = null;

    public BlockSolidMilkSlab(ElementsAmtarsMod instance) {
        super(instance, 24);
    }

    @Override
    public void initElements() {
        BlockSolidMilkSlab.block = new BlockCustom();
        // The double slab is created and registered before the half-slab item, because that item's
        // constructor needs it as an argument.
        block_slab_double = new BlockCustom.Double();
        GameRegistry.registerBlock(block_slab_double, "solid_milk_slab_double");
        // Extra arguments are passed to the ItemBlockCustom constructor
        GameRegistry.registerBlock(BlockSolidMilkSlab.block, ItemBlockCustom.class, "solid_milk_slab",
                new Object[]{BlockSolidMilkSlab.block, block_slab_double});
    }

    public static class BlockCustom extends BlockSlab {
        public static class Double extends BlockCustom {
            public Double() {
                // Passing true makes the shared constructor name this block
                // "solid_milk_slab_double", which matches its registry name.
                super(true);
            }

            // The double slab is not shown in any creative tab
            @Override
            public CreativeTabs func_149708_J() {
                return null;
            }
        }

        public BlockCustom() {
            // Passing false gives the half slab the name "solid_milk_slab".
            this(false);
        }

        public BlockCustom(boolean isDouble) {
            super(isDouble, Material.field_151576_e);
            // For example, BlockCustom.Double calls with true and gets "solid_milk_slab_double",
            // while new BlockCustom() calls with false and gets "solid_milk_slab".
            func_149663_c(isDouble ? "solid_milk_slab_double" : "solid_milk_slab");
            func_149658_d("amtars:milkbricks");
            func_149672_a(Block.field_149769_e);
            func_149711_c(2.0F);
            func_149752_b(5.5F);
            func_149715_a(0.0F);
            func_149713_g(255);
            func_149647_a(TabTabBlocks.tab);
            field_149783_u = true;
        }

        /**
         * Returns the same name for every meta, taken from the superclass's no-argument method.
         * The name set in the constructor is what tells the half and double forms apart.
         */
        public String func_150002_b(int meta) {
            return super.func_149739_a();
        }

        // Both the half and the double slab drop the half slab item
        public Item func_149650_a(int meta, Random rand, int fortune) {
            // Meta, random and fortune are all ignored. The item is looked up from the static
            // half-slab field each time.
            return Item.func_150898_a(BlockSolidMilkSlab.block);
        }

        public Item func_149694_d(World world, int x, int y, int z) {
            // The position is ignored, and it returns the same half-slab item as the method above.
            return Item.func_150898_a(BlockSolidMilkSlab.block);
        }

        public int func_149643_k(World world, int x, int y, int z) {
            // Returns 0 for every position.
            return 0;
        }

        // One icon per face, all using the same texture
        public IIcon[] faceIcons = new IIcon[6];

        /**
         * Runs on the client only. Until it runs, every slot is null.
         */
        @SideOnly(Side.CLIENT)
        public void func_149651_a(IIconRegister iconRegister) {
            faceIcons[0] = iconRegister.func_94245_a("amtars:milkbricks");
            faceIcons[1] = iconRegister.func_94245_a("amtars:milkbricks");
            faceIcons[2] = iconRegister.func_94245_a("amtars:milkbricks");
            faceIcons[3] = iconRegister.func_94245_a("amtars:milkbricks");
            faceIcons[4] = iconRegister.func_94245_a("amtars:milkbricks");
            faceIcons[5] = iconRegister.func_94245_a("amtars:milkbricks");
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

    public static class ItemBlockCustom extends ItemSlab {
        /**
         * GameRegistry supplies the half block as the first argument, and the registration array
         * supplies the other two. So slabBlock and slabHalf are the same instance, and slabDouble
         * is the block stored in block_slab_double.
         */
        public ItemBlockCustom(Block slabBlock, BlockCustom slabHalf, BlockCustom.Double slabDouble) {
            super(slabBlock, slabHalf, slabDouble, false);
        }

        @Override
        public void func_77624_a(ItemStack itemstack, EntityPlayer entity, List list, boolean flag) {
            // The superclass lines are added first, and the extra line follows them.
            super.func_77624_a(itemstack, entity, list, flag);
            list.add("Not consumable anymore.");
        }
    }
}

/*
 * Registers a custom status effect, a potion item that carries it, and a client renderer for
 * thrown potion entities. initElements first widens the vanilla potion array by reflection, then
 * builds the effect and the item, which both read the shared static potion field. On every active
 * tick the effect passes the entity, its block position and its world to a procedure through a
 * map. Throwing a splash stack packs the effect color into the damage value, and the renderer
 * unpacks that color to tint the flying bottle, otherwise falling back to snowball-style drawing.
 */
package net.syrolia.amtars.potion;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.procedure.ProcedureImmediateAnnihilationOnPotionActiveTick;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@ElementsAmtarsMod.ModElement.Tag
public class PotionImmediateAnnihilation extends ElementsAmtarsMod.ModElement {
    /**
     * This field is set in initElements, and each item override below checks it for null first,
     * either adding nothing or deferring to vanilla ItemPotion behavior until it is set.
     */
    public static Potion potion = null;
    public static Item potionItem = null;

    public PotionImmediateAnnihilation(ElementsAmtarsMod instance) {
        super(instance, 152);
    }

    @Override
    public void initElements() {
        // Extend Potion.potionTypes array if needed.
        extendPotionArray();

        // The array is widened first so the ID drawn from nextPotionID fits inside it when the
        // effect is constructed.
        potion = new PotionCustom();
        potionItem = new ItemPotionCustom();
        GameRegistry.registerItem(potionItem, "immediate_annihilation_potion");
    }

    /** Extends Potion.potionTypes array to 256 entries. */
    private static void extendPotionArray() {
        // Two attempts are made: first the field named potionTypes, then, after any exception, the
        // field named field_76425_a. Either way the array is replaced by a 256-slot copy whose
        // existing entries keep their indexes.
        try {
            // Try field "potionTypes" first (MCP).
            if (Potion.field_76425_a.length >= 256) {
                return; // Already extended.
            }
            Potion[] newTypes = new Potion[256];
            System.arraycopy(Potion.field_76425_a, 0, newTypes, 0, Potion.field_76425_a.length);
            Field field = Potion.class.getDeclaredField("potionTypes");
            field.setAccessible(true);
            // Remove final modifier.
            Field modifiersField = Field.class.getDeclaredField("modifiers");
            modifiersField.setAccessible(true);
            // Clearing the FINAL bit in the Field object's own modifiers lets the following set
            // replace the static final array.
            modifiersField.setInt(field, field.getModifiers() & ~Modifier.FINAL);
            field.set(null, newTypes);
        } catch (Exception e) {
            // Fall back to SRG name "field_76425_a".
            try {
                if (Potion.field_76425_a.length < 256) {
                    Potion[] newTypes = new Potion[256];
                    System.arraycopy(Potion.field_76425_a, 0, newTypes, 0, Potion.field_76425_a.length);
                    Field field = Potion.class.getDeclaredField("field_76425_a");
                    field.setAccessible(true);
                    Field modifiersField = Field.class.getDeclaredField("modifiers");
                    modifiersField.setAccessible(true);
                    modifiersField.setInt(field, field.getModifiers() & ~Modifier.FINAL);
                    field.set(null, newTypes);
                }
            } catch (Exception e2) {
                // If both attempts fail, the array keeps its old length and the error is only
                // printed; initElements still goes on to create the effect.
                e2.printStackTrace();
            }
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerRenderers() {
        // This handler takes over rendering for every EntityPotion, vanilla ones included; those
        // without a packed color are drawn by the RenderSnowball superclass.
        RenderingRegistry.registerEntityRenderingHandler(EntityPotion.class, new RenderPotionCustom());
    }

    public static class PotionCustom extends Potion {
        public PotionCustom() {
            // Each construction consumes one ID from the shared counter, so a second PotionCustom
            // instance would claim a different ID.
            super(ElementsAmtarsMod.nextPotionID++, true, -1);
            func_76390_b("effect.immediate_annihilation");
        }

        @Override
        public boolean func_76403_b() {
            return false;
        }

        @Override
        public boolean func_76400_d() {
            return true;
        }

        @Override
        public void renderInventoryEffect(int x, int y, PotionEffect effect,
                Minecraft mc) {
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            mc.func_110434_K().func_110577_a(
                    new ResourceLocation("amtars", "textures/eyeball.png"));

            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            // Draws an 18 by 18 pixel quad from (x+6, y+7) to (x+24, y+25); u runs from 1 at the
            // left edge to 0 at the right, so the texture appears mirrored horizontally.
            tessellator.func_78374_a(x + 6, y + 25, 0.0D, 1.0D, 1.0D);
            tessellator.func_78374_a(x + 24, y + 25, 0.0D, 0.0D, 1.0D);
            tessellator.func_78374_a(x + 24, y + 7, 0.0D, 0.0D, 0.0D);
            tessellator.func_78374_a(x + 6, y + 7, 0.0D, 1.0D, 0.0D);
            tessellator.func_78381_a();
        }

        @Override
        public boolean shouldRenderInvText(PotionEffect effect) {
            return true;
        }

        @Override
        public void func_76394_a(EntityLivingBase entity, int amplifier) {
            World world = entity.field_70170_p;
            // Math.floor rather than a plain cast keeps negative positions in the right block:
            // -0.5 floors to -1, where (int) alone would give 0.
            int x = (int) Math.floor(entity.field_70165_t);
            int y = (int) Math.floor(entity.field_70163_u);
            int z = (int) Math.floor(entity.field_70161_v);
            // The procedure receives all of its inputs through this map, under the keys entity, x,
            // y, z and world.
            Map<String, Object> $_dependencies = new HashMap<>();
            $_dependencies.put("entity", entity);
            $_dependencies.put("x", x);
            $_dependencies.put("y", y);
            $_dependencies.put("z", z);
            $_dependencies.put("world", world);
            ProcedureImmediateAnnihilationOnPotionActiveTick.executeProcedure($_dependencies);
        }

        @Override
        public boolean func_76397_a(int duration, int amplifier) {
            return true; // Apply effect every tick.
        }
    }

    public static class ItemPotionCustom extends ItemPotion {
        public ItemPotionCustom() {
            func_111206_d("potion"); // Use vanilla potion texture.
        }

        @Override
        public void func_150895_a(Item item, CreativeTabs tab, List list) {
            // Until initElements sets the effect there is no ID to store, so the creative list
            // gets no stacks from this item.
            if (potion == null) {
                return;
            }
            // Add drinkable (damage 1) and splash (damage 16384) variants.
            for (int damage : new int[] { 1, 16384 }) {
                // Both stacks carry the same single effect in CustomPotionEffects, with amplifier
                // 0 and a duration of 3600 ticks; only the damage value differs between them.
                ItemStack stack = new ItemStack(item, 1, damage);
                NBTTagCompound effect = new NBTTagCompound();
                effect.func_74768_a("Id", potion.field_76415_H);
                effect.func_74768_a("Amplifier", 0);
                effect.func_74768_a("Duration", 3600);
                NBTTagList effects = new NBTTagList();
                effects.func_74742_a(effect);
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74782_a("CustomPotionEffects", effects);
                stack.func_77982_d(tag);
                list.add(stack);
            }
        }

        @Override
        public String func_77653_i(ItemStack stack) {
            if (potion == null) {
                return super.func_77653_i(stack);
            }
            // Bit 16384 marks the splash variant: damage 1 selects the drinkable key and 16384
            // selects the splash key.
            boolean isSplash = (stack.func_77960_j() & 16384) != 0;
            return StatCollector.func_74838_a(
                    isSplash ? "splash_potion.effect.immediate_annihilation"
                            : "potion.effect.immediate_annihilation");
        }

        @Override
        public int func_82790_a(ItemStack stack, int pass) {
            if (potion == null) {
                return super.func_82790_a(stack, pass);
            }
            // The same color is returned for every render pass.
            return potion.func_76401_j();
        }

        @Override
        public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
            // Only splash damage values are thrown here; drinkable stacks, and any stack while the
            // effect is unset, take the vanilla path in super.
            if (potion != null && ItemPotion.func_77831_g(stack.func_77960_j())) {
                // Throw splash potion.
                int color = potion.func_76401_j();
                int r = (color >> 16) & 0xFF;
                int g = (color >> 8) & 0xFF;
                int b = color & 0xFF;
                // Pack the color as RGB565 into the damage bits above bit 15.
                ItemStack thrown = stack.func_77946_l();
                // Each channel is cut to 5, 6 and 5 bits and shifted above bit 15, which leaves
                // the splash bit intact. For example, color 0xFF8040 gives r>>3=31, g>>2=32 and
                // b>>3=8, so packed = 31<<11|32<<5|8 = 64520 and damage = 16384 | 64520<<15. The
                // largest packed value, 65535<<15 = 2147450880, still fits in a positive int.
                thrown.func_77964_b(16384 | (((r >> 3) << 11) | ((g >> 2) << 5) | (b >> 3)) << 15);
                // Creative players keep their stack; all other players lose one item from it.
                if (!player.field_71075_bZ.field_75098_d) {
                    --stack.field_77994_a;
                }
                world.func_72956_a(player, "random.bow", 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
                // The sound plays on both sides, but the entity is spawned only where the world is
                // not remote, so the client does not create a second copy.
                if (!world.field_72995_K) {
                    world.func_72838_d(new EntityPotion(world, player, thrown));
                }
                return stack;
            }
            return super.func_77659_a(stack, world, player);
        }
    }

    @SideOnly(Side.CLIENT)
    public static class RenderPotionCustom extends RenderSnowball {
        /**
         * The field is resolved lazily, once. The flag is set before the lookup runs, so a lookup
         * that finds nothing is never retried and later calls return null at once.
         */
        private static Field potionStackField = null;
        private static boolean potionStackResolved = false;

        public RenderPotionCustom() {
            // The fallback path draws the vanilla potion item with damage 16384, the splash value.
            super(Items.field_151068_bn, 16384);
        }

        private static ItemStack getPotionStack(EntityPotion entity) {
            try {
                if (!potionStackResolved) {
                    potionStackResolved = true;
                    // Try known field names first.
                    for (String name : new String[] { "potionDamage", "field_70197_d" }) {
                        try {
                            Field f = EntityPotion.class.getDeclaredField(name);
                            f.setAccessible(true);
                            potionStackField = f;
                            break;
                        } catch (NoSuchFieldException ignored) {}
                    }
                    // Fallback: find the first ItemStack field.
                    if (potionStackField == null) {
                        for (Field f : EntityPotion.class.getDeclaredFields()) {
                            if (f.getType() == ItemStack.class) {
                                f.setAccessible(true);
                                potionStackField = f;
                                break;
                            }
                        }
                    }
                }
                // Any reflection failure yields null, which sends the entity back to the default
                // rendering path.
                return potionStackField != null ? (ItemStack) potionStackField.get(entity) : null;
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public void func_76986_a(Entity entity, double x, double y,
                double z, float entityYaw, float partialTicks) {
            ItemStack stack = entity instanceof EntityPotion
                    ? getPotionStack((EntityPotion) entity)
                    : null;
            int color = -1; // -1 = use default snowball rendering

            if (stack != null) {
                // A packed color is used only when the stack yields no effects list; stacks that
                // do yield effects are drawn by the superclass.
                List<?> effects = Items.field_151068_bn.func_77832_l(stack);
                if (effects == null || effects.isEmpty()) {
                    // Decode the RGB565 color packed above bit 15 of a splash potion's damage.
                    int dmg = stack.func_77960_j();
                    // Decoding needs both the splash bit and nonzero bits above bit 15. Each
                    // channel is widened back to 8 bits by repeating its top bits: with the
                    // example above, r5=31 gives 248|7=255, g6=32 gives 128|2=130 and b5=8 gives
                    // 64|2=66, so the tint is 0xFF8242. The result is at most 0xFFFFFF, so it is
                    // never mistaken for the -1 marker.
                    if ((dmg & 16384) != 0 && dmg >> 15 != 0) {
                        int packed = (dmg >> 15) & 0xFFFF;
                        int r5 = (packed >> 11) & 31;
                        int g6 = (packed >> 5) & 63;
                        int b5 = packed & 31;
                        color = (r5 << 3 | r5 >> 2) << 16 | (g6 << 2 | g6 >> 4) << 8
                                | (b5 << 3 | b5 >> 2);
                    }
                }
            }

            if (color == -1) {
                super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
                return;
            }

            IIcon bottleIcon = ItemPotion.func_94589_d("bottle_splash");
            IIcon overlayIcon = ItemPotion.func_94589_d("overlay");
            // If either icon is missing, the whole entity falls back to the superclass rather than
            // drawing half a bottle.
            if (bottleIcon == null || overlayIcon == null) {
                super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
                return;
            }

            GL11.glPushMatrix();
            GL11.glTranslatef((float) x, (float) y, (float) z);
            GL11.glEnable(GL12.GL_RESCALE_NORMAL);
            // Half scale makes the 1-unit-wide quad half a block wide.
            GL11.glScalef(0.5F, 0.5F, 0.5F);
            func_110777_b(entity);
            Tessellator tessellator = Tessellator.field_78398_a;
            GL11.glColor3f((color >> 16 & 255) / 255.0F,
                    (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F);
            // The overlay quad is drawn tinted inside its own matrix push, so its camera-facing
            // rotations are undone before the bottle quad applies them again; the outer pop then
            // undoes the bottle's rotations.
            GL11.glPushMatrix();
            drawPotionQuad(tessellator, overlayIcon);
            GL11.glPopMatrix();
            // Color is reset to white so the bottle keeps its own texture colors.
            GL11.glColor3f(1.0F, 1.0F, 1.0F);
            drawPotionQuad(tessellator, bottleIcon);
            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
            GL11.glPopMatrix();
        }

        private void drawPotionQuad(Tessellator tessellator, IIcon icon) {
            float u1 = icon.func_94209_e();
            float u2 = icon.func_94212_f();
            float v1 = icon.func_94206_g();
            float v2 = icon.func_94210_h();
            // Rotating by the viewer's yaw and then pitch turns the quad to face the camera.
            GL11.glRotatef(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(-this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
            tessellator.func_78382_b();
            tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
            // The quad spans x from -0.5 to 0.5 and y from -0.25 to 0.75, with v2 on the bottom
            // edge and v1 on the top so the icon stands upright.
            tessellator.func_78374_a(-0.5D, -0.25D, 0.0D, u1, v2);
            tessellator.func_78374_a(0.5D, -0.25D, 0.0D, u2, v2);
            tessellator.func_78374_a(0.5D, 0.75D, 0.0D, u2, v1);
            tessellator.func_78374_a(-0.5D, 0.75D, 0.0D, u1, v1);
            tessellator.func_78381_a();
        }
    }
}

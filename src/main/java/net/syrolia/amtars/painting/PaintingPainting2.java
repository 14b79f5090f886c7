/*
 * Registers a 64 by 64 pixel painting (4 by 4 blocks) as a new vanilla art enum constant during
 * preInit. On the client, init registers the shared painting renderer and maps that constant to
 * the texture name painting2. The constant lives in the static customPainting field, which preInit
 * fills before init reads it.
 */
package net.syrolia.amtars.painting;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.syrolia.amtars.AmtarsModPaintingRegistry;
import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.entity.item.EntityPainting;
import net.minecraftforge.common.util.EnumHelper;

@ElementsAmtarsMod.ModElement.Tag
public class PaintingPainting2 extends ElementsAmtarsMod.ModElement {
    public static EntityPainting.EnumArt customPainting = null;

    /**
     * The texture title doesn't include a prefix or .png.
     */
    public static final String TEXTURE_TITLE = "painting_2";

    public PaintingPainting2(ElementsAmtarsMod instance) {
        super(instance, 118);
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Only the first successful call adds PAINTING_2; a null result is reported on standard
        // error and leaves the field open for another attempt.
        if (customPainting == null) {
            // arguments are: newEnumName, title, width, height, offsetX, offsetY
            customPainting = EnumHelper.addArt("PAINTING_2", "painting_2", 64, 64, 0, 0);
            if (customPainting == null) {
                System.err.println("Failed to register painting painting_2 - EnumHelper.addArt returned null");
            }
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void init(FMLInitializationEvent event) {
        AmtarsModPaintingRegistry.registerRenderer();
        AmtarsModPaintingRegistry.registerPaintingTexture(customPainting, "painting2");
    }
}

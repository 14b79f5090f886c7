/*
 * Draws a full-screen scope texture on the client while ProcedureScopeDisplayOverlayIngame returns
 * true for the local player. A render handler is put on the Forge event bus during init, and on
 * each finished helmet overlay layer it asks the procedure and then draws one textured quad.
 */
package net.syrolia.amtars.gui.overlay;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.Map;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.procedure.ProcedureScopeDisplayOverlayIngame;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

@ElementsAmtarsMod.ModElement.Tag
public class OverlayScope extends ElementsAmtarsMod.ModElement {
	public OverlayScope(ElementsAmtarsMod instance) {
		super(instance, 280);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void init(FMLInitializationEvent event) {
		// Registered only on the client, since the handler and the classes it draws with exist
		// only there.
		MinecraftForge.EVENT_BUS.register(new GUIRenderEventClass());
	}

	@SideOnly(Side.CLIENT)
	public static class GUIRenderEventClass {
		/**
		 * Draws the scope over the whole screen after the helmet layer (where the pumpkin blur
		 * goes), while the procedure says the player is scoped.
		 */
		@SubscribeEvent
		public void eventHandler(RenderGameOverlayEvent.Post event) {
			// The Post event fires for every overlay element, so all but the helmet layer return
			// at once and the scope is drawn once per frame.
			if (event.type != RenderGameOverlayEvent.ElementType.HELMET)
				return;
			// The procedure receives the local player as "entity" and decides from it alone
			// whether to draw.
			Entity entity = Minecraft.func_71410_x().field_71439_g;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			if (ProcedureScopeDisplayOverlayIngame.executeProcedure($_dependencies)) {
				// Scaled screen size: the quad covers exactly the GUI area at the current scale.
				int w = event.resolution.func_78326_a();
				int h = event.resolution.func_78328_b();
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("amtars", "textures/scope.png"));
				Tessellator tessellator = Tessellator.field_78398_a;
				tessellator.func_78382_b();
				// The four corners map texture (0,0)–(1,1) onto the screen corners, stretching the
				// whole image to w by h at depth -90.
				tessellator.func_78374_a(0.0D, h, -90.0D, 0.0D, 1.0D);
				tessellator.func_78374_a(w, h, -90.0D, 1.0D, 1.0D);
				tessellator.func_78374_a(w, 0.0D, -90.0D, 1.0D, 0.0D);
				tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
				tessellator.func_78381_a();
			}
		}
	}
}

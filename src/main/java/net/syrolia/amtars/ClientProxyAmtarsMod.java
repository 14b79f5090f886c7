/*
 * Client proxy that, at init, sets up JSON models and each mod element's renderers, registers
 * three record sounds into the sound handler's private registry, and subscribes itself to the FML
 * bus. From then on onClientTick repeats the record registration at the end of each client tick.
 * The registry is reached by reflection once and cached in a static field. Each record is a
 * composite under a records.* name holding one RecordSoundAccessor that points at an .ogg file in
 * the amtars domain.
 */
package net.syrolia.amtars;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISoundEventAccessor;
import net.minecraft.client.audio.SoundCategory;
import net.minecraft.client.audio.SoundEventAccessorComposite;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.audio.SoundPoolEntry;
import net.minecraft.client.audio.SoundRegistry;
import net.minecraft.util.ResourceLocation;

public class ClientProxyAmtarsMod implements IProxyAmtarsMod {
   /**
    * Stays null until the reflective lookup succeeds, so a failed lookup is retried on the next
    * call.
    */
   private static SoundRegistry recordSoundRegistry = null;

   public void preInit(FMLPreInitializationEvent event) {
   }

   public void init(FMLInitializationEvent event) {
      AmtarsModJsonModels.initClient();
      // With no mod instance no element renderers are registered, but the sounds and the tick
      // subscription still are.
      if (AmtarsMod.instance != null) {
         for (ElementsAmtarsMod.ModElement element : AmtarsMod.instance.elements.getElements()) {
            element.registerRenderers();
         }
      }
      registerRecordSounds();
      // This registration is what lets onClientTick receive events.
      FMLCommonHandler.instance().bus().register(this);
   }

   // Record sounds are registered again on every client tick
   @SubscribeEvent
   public void onClientTick(TickEvent.ClientTickEvent event) {
      // Client ticks fire in START and END phases; checking END limits this to one registration
      // per tick.
      if (event.phase == TickEvent.Phase.END) {
         registerRecordSounds();
      }
   }

   public void postInit(FMLPostInitializationEvent event) {
   }

   public void serverLoad(FMLServerStartingEvent event) {
   }

   public static void registerRecordSounds() {
      Minecraft mc = Minecraft.func_71410_x();
      // With no sound handler there is no registry to write into, so the call does nothing.
      if (mc.func_147118_V() == null) {
         return;
      }
      try {
         if (recordSoundRegistry == null) {
            // Deobfuscated name first, then the SRG name
            Field field = null;
            try {
               field = SoundHandler.class.getDeclaredField("sndRegistry");
            } catch (NoSuchFieldException e) {
               // If this name is also missing, the exception reaches the outer catch, is printed,
               // and the cache stays null.
               field = SoundHandler.class.getDeclaredField("field_147697_e");
            }
            field.setAccessible(true);
            recordSoundRegistry = (SoundRegistry) field.get(mc.func_147118_V());
         }

         // The field's value itself can be null, which would leave nothing to register into.
         if (recordSoundRegistry == null) {
            return;
         }

         SoundEventAccessorComposite korobelnikiComposite = new SoundEventAccessorComposite(
                 new ResourceLocation("records.korobelniki"), 1.0, 1.0, SoundCategory.RECORDS);
         korobelnikiComposite.func_148727_a(new RecordSoundAccessor(new SoundPoolEntry(
                 new ResourceLocation("amtars", "sounds/korobelniki.ogg"), 1.0, 1.0, true)));
         // Each call hands the registry a freshly built composite for this record.
         recordSoundRegistry.func_148762_a(korobelnikiComposite);

         SoundEventAccessorComposite risenComposite = new SoundEventAccessorComposite(
                 new ResourceLocation("records.risen"), 1.0, 1.0, SoundCategory.RECORDS);
         risenComposite.func_148727_a(
                 new RecordSoundAccessor(new SoundPoolEntry(new ResourceLocation("amtars", "sounds/risen.ogg"), 1.0, 1.0, true)));
         recordSoundRegistry.func_148762_a(risenComposite);

         SoundEventAccessorComposite liptonComposite = new SoundEventAccessorComposite(
                 new ResourceLocation("records.lipton_cd"), 1.0, 1.0, SoundCategory.RECORDS);
         liptonComposite.func_148727_a(new RecordSoundAccessor(
                 new SoundPoolEntry(new ResourceLocation("amtars", "sounds/st.codbbipv4r65.ogg"), 1.0, 1.0, true)));
         recordSoundRegistry.func_148762_a(liptonComposite);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public static class RecordSoundAccessor implements ISoundEventAccessor {
      private final SoundPoolEntry recordEntry;

      public RecordSoundAccessor(SoundPoolEntry entry) {
         this.recordEntry = entry;
      }

      /**
       * Returns a constant 1; each composite built above holds only this one accessor.
       */
      public int func_148721_a() {
         return 1;
      }

      /**
       * Builds a new SoundPoolEntry from the stored one on every call instead of handing out the
       * stored instance.
       */
      public SoundPoolEntry func_148720_g() {
         return new SoundPoolEntry(this.recordEntry);
      }
   }
}

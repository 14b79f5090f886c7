/*
 * Lifecycle hooks a proxy implements, one for each FML event: pre-initialisation, initialisation,
 * post-initialisation and server start.
 */
package net.syrolia.amtars;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

public interface IProxyAmtarsMod {
   public void preInit(FMLPreInitializationEvent event);

   public void init(FMLInitializationEvent event);

   public void postInit(FMLPostInitializationEvent event);

   public void serverLoad(FMLServerStartingEvent event);
}

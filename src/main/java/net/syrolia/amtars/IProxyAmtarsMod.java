package net.syrolia.amtars;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

/**
 * Lifecycle hooks for a side-specific proxy. The client proxy uses only init and leaves the other
 * hooks empty.
 */
public abstract interface IProxyAmtarsMod {
   public abstract void preInit(FMLPreInitializationEvent event);

   public abstract void init(FMLInitializationEvent event);

   public abstract void postInit(FMLPostInitializationEvent event);

   public abstract void serverLoad(FMLServerStartingEvent event);
}

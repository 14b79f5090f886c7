/*
 * Supplies AmtarsMod's proxy hooks as empty methods, so on a dedicated server each phase does only
 * the element work that runs before the proxy call.
 */
package net.syrolia.amtars;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

/**
 * Dedicated server proxy: it has no side-specific work.
 */
public class ServerProxyAmtarsMod implements IProxyAmtarsMod {
	public void preInit(FMLPreInitializationEvent event) {
	}

	public void init(FMLInitializationEvent event) {
	}

	public void postInit(FMLPostInitializationEvent event) {
	}

	public void serverLoad(FMLServerStartingEvent event) {
	}
}

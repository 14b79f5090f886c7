/*
 * Forge mod entry point that forwards each loading phase first to the shared ElementsAmtarsMod
 * registry and then to the side proxy, so the proxy always runs after every element has handled
 * that phase. Fuel, world generation, the GUI handler and the tick scheduler are hooked in before
 * any element runs its preInit.
 */
package net.syrolia.amtars;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;

@Mod(modid = AmtarsMod.MODID, version = AmtarsMod.VERSION)
public class AmtarsMod {
	public static final String MODID = "amtars";
	public static final String VERSION = "1.0";
	/**
	 * Created when the class loads, so the channel named after MODID exists before any phase
	 * handler runs.
	 */
	public static final SimpleNetworkWrapper PACKET_HANDLER = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
	@SidedProxy(clientSide = "net.syrolia.amtars.ClientProxyAmtarsMod", serverSide = "net.syrolia.amtars.ServerProxyAmtarsMod")
	public static IProxyAmtarsMod proxy;
	@Mod.Instance(MODID)
	public static AmtarsMod instance;
	public ElementsAmtarsMod elements = new ElementsAmtarsMod();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		GameRegistry.registerFuelHandler(elements);
		// The same elements object acts as fuel handler and world generator, so both use the
		// sorted element list that elements.preInit fills just below.
		GameRegistry.registerWorldGenerator(elements, 5);
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new ElementsAmtarsMod.GuiHandler());
		FMLCommonHandler.instance().bus().register(new ElementsAmtarsMod.TickScheduler());
		elements.preInit(event);
		proxy.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		elements.init(event);
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit(event);
	}

	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent event) {
		elements.serverLoad(event);
		proxy.serverLoad(event);
	}
}

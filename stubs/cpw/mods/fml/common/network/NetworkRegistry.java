// Stand-in for FML's NetworkRegistry (not the real class): keeps one GUI handler per mod object for EntityPlayer.openGui and makes message channels.
package cpw.mods.fml.common.network;

import java.util.IdentityHashMap;
import java.util.Map;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
    INSTANCE;

    private final Map<Object, IGuiHandler> guiHandlers = new IdentityHashMap<>();

    public void registerGuiHandler(Object mod, IGuiHandler handler) { guiHandlers.put(mod, handler); }
    /** The handler registered for mod, or null. */
    public IGuiHandler getGuiHandler(Object mod) { return guiHandlers.get(mod); }

    /**
     * The name reaches a constructor that ignores it, so no network channel is opened.
     */
    public SimpleNetworkWrapper newSimpleChannel(String channelName) { return new SimpleNetworkWrapper(channelName); }
}

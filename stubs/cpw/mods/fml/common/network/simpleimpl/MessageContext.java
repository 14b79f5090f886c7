// Stand-in for FML's MessageContext (not the real class): the connection a message came in on.
package cpw.mods.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;

/**
 * There is no side or client handler here, unlike FML's MessageContext.
 */
public class MessageContext {
	private final NetHandlerPlayServer serverHandler;

	public MessageContext(NetHandlerPlayServer serverHandler) {
		this.serverHandler = serverHandler;
	}

	/** The sending player's server connection. */
	public NetHandlerPlayServer getServerHandler() { return serverHandler; }
}

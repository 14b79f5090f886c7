// Stand-in for FML's SimpleNetworkWrapper (not the real class): a channel whose messages to the server go through bytes to the single player's connection.
package cpw.mods.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.server.MinecraftServer;

public class SimpleNetworkWrapper {
	private final Map<Class<?>, Integer> discriminators = new HashMap<>();
	private final Map<Integer, IMessageHandler<IMessage, ?>> serverHandlers = new HashMap<>();

	/**
	 * The channel name is ignored here, and nothing is sent over a network.
	 */
	public SimpleNetworkWrapper(String channelName) {
	}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler,
			Class<REQ> type, int discriminator, Side side) {
		discriminators.put(type, discriminator);
		// Handlers for Side.CLIENT are never kept here.
		if (side == Side.SERVER) {
			try {
				serverHandlers.put(discriminator, (IMessageHandler<IMessage, ?>) handler.newInstance());
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Writes the message with its discriminator, reads it into a new instance of its class and runs the server's handler for that discriminator, for the single player. */
	public void sendToServer(IMessage message) {
		Integer discriminator = discriminators.get(message.getClass());
		if (discriminator == null) throw new IllegalArgumentException("Undefined discriminator for message type " + message.getClass());
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(discriminator);
		message.toBytes(buf);
		int received = buf.readByte();
		IMessageHandler<IMessage, ?> handler = serverHandlers.get(received);
		if (handler == null) return; // nothing handles it on the server
		try {
			IMessage copy = message.getClass().newInstance();
			copy.fromBytes(buf);
			// The handler's reply is dropped here; FML sends a non-null reply back to the sender.
			handler.onMessage(copy, new MessageContext(MinecraftServer.func_71276_C().player.field_71135_a));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}

// Stand-in for FML's TickEvent (not the real class): tick events with phase and side.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.player.EntityPlayer;

/**
 * There is no type field, WorldTickEvent or RenderTickEvent here, unlike FML.
 */
public class TickEvent extends Event {
    public enum Phase { START, END }

    public final Side side;
    public final Phase phase;

    public TickEvent(Side side, Phase phase) { this.side = side; this.phase = phase; }

    public static class ServerTickEvent extends TickEvent {
        public ServerTickEvent(Phase phase) { super(Side.SERVER, phase); }
    }

    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) { super(Side.CLIENT, phase); }
    }

    public static class PlayerTickEvent extends TickEvent {
        public final EntityPlayer player;
        /** The side follows the player's world: SERVER unless the world is remote. */
        public PlayerTickEvent(Phase phase, EntityPlayer player) {
            // A player with no world counts as SERVER here; FML decides by whether the player is
            // an EntityPlayerMP.
            super(player.field_70170_p != null && player.field_70170_p.field_72995_K ? Side.CLIENT : Side.SERVER, phase);
            this.player = player;
        }
    }
}

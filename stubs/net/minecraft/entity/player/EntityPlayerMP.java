// Stand-in for Minecraft 1.7.10's EntityPlayerMP (not the real class): the server player; its net handler moves it.
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public final MinecraftServer field_71133_b;
    /** Set by NetHandlerPlayServer's constructor (as in vanilla). */
    public NetHandlerPlayServer field_71135_a;
    /** Stand-in record: how often sendPlayerAbilities ran. */
    public int abilitiesSent;

    public EntityPlayerMP(MinecraftServer server, World world, String name) { super(world, name); field_71133_b = server; }

    /**
     * Only counts calls, whereas vanilla sends a player-abilities packet.
     */
    public void func_71016_p() { abilitiesSent++; }
}

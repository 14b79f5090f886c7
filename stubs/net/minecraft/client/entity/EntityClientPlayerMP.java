// Stand-in for Minecraft 1.7.10's EntityClientPlayerMP (not the real class): the client-side player, a plain EntityPlayer.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayer {
    /**
     * The real constructor also needs the client, session and network handler.
     */
    public EntityClientPlayerMP(World world) { super(world); }
}

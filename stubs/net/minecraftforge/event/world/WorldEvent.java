// Stand-in for Forge's WorldEvent (not the real class); Load is posted when the server makes a world.
package net.minecraftforge.event.world;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.world.World;

public class WorldEvent extends Event {
    public final World world;

    public WorldEvent(World world) { this.world = world; }

    public static class Load extends WorldEvent {
        public Load(World world) { super(world); }
    }
}

// Stand-in for Forge's DecorateBiomeEvent (not the real class).
package net.minecraftforge.event.terraingen;

import cpw.mods.fml.common.eventhandler.Event;
import java.util.Random;
import net.minecraft.world.World;

public class DecorateBiomeEvent extends Event {
    public final World world;
    public final Random rand;
    public final int chunkX, chunkZ;

    public DecorateBiomeEvent(World world, Random rand, int worldX, int worldZ) {
        this.world = world; this.rand = rand; this.chunkX = worldX; this.chunkZ = worldZ;
    }

    public static class Pre extends DecorateBiomeEvent {
        public Pre(World world, Random rand, int worldX, int worldZ) { super(world, rand, worldX, worldZ); }
    }

    public static class Post extends DecorateBiomeEvent {
        public Post(World world, Random rand, int worldX, int worldZ) { super(world, rand, worldX, worldZ); }
    }
}

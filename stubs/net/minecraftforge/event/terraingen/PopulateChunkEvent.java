// Stand-in for Forge's PopulateChunkEvent (not the real class).
package net.minecraftforge.event.terraingen;

import cpw.mods.fml.common.eventhandler.Event;
import java.util.Random;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

public class PopulateChunkEvent extends Event {
    public final IChunkProvider chunkProvider;
    public final World world;
    public final Random rand;
    public final int chunkX, chunkZ;
    public final boolean hasVillageGenerated;

    public PopulateChunkEvent(IChunkProvider chunkProvider, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated) {
        this.chunkProvider = chunkProvider; this.world = world; this.rand = rand;
        this.chunkX = chunkX; this.chunkZ = chunkZ; this.hasVillageGenerated = hasVillageGenerated;
    }

    public static class Pre extends PopulateChunkEvent {
        public Pre(IChunkProvider chunkProvider, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated) {
            super(chunkProvider, world, rand, chunkX, chunkZ, hasVillageGenerated);
        }
    }

    /** Asks whether one population step may run; a DENY result skips it. */
    public static class Populate extends PopulateChunkEvent {
        /**
         * Only ANIMALS exists in this stub, while Forge's EventType also lists other population
         * steps such as LAKE, LAVA and DUNGEON.
         */
        public enum EventType { ANIMALS }

        public final EventType type;

        public Populate(IChunkProvider chunkProvider, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated, EventType type) {
            super(chunkProvider, world, rand, chunkX, chunkZ, hasVillageGenerated);
            this.type = type;
        }
    }
}

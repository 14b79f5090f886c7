// Stand-in for Minecraft 1.7.10's Teleporter (not the real class): places an entity arriving in its world.
package net.minecraft.world;

import java.util.Random;

import net.minecraft.entity.Entity;

public class Teleporter {
	protected final WorldServer worldServer;
	protected final Random random;

	public Teleporter(WorldServer world) { worldServer = world; random = new Random(world.func_72905_C()); }

	/** placeInPortal: use an existing portal, else make one and use it. */
	public void func_77185_a(Entity entity, double x, double y, double z, float yaw) {
		// This branch never runs here, because func_77184_b always returns true; Minecraft's
		// returns false when no portal is near.
		if (!func_77184_b(entity, x, y, z, yaw)) {
			func_85188_a(entity);
			func_77184_b(entity, x, y, z, yaw);
		}
	}

	/** placeInExistingPortal: the stand-in has no portals and keeps the entity where it is. */
	public boolean func_77184_b(Entity entity, double x, double y, double z, float yaw) { return true; }

	/** makePortal */
	public boolean func_85188_a(Entity entity) { return true; }
}

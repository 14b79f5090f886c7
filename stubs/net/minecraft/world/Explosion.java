// Stand-in for Minecraft 1.7.10's Explosion (not the real class): records where it went off and what it destroyed.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public class Explosion {
	public final Entity exploder;
	public final double x, y, z;
	public final float size;
	public final List<ChunkPosition> affectedBlocks = new ArrayList<>();

	/**
	 * No world argument here, unlike Minecraft's Explosion constructor.
	 */
	public Explosion(Entity exploder, double x, double y, double z, float size) {
		this.exploder = exploder; this.x = x; this.y = y; this.z = z; this.size = size;
	}
}

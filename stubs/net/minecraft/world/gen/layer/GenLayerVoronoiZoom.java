// Stand-in for Minecraft 1.7.10's GenLayerVoronoiZoom (not the real class): scales the parent up 4x (nearest value).
package net.minecraft.world.gen.layer;

public class GenLayerVoronoiZoom extends GenLayerZoom {
	/**
	 * Vanilla picks jittered Voronoi cells instead.
	 */
	public GenLayerVoronoiZoom(long seed, GenLayer parent) { super(seed, parent, 2); }
}

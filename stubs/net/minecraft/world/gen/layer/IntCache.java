// Stand-in for Minecraft 1.7.10's IntCache (not the real class): hands out fresh int arrays.
package net.minecraft.world.gen.layer;

public class IntCache {
	public static int[] func_76445_a(int size) { return new int[size]; }
}

// Stand-in for Minecraft 1.7.10's IntCache (not the real class): hands out fresh int arrays and counts those handed out since the last reset (the arrays the cache keeps until then).
package net.minecraft.world.gen.layer;

public class IntCache {
	/** Arrays handed out since the last func_76446_a. */
	public static int inUse;

	/**
	 * Always allocates; vanilla reuses cached arrays after a reset.
	 */
	public static int[] func_76445_a(int size) { inUse++; return new int[size]; }

	/** resetIntCache: the arrays handed out so far may be handed out again. */
	public static void func_76446_a() { inUse = 0; }
}

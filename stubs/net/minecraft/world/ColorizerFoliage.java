// Stand-in for Minecraft 1.7.10's ColorizerFoliage (not the real class): the basic foliage colour.
package net.minecraft.world;

public class ColorizerFoliage {
	public static int func_77468_c() { return 0x48B518; }
}

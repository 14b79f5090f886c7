// Stand-in for Minecraft 1.7.10's WorldProviderSurface (not the real class): the overworld.
package net.minecraft.world;

public class WorldProviderSurface extends WorldProvider {
	public String func_80007_l() { return "Overworld"; }
}

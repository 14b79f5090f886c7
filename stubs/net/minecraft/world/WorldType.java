// Stand-in for Minecraft 1.7.10's WorldType (not the real class): named terrain types.
package net.minecraft.world;

public class WorldType {
	public static final WorldType field_77137_b = new WorldType("default");
	public static final WorldType field_77138_c = new WorldType("flat");
	public final String name;

	public WorldType(String name) { this.name = name; }

	public String toString() { return name; }
}

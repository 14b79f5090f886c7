// Stand-in for Minecraft 1.7.10's WorldSavedData (not the real class): named data kept in a MapStorage.
package net.minecraft.world;

import net.minecraft.nbt.NBTTagCompound;

public abstract class WorldSavedData {
	public final String field_76190_i;

	public WorldSavedData(String name) {
		this.field_76190_i = name;
	}

	public abstract void func_76184_a(NBTTagCompound nbt);

	public abstract void func_76187_b(NBTTagCompound nbt);

	/**
	 * Empty here; Minecraft's marks the data dirty so that it gets saved.
	 */
	public void func_76185_a() {
	}
}

// Stand-in for Minecraft 1.7.10's MapStorage (not the real class): save-wide named data, kept in memory.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.WorldSavedData;

public class MapStorage {
	private final Map<String, WorldSavedData> data = new HashMap<>();

	public WorldSavedData func_75742_a(Class<? extends WorldSavedData> clazz, String name) {
		WorldSavedData saved = data.get(name);
		return clazz.isInstance(saved) ? saved : null;
	}

	public void func_75745_a(String name, WorldSavedData saved) {
		data.put(name, saved);
	}
}

// Stand-in for Minecraft 1.7.10's MapStorage (not the real class): save-wide named data, its saved NBT kept in memory.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldSavedData;

public class MapStorage {
	/** The data held now, by name; a restart starts with none. */
	public final Map<String, WorldSavedData> data = new HashMap<>();
	/** What func_75744_a last wrote, by name: the save on disk. */
	private final Map<String, NBTTagCompound> saved = new HashMap<>();

	/** The held data of that name, else the saved NBT read into a new instance made with the class's (String) constructor, else null. */
	public WorldSavedData func_75742_a(Class<? extends WorldSavedData> clazz, String name) {
		WorldSavedData held = data.get(name);
		if (held == null && saved.containsKey(name)) {
			try {
				held = clazz.getConstructor(String.class).newInstance(name);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("Failed to instantiate " + clazz, e);
			}
			held.func_76184_a(saved.get(name));
			data.put(name, held);
		}
		return clazz.isInstance(held) ? held : null;
	}

	public void func_75745_a(String name, WorldSavedData saved) {
		data.put(name, saved);
	}

	/** saveAllData: writes each held data's NBT under its name. */
	public void func_75744_a() {
		// Writes every held entry; vanilla saves only data marked dirty, then clears the mark.
		for (Map.Entry<String, WorldSavedData> e : data.entrySet()) {
			NBTTagCompound nbt = new NBTTagCompound();
			e.getValue().func_76187_b(nbt);
			saved.put(e.getKey(), nbt);
		}
	}
}

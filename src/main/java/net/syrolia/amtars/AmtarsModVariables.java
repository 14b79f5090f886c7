/*
 * Holds the mod's two kinds of variables: MapVariables, saved with the world and shared by all
 * players, and PlayerVariables, kept in memory for each player object.
 */
package net.syrolia.amtars;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.WorldSavedData;

public class AmtarsModVariables {
	/** Save-wide variables, kept in the world's map storage. */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "amtars_mapvars";
		public boolean been_to_m4k = false;

		public MapVariables() {
			super(DATA_NAME);
		}

		public MapVariables(String name) {
			super(name);
		}

		public static MapVariables get(World world) {
			// Looks the data up under DATA_NAME, and only when none is stored yet is a new
			// instance created and registered, so later calls return that same object.
			MapVariables instance = (MapVariables) world.field_72988_C.func_75742_a(MapVariables.class, DATA_NAME);
			if (instance == null) {
				instance = new MapVariables();
				world.field_72988_C.func_75745_a(DATA_NAME, instance);
			}
			return instance;
		}

		public void syncData(World world) {
			this.func_76185_a();
		}

		@Override
		public void func_76184_a(NBTTagCompound nbt) {
			// The key must match the one written in func_76187_b, or the value is lost on reload.
			been_to_m4k = nbt.func_74767_n("been_to_m4k");
		}

		@Override
		public void func_76187_b(NBTTagCompound nbt) {
			nbt.func_74757_a("been_to_m4k", been_to_m4k);
		}
	}

	/** Per-player variables; any other entity gets a fresh instance with the defaults. */
	public static class PlayerVariables {
		/**
		 * Weak keys let an entry vanish once its player object is no longer referenced, and
		 * nothing here writes these values to NBT, so they last only while that object lives.
		 */
		private static final Map<Entity, PlayerVariables> players = new WeakHashMap<>();
		public boolean mb_on_cooldown = false;
		public boolean scoped = false;

		public static PlayerVariables get(Entity entity) {
			// Non-players get a new instance on every call, so anything written to it is lost.
			if (!(entity instanceof EntityPlayer))
				return new PlayerVariables();
			PlayerVariables vars = players.get(entity);
			if (vars == null) {
				vars = new PlayerVariables();
				players.put(entity, vars);
			}
			return vars;
		}
	}
}

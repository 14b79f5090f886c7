/*
 * Discovers every class tagged ModElement.Tag, builds one instance of each, sorts them, and then
 * drives them through every loading phase in that order. The same sorted list answers fuel queries
 * and world generation, so element order decides which burn time wins. Static helpers lay
 * achievement nodes out as a tree and run delayed server tasks.
 */
package net.syrolia.amtars;

import cpw.mods.fml.common.IFuelHandler;
import cpw.mods.fml.common.IWorldGenerator;
import cpw.mods.fml.common.discovery.ASMDataTable;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.IGuiHandler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.syrolia.amtars.gui.GuiLiquidSolidifierUI;
import net.syrolia.amtars.gui.GuiPointHurtUI;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Finds, builds and orders the mod's elements, and serves them as fuel handler and world generator.
 */
public class ElementsAmtarsMod implements IFuelHandler, IWorldGenerator {
	// The first ids that vanilla leaves free.
	public static int nextBiomeID = 40;
	public static int nextPotionID = 24;
	public static int nextEnchantmentID = 9;

	private static final Map<String, String> achievementParents = new HashMap<>();
	private final List<ModElement> elements = new ArrayList<>();

	public void preInit(FMLPreInitializationEvent event) {
		try {
			// Only direct subclasses of ModElement are kept, and each needs a public constructor
			// taking this registry; any reflection failure aborts loading as a RuntimeException.
			for (ASMDataTable.ASMData asmData : event.getAsmData().getAll(ModElement.Tag.class.getName())) {
				Class<?> clazz = Class.forName(asmData.getClassName());
				if (clazz.getSuperclass() == ModElement.class)
					elements.add((ModElement) clazz.getConstructor(ElementsAmtarsMod.class).newInstance(this));
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// Sorting must come before initElements so that creative tabs are built before the blocks
		// that read them.
		Collections.sort(elements);
		// All elements finish initElements before any preInit runs, so every static block field is
		// set by then.
		for (ModElement element : elements)
			element.initElements();
		for (ModElement element : elements)
			element.preInit(event);
	}

	public void init(FMLInitializationEvent event) {
		for (ModElement element : elements)
			element.init(event);
	}

	public void serverLoad(FMLServerStartingEvent event) {
		for (ModElement element : elements)
			element.serverLoad(event);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	@Override
	public int getBurnTime(ItemStack fuel) {
		// The first element in sort order with a non-zero result wins, and 0 means no element
		// burns this item.
		for (ModElement element : elements) {
			int burnTime = element.addFuel(fuel);
			if (burnTime != 0)
				return burnTime;
		}
		return 0;
	}

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
		for (ModElement element : elements)
			element.generateWorld(random, chunkX * 16, chunkZ * 16, world, world.field_73011_w.field_76574_g, chunkGenerator, chunkProvider);
	}

	/** A null or unknown parent marks a root. */
	public static void registerAchievementNode(String name, String parent) {
		achievementParents.put(name, parent);
	}

	/**
	 * Lays the registered nodes out as a tree: the column is twice the depth, leaves take successive
	 * even rows and each parent sits on its first child's row. Returns {column, row}.
	 */
	public static int[] achievementPosition(String name) {
		// Recomputes the whole layout on every call. For example, if a and d are roots and b and c
		// are children of a, then a gets {0,0}, b {2,0}, c {2,2} and d {0,4}, leaving nextRow at
		// 6, so an unknown name gets {0,6}.
		Map<String, int[]> positions = new HashMap<>();
		// A one-element array lets the recursive calls share and advance a single row counter.
		int[] nextRow = {0};
		for (String root : achievementChildren(null))
			layOutAchievement(root, 0, positions, nextRow);
		int[] position = positions.get(name);
		return position != null ? position : new int[]{0, nextRow[0]};
	}

	private static List<String> achievementChildren(String parent) {
		List<String> children = new ArrayList<>();
		for (Map.Entry<String, String> node : achievementParents.entrySet()) {
			// A parent that was never registered counts as null, which turns the node into a root;
			// nodes in a parent cycle are never roots and so are never placed.
			String nodeParent = achievementParents.containsKey(node.getValue()) ? node.getValue() : null;
			if (parent == null ? nodeParent == null : parent.equals(nodeParent))
				children.add(node.getKey());
		}
		// HashMap order is arbitrary, so sorting by name keeps positions the same from one call to
		// the next.
		Collections.sort(children);
		return children;
	}

	private static void layOutAchievement(String name, int depth, Map<String, int[]> positions, int[] nextRow) {
		List<String> children = achievementChildren(name);
		// The node is stored before its children are laid out, so it takes the row that its first
		// child will also use.
		positions.put(name, new int[]{2 * depth, nextRow[0]});
		if (children.isEmpty())
			nextRow[0] += 2;
		for (String child : children)
			layOutAchievement(child, depth + 1, positions, nextRow);
	}

	/** Runs tasks on the server thread a given number of ticks later. */
	public static class TickScheduler {
		/**
		 * Each entry holds {remaining ticks as Integer, Runnable}, and the list is static, so all
		 * scheduler instances share it.
		 */
		private static final List<Object[]> tasks = new ArrayList<>();

		public static void schedule(int ticks, Runnable task) {
			tasks.add(new Object[]{ticks, task});
		}

		@SubscribeEvent
		public void onServerTick(TickEvent.ServerTickEvent event) {
			if (event.phase != TickEvent.Phase.START)
				return;
			// Tasks scheduled while these run go to the live list and wait for a later tick.
			for (Object[] entry : new ArrayList<>(tasks)) {
				// A count of 0 or less runs on the next START phase, while a count of 3 runs on
				// the third tick, counting down 2, 1, then 0.
				entry[0] = (Integer) entry[0] - 1;
				if ((Integer) entry[0] <= 0) {
					// The task is removed before it runs, so a task that throws is not retried;
					// the exception leaves the loop, and later entries are not counted down this
					// tick.
					tasks.remove(entry);
					((Runnable) entry[1]).run();
				}
			}
		}
	}

	public static class GuiHandler implements IGuiHandler {
		@Override
		public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
			// Returns the container for a known id, and null for any other id.
			if (id == GuiLiquidSolidifierUI.GUIID)
				return new GuiLiquidSolidifierUI.GuiContainerMod(world, x, y, z, player);
			if (id == GuiPointHurtUI.GUIID)
				return new GuiPointHurtUI.GuiContainerMod(world, x, y, z, player);
			return null;
		}

		@Override
		public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
			if (id == GuiLiquidSolidifierUI.GUIID)
				return new GuiLiquidSolidifierUI.GuiWindow(world, x, y, z, player);
			if (id == GuiPointHurtUI.GUIID)
				return new GuiPointHurtUI.GuiWindow(world, x, y, z, player);
			return null;
		}
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.TYPE)
		public @interface Tag {
		}

		protected final ElementsAmtarsMod elements;
		/**
		 * This is the order key within each group; elements with equal ids keep their discovery
		 * order because Collections.sort is stable.
		 */
		protected final int sortid;

		public ModElement(ElementsAmtarsMod elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLInitializationEvent event) {
		}

		public void preInit(FMLPreInitializationEvent event) {
		}

		public void generateWorld(Random random, int posX, int posZ, World world, int dimID, IChunkProvider cg, IChunkProvider cp) {
		}

		public void serverLoad(FMLServerStartingEvent event) {
		}

		public void registerRenderers() {
		}

		public int addFuel(ItemStack fuel) {
			return 0;
		}

		/** Creative tabs come first, since other elements read them while being built; then by sort id. */
		@Override
		public int compareTo(ModElement other) {
			boolean tab = getClass().getPackage().getName().endsWith(".creativetab");
			boolean otherTab = other.getClass().getPackage().getName().endsWith(".creativetab");
			if (tab != otherTab)
				return tab ? -1 : 1;
			return Integer.compare(sortid, other.sortid);
		}
	}
}

/*
 * Places a structure read from the am.nbt resource when generateWorld is called for dimension 0.
 * Each call has a 1% chance to pick a column near the chunk coordinates and scan down from y 255
 * for the first block that fails the air and material checks. placeStructure runs only when that
 * block is field_150348_b. It reads the palette and block list, and passes each block's palette
 * name and properties to mapState. mapState writes a Block and metadata into two static fields,
 * which placeStructure reads straight after each call, so those two steps must stay paired.
 */
package net.syrolia.amtars.world.structure;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

@ElementsAmtarsMod.ModElement.Tag
public class StructureAMStructure extends ElementsAmtarsMod.ModElement {
	public StructureAMStructure(ElementsAmtarsMod instance) {
		super(instance, 120);
	}

	@Override
	public void generateWorld(Random random, int chunkX, int chunkZ, World world, int dimID, IChunkProvider chunkGenerator,
			IChunkProvider chunkProvider) {
		// dimensionCriteria becomes true only for dimID 0, so any other dimension returns before
		// any random numbers are drawn.
		boolean dimensionCriteria = false;
		boolean isNetherType = false;
		if (dimID == 0)
			dimensionCriteria = true;
		if (!dimensionCriteria)
			return;
		// nextInt(1000000) + 1 gives 1 to 1000000, and 10000 of those values pass, so each call
		// has a 1% chance.
		if (random.nextInt(1000000) + 1 <= 10000) {
			// nextInt(1) always returns 0, so count is always 1 and the loop makes a single
			// attempt.
			int count = random.nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				// Adds an offset of 8 to 23 to chunkX; z gets the same offset from chunkZ.
				int x = chunkX + random.nextInt(16) + 8;
				int z = chunkZ + random.nextInt(16) + 8;
				int y = 255;
				if (isNetherType) {
					boolean notpassed = true;
					while (y > 0) {
						if (notpassed && (world.func_147437_c(x, y, z) || !world.func_147439_a(x, y, z).func_149688_o().func_76230_c()))
							notpassed = false;
						else if (!notpassed && !(world.func_147437_c(x, y, z) || !world.func_147439_a(x, y, z).func_149688_o().func_76230_c()))
							break;
						y--;
					}
				} else {
					// Steps down while the block passes the air check or fails the material check,
					// stopping at the first block that does neither, or at 0 if the column has
					// none.
					while (y > 0 && (world.func_147437_c(x, y, z) || !world.func_147439_a(x, y, z).func_149688_o().func_76230_c()))
						y--;
				}
				// The scan stops on the first block that fails the air and material checks.
				// Stepping down one makes y + 1 that block, and the structure origin sits one
				// block below it.
				y -= 1;
				{
					Block blockAt = world.func_147439_a(x, y + 1, z);
					// blockCriteria is true only when the block found by the scan, at y + 1, is
					// field_150348_b.
					boolean blockCriteria = false;
					if (blockAt == Blocks.field_150348_b)
						blockCriteria = true;
					if (blockAt == Blocks.field_150348_b)
						blockCriteria = true;
					if (blockAt == Blocks.field_150348_b)
						blockCriteria = true;
					if (blockAt == Blocks.field_150348_b)
						blockCriteria = true;
					if (blockCriteria) {
						// Returning here ends the whole call, not just this attempt, so the
						// structure is placed only when world.field_72995_K is false.
						if (world.field_72995_K)
							return;
						placeStructure(world, x, y, z);
					}
				}
			}
		}
	}

	private void placeStructure(World world, int originX, int originY, int originZ) {
		// Tries the assets path first, then a root-level path; if neither resource exists, nothing
		// is placed and no error is reported.
		InputStream in = getClass().getResourceAsStream("/assets/amtars/structures/am.nbt");
		if (in == null)
			in = getClass().getResourceAsStream("/structures/am.nbt");
		if (in == null)
			return;
		NBTTagCompound root;
		try {
			root = CompressedStreamTools.func_74796_a(in);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			// Runs whether parsing succeeded or failed, so the stream is always closed; any error
			// from closing is ignored.
			try {
				in.close();
			} catch (Exception ignored) {
			}
		}
		// Type 10 is the NBT compound tag, so each palette entry is read as a compound holding
		// Name and Properties.
		NBTTagList palette = root.func_150295_c("palette", 10);
		// Both arrays are indexed by palette position, which is the value each block entry stores
		// under "state".
		String[] paletteNames = new String[palette.func_74745_c()];
		Map[] paletteProps = new Map[palette.func_74745_c()];
		for (int i = 0; i < palette.func_74745_c(); i++) {
			NBTTagCompound entry = palette.func_150305_b(i);
			paletteNames[i] = entry.func_74779_i("Name");
			HashMap<String, String> pmap = new HashMap<String, String>();
			NBTTagCompound props = entry.func_74775_l("Properties");
			for (Object k : props.func_150296_c()) {
				String key = (String) k;
				pmap.put(key, props.func_74779_i(key));
			}
			paletteProps[i] = pmap;
		}
		NBTTagList blocks = root.func_150295_c("blocks", 10);
		for (int i = 0; i < blocks.func_74745_c(); i++) {
			NBTTagCompound entry = blocks.func_150305_b(i);
			// Type 3 is the NBT int tag; entries with fewer than three coordinates are skipped.
			NBTTagList pos = entry.func_150295_c("pos", 3);
			if (pos.func_74745_c() < 3)
				continue;
			// Removing index 0 shifts the list, so x, y and z come out in turn
			int px = ((NBTTagInt) pos.func_74744_a(0)).func_150287_d();
			int py = ((NBTTagInt) pos.func_74744_a(0)).func_150287_d();
			int pz = ((NBTTagInt) pos.func_74744_a(0)).func_150287_d();
			int stateIdx = entry.func_74762_e("state");
			// A state index outside the palette skips the block silently.
			if (stateIdx < 0 || stateIdx >= paletteNames.length)
				continue;
			mapState(paletteNames[stateIdx], paletteProps[stateIdx]);
			// Positions are offsets from the origin, so pos (1, 0, 2) at origin (100, 64, -30)
			// places the block at (101, 64, -28). A name that mapState cannot resolve leaves
			// mappedBlock null, and that block is skipped.
			if (mappedBlock != null)
				world.func_147465_d(originX + px, originY + py, originZ + pz, mappedBlock, mappedMeta, 2);
		}
	}

	/**
	 * Output of mapState, overwritten by every call and read by placeStructure straight after it.
	 */
	private static Block mappedBlock = null;
	private static int mappedMeta = 0;

	/**
	 * Returns the position of the property's value in order, or 0 when the key is absent or the
	 * value is not listed; for example, axis "z" in {"y", "x", "z", "none"} gives 2.
	 */
	private static int propIndex(Map props, String key, String[] order) {
		String value = (String) props.get(key);
		if (value == null)
			return 0;
		for (int j = 0; j < order.length; j++) {
			if (order[j].equals(value))
				return j;
		}
		return 0;
	}

	// Converts a block state name and its properties into a block and metadata value
	private static void mapState(String name, Map props) {
		// Reset first, so an unresolved name or an unlisted property can't carry over the previous
		// block's result.
		mappedBlock = null;
		mappedMeta = 0;
		Block block = Block.func_149684_b(name);
		if (block == null)
			return;
		mappedBlock = block;
		String variant = (String) props.get("variant");
		String color = (String) props.get("color");
		String facing = (String) props.get("facing");
		String half = (String) props.get("half");
		if (name.equals("minecraft:log") || name.equals("minecraft:log2")) {
			int base = name.equals("minecraft:log")
					? propIndex(props, "variant", new String[]{"oak", "spruce", "birch", "jungle"})
					: propIndex(props, "variant", new String[]{"acacia", "dark_oak"});
			// The axis index is added in steps of 4, so a birch log on axis x gives 2 + 1 * 4 = 6.
			mappedMeta = base + (propIndex(props, "axis", new String[]{"y", "x", "z", "none"}) * 4);
		} else if (name.equals("minecraft:planks")) {
			mappedMeta = propIndex(props, "variant", new String[]{"oak", "spruce", "birch", "jungle", "acacia", "dark_oak"});
		} else if (name.equals("minecraft:leaves") || name.equals("minecraft:leaves2")) {
			int base = name.equals("minecraft:leaves")
					? propIndex(props, "variant", new String[]{"oak", "spruce", "birch", "jungle"})
					: propIndex(props, "variant", new String[]{"acacia", "dark_oak"});
			// Either persistent true or decayable false adds 4; oak leaves with persistent true
			// give 0 + 4 = 4.
			mappedMeta = base + ("true".equals(props.get("persistent")) || "false".equals(props.get("decayable")) ? 4 : 0);
		} else if (name.equals("minecraft:sand")) {
			mappedMeta = propIndex(props, "variant", new String[]{"sand", "red_sand"});
		} else if (name.equals("minecraft:sandstone")) {
			mappedMeta = propIndex(props, "type", new String[]{"sandstone", "chiseled_sandstone", "smooth_sandstone"});
		} else if (name.equals("minecraft:wool") || name.equals("minecraft:carpet")
				|| name.equals("minecraft:stained_glass") || name.equals("minecraft:stained_glass_pane")
				|| name.equals("minecraft:stained_hardened_clay")) {
			mappedMeta = propIndex(props, "color", new String[]{"white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray", "silver", "cyan", "purple", "blue", "brown", "green", "red", "black"});
		} else if (name.equals("minecraft:double_plant")) {
			// The upper half adds 8, so an upper sunflower gives 8 and a lower double_fern gives
			// 3.
			mappedMeta = propIndex(props, "variant", new String[]{"sunflower", "syringa", "double_grass", "double_fern", "double_rose", "paeonia"})
					+ ("upper".equals(half) ? 8 : 0);
		} else if (name.equals("minecraft:tallgrass")) {
			mappedMeta = propIndex(props, "type", new String[]{"dead_bush", "tall_grass", "fern"});
		} else if (name.equals("minecraft:quartz_block")) {
			mappedMeta = propIndex(props, "variant", new String[]{"default", "chiseled", "lines_y", "lines_x", "lines_z"});
		} else if (name.endsWith("_stairs")) {
			int facingIdx = propIndex(props, "facing", new String[]{"east", "west", "south", "north"});
			// A north-facing stair with half top gives 3 + 4 = 7.
			mappedMeta = facingIdx + ("top".equals(half) ? 4 : 0);
		} else if (name.equals("minecraft:stone_slab") || name.equals("minecraft:double_stone_slab")
				|| name.equals("minecraft:wooden_slab") || name.equals("minecraft:double_wooden_slab")) {
			// name.contains("stone") picks the stone variant list for stone_slab and
			// double_stone_slab, and the wood list for the wooden ones.
			int base = name.contains("stone")
					? propIndex(props, "variant", new String[]{"stone", "sandstone", "wood_old", "cobblestone", "brick", "stone_brick", "nether_brick", "quartz", "red_sandstone"})
					: propIndex(props, "variant", new String[]{"oak", "spruce", "birch", "jungle", "acacia", "dark_oak"});
			mappedMeta = base + ("top".equals(half) ? 8 : 0);
			// A seamless double slab adds another 8 on top of any value from half.
			if (name.startsWith("minecraft:double") && "true".equals(props.get("seamless")))
				mappedMeta += 8;
		} else if (name.equals("minecraft:furnace") || name.equals("minecraft:lit_furnace")
				|| name.equals("minecraft:dispenser") || name.equals("minecraft:dropper")) {
			// Facing starts at 2, so a west-facing furnace gives 2 + 2 = 4 and an unlisted facing
			// gives 2.
			mappedMeta = 2 + propIndex(props, "facing", new String[]{"north", "south", "west", "east"});
		} else if (name.equals("minecraft:chest") || name.equals("minecraft:trapped_chest")
				|| name.equals("minecraft:ender_chest") || name.equals("minecraft:ladder")) {
			mappedMeta = 2 + propIndex(props, "facing", new String[]{"north", "south", "west", "east"});
		} else if (name.equals("minecraft:piston") || name.equals("minecraft:sticky_piston") || name.equals("minecraft:piston_head")) {
			mappedMeta = propIndex(props, "facing", new String[]{"down", "up", "north", "south", "west", "east"})
					+ ("true".equals(props.get("extended")) ? 8 : 0);
		} else if (name.equals("minecraft:torch") || name.equals("minecraft:redstone_torch") || name.equals("minecraft:unlit_redstone_torch")) {
			// "up" gives 5; any other facing gives 1 plus its index, so south gives 3 and a
			// missing facing gives 1.
			if ("up".equals(facing))
				mappedMeta = 5;
			else
				mappedMeta = 1 + propIndex(props, "facing", new String[]{"east", "west", "south", "north"});
		} else if (name.equals("minecraft:wooden_door") || name.equals("minecraft:iron_door")) {
			// The upper half keeps only the hinge, giving 8 or 9; the lower half uses facing plus
			// 4 when open, so west and open gives 2 + 4 = 6.
			if ("upper".equals(half))
				mappedMeta = 8 + ("right".equals(props.get("hinge")) ? 1 : 0);
			else
				mappedMeta = propIndex(props, "facing", new String[]{"east", "south", "west", "north"})
						+ ("true".equals(props.get("open")) ? 4 : 0);
		} else if (name.equals("minecraft:rail") || name.equals("minecraft:golden_rail") || name.equals("minecraft:detector_rail")
				|| name.equals("minecraft:activator_rail")) {
			mappedMeta = propIndex(props, "shape", new String[]{"north_south", "east_west", "ascending_east", "ascending_west", "ascending_north", "ascending_south", "south_east", "south_west", "north_west", "north_east"});
		} else if (color != null) {
			mappedMeta = propIndex(props, "color", new String[]{"white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray", "silver", "cyan", "purple", "blue", "brown", "green", "red", "black"});
		} else if (variant != null) {
			// Any other block with a variant gets 0, the same value that the reset at the start
			// leaves for blocks with neither property.
			mappedMeta = 0;
		}
	}
}

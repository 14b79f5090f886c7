// Stand-in for FML's GameRegistry (not the real class): keeps blocks/items (via Block/Item registries), tile entities, recipes, smelting, fuel handlers and world generators.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IFuelHandler;
import cpw.mods.fml.common.IWorldGenerator;
import cpw.mods.fml.common.Loader;
import java.lang.reflect.Constructor;
import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

public class GameRegistry {
    /** A shaped recipe as given: pattern rows and the character -> ingredient (ItemStack, Item or Block) map. */
    public static class ShapedRecipe {
        public final ItemStack output; public final String[] pattern; public final Map<Character, Object> ingredients;
        ShapedRecipe(ItemStack output, String[] pattern, Map<Character, Object> ingredients) { this.output = output; this.pattern = pattern; this.ingredients = ingredients; }
    }
    public static class ShapelessRecipe {
        public final ItemStack output; public final List<Object> ingredients;
        ShapelessRecipe(ItemStack output, List<Object> ingredients) { this.output = output; this.ingredients = ingredients; }
    }

    public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<>();
    public static final List<ShapedRecipe> shapedRecipes = new ArrayList<>();
    public static final List<ShapelessRecipe> shapelessRecipes = new ArrayList<>();
    /** Smelting output and experience, keyed by the input stack as given. */
    public static final Map<ItemStack, ItemStack> smelting = new LinkedHashMap<>();
    public static final Map<ItemStack, Float> smeltingXp = new LinkedHashMap<>();
    private static final List<IFuelHandler> fuelHandlers = new ArrayList<>();
    private static final List<IWorldGenerator> worldGenerators = new ArrayList<>();
    private static final Map<IWorldGenerator, Integer> generatorWeights = new HashMap<>();

    private static String prefixed(String name) {
        String mod = Loader.instance().activeModId();
        return (mod == null ? "minecraft" : mod) + ":" + name;
    }

    public static Block registerBlock(Block block, String name) { return registerBlock(block, ItemBlock.class, name); }

    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemclass, String name) { return registerBlock(block, itemclass, name, new Object[0]); }

    /** Registers the block and an item of itemclass built from (block, itemCtorArgs...); a null itemclass registers no item. */
    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemclass, String name, Object... itemCtorArgs) {
        String full = prefixed(name);
        Block.register(full, block);
        if (itemclass != null) Item.register(full, newItemBlock(itemclass, block, itemCtorArgs));
        return block;
    }

    private static Item newItemBlock(Class<? extends ItemBlock> cls, Block block, Object[] extra) {
        Object[] args = new Object[extra.length + 1];
        args[0] = block;
        System.arraycopy(extra, 0, args, 1, extra.length);
        outer:
        for (Constructor<?> c : cls.getConstructors()) {
            Class<?>[] p = c.getParameterTypes();
            if (p.length != args.length) continue;
            // Any public constructor whose parameters accept the arguments matches here; FML looks
            // one up by Block and the arguments' exact classes.
            for (int i = 0; i < p.length; i++) if (args[i] != null && !p[i].isInstance(args[i])) continue outer;
            try { return (Item) c.newInstance(args); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
        }
        throw new RuntimeException("No constructor of " + cls.getName() + " takes the block and " + extra.length + " extra arguments");
    }

    public static void registerItem(Item item, String name) { Item.register(prefixed(name), item); }

    /**
     * Only recorded here; FML also adds the id mapping to TileEntity.
     */
    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) { tileEntities.put(id, tileEntityClass); }

    /** params: pattern rows (Strings or one String[]), then pairs of Character and ingredient. */
    public static void addRecipe(ItemStack output, Object... params) {
        List<String> rows = new ArrayList<>();
        int i = 0;
        if (params[0] instanceof String[]) rows.addAll(Arrays.asList((String[]) params[i++]));
        else while (i < params.length && params[i] instanceof String) rows.add((String) params[i++]);
        Map<Character, Object> map = new LinkedHashMap<>();
        for (; i + 1 < params.length; i += 2) map.put((Character) params[i], params[i + 1]);
        // Kept raw here; FML builds a recipe and adds it to CraftingManager.
        shapedRecipes.add(new ShapedRecipe(output, rows.toArray(new String[0]), map));
    }

    public static void addShapelessRecipe(ItemStack output, Object... params) {
        shapelessRecipes.add(new ShapelessRecipe(output, new ArrayList<>(Arrays.asList(params))));
    }

    public static void addSmelting(ItemStack input, ItemStack output, float xp) {
        // Kept only in these maps; FML adds it to FurnaceRecipes.
        smelting.put(input, output);
        smeltingXp.put(input, xp);
    }

    public static void registerFuelHandler(IFuelHandler handler) { fuelHandlers.add(handler); }

    /** Burn time from the first fuel handler giving a non-zero value, else 0. */
    public static int getFuelValue(ItemStack itemStack) {
        for (IFuelHandler h : fuelHandlers) {
            int t = h.getBurnTime(itemStack);
            // The first non-zero value wins here; FML returns the largest value any handler gives.
            if (t != 0) return t;
        }
        return 0;
    }

    /** Generators run in ascending weight, ties in registration order. */
    public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
        generatorWeights.put(generator, modGenerationWeight);
        worldGenerators.add(generator);
        worldGenerators.sort(Comparator.comparingInt(generatorWeights::get));
    }

    /** Runs every world generator for a chunk (chunk coordinates), each with a Random seeded from the world seed and the chunk. */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
        // This seed differs from FML's, so generators place features elsewhere than under FML for
        // the same world seed.
        long seed = world.func_72905_C() ^ (chunkX * 341873128712L + chunkZ * 132897987541L);
        for (IWorldGenerator g : new ArrayList<>(worldGenerators))
            g.generate(new Random(seed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
    }
}

/*
 * Checks what the booted mod has put into the registries: crafting recipes, smelting, fuel values,
 * ore dictionary entries, creative tabs, the achievement page and painting arts. One server is
 * booted for the whole class, so every test reads the same shared state. The two tests that change
 * it, by adding a player or clearing a static field, restore it in finally blocks. Small helpers
 * look up recipes by output item and replay a shapeless match against a list of stacks.
 */
package net.syrolia.amtars;

import static org.junit.Assert.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.*;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityPainting.EnumArt;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.stats.Achievement;
import net.minecraft.world.World;
import net.minecraftforge.common.AchievementPage;
import net.minecraftforge.oredict.OreDictionary;
import net.syrolia.amtars.achievement.*;
import net.syrolia.amtars.block.*;
import net.syrolia.amtars.creativetab.*;
import net.syrolia.amtars.item.*;
import net.syrolia.amtars.painting.*;
import org.junit.BeforeClass;
import org.junit.Test;

/** Recipes, smelting, fuels, ore dictionary, creative tabs, achievements and paintings of the booted mod (issue 8). */
public class RegistriesTest {
	static MinecraftServer server;

	@BeforeClass
	public static void boot() { server = MinecraftServer.boot(); }

	/**
	 * Every recipe ingredient is treated as an ItemStack; an ingredient of any other type fails
	 * the calling test with a ClassCastException.
	 */
	private static Item item(Object ingredient) { return ((ItemStack) ingredient).func_77973_b(); }

	/**
	 * Returns the first shaped recipe whose output item matches, or null when there is none. A
	 * null then fails the test with a NullPointerException when it is first used.
	 */
	private static GameRegistry.ShapedRecipe shaped(Item output) {
		for (GameRegistry.ShapedRecipe r : GameRegistry.shapedRecipes) if (r.output.func_77973_b() == output) return r;
		return null;
	}

	private static GameRegistry.ShapelessRecipe shapeless(Item output) {
		for (GameRegistry.ShapelessRecipe r : GameRegistry.shapelessRecipes) if (r.output.func_77973_b() == output) return r;
		return null;
	}

	@Test
	public void craftingRecipesKeepOutputPatternAndIngredients() {
		// These totals pin the exact number of recipes, so adding or removing one fails here
		// before any of the lookups below.
		assertEquals(44, GameRegistry.shapedRecipes.size());
		assertEquals(13, GameRegistry.shapelessRecipes.size());
		for (GameRegistry.ShapedRecipe r : GameRegistry.shapedRecipes) assertNotNull(r.output.func_77973_b());
		for (GameRegistry.ShapelessRecipe r : GameRegistry.shapelessRecipes) assertNotNull(r.output.func_77973_b());
		// 4 Solid Water in a square give a Solid Water Block.
		GameRegistry.ShapedRecipe block = shaped(Item.func_150898_a(BlockSolidWaterBlock.block));
		assertEquals(1, block.output.field_77994_a);
		// The square uses four distinct keys, each mapped to Solid Water, rather than one key
		// repeated.
		assertArrayEquals(new String[] { "ab", "cd" }, block.pattern);
		assertEquals(4, block.ingredients.size());
		for (char c : "abcd".toCharArray()) assertSame(ItemSolidWater.block, item(block.ingredients.get(c)));
		// Menger Builder 2: a ring of 8 Builder 1, the centre empty.
		GameRegistry.ShapedRecipe menger = shaped(Item.func_150898_a(BlockMengerBuilder2.block));
		assertArrayEquals(new String[] { "abc", "d e", "fgh" }, menger.pattern);
		assertSame(Item.func_150898_a(BlockMengerBuilder1.block), item(menger.ingredients.get('e')));
		// Shapeless: 2 Apple Juice from an apple and an oak log (meta 0); Magic 8 Ball from quartz and ink sac.
		GameRegistry.ShapelessRecipe juice = shapeless(ItemAppleJuice.block);
		assertEquals(2, juice.output.field_77994_a);
		assertSame(Items.field_151034_e, item(juice.ingredients.get(0)));
		assertEquals(0, ((ItemStack) juice.ingredients.get(1)).func_77960_j());
		GameRegistry.ShapelessRecipe ball = shapeless(ItemMagic8Ball.block);
		assertSame(Items.field_151128_bU, item(ball.ingredients.get(0)));
		assertSame(Items.field_151100_aR, item(ball.ingredients.get(1)));
	}

	/** Vanilla's shapeless match: each grid stack takes one unused ingredient of its item and damage. */
	private static boolean crafts(GameRegistry.ShapelessRecipe r, ItemStack... grid) {
		// Works on a copy, so the recipe's own list is left untouched. Each grid stack removes one
		// ingredient with the same item and damage; the inner loop keeps the last such match, and
		// any equal one serves. The craft fails if a stack finds no match or if ingredients are
		// left once the grid is used up. For example, a two-ingredient recipe given a single stack
		// returns false.
		List<Object> left = new ArrayList<>(r.ingredients);
		for (ItemStack g : grid) {
			Object hit = null;
			for (Object o : left) if (item(o) == g.func_77973_b() && ((ItemStack) o).func_77960_j() == g.func_77960_j()) hit = o;
			if (hit == null) return false;
			left.remove(hit);
		}
		return left.isEmpty();
	}

	@Test
	public void recipesAskOnlyForItemsAPlayerCanHold() {
		// Every ingredient of every recipe must resolve to an item, so no recipe asks for
		// something that has no item form.
		for (GameRegistry.ShapedRecipe r : GameRegistry.shapedRecipes) for (Object o : r.ingredients.values()) assertNotNull(String.valueOf(r.output), item(o));
		for (GameRegistry.ShapelessRecipe r : GameRegistry.shapelessRecipes) for (Object o : r.ingredients) assertNotNull(String.valueOf(r.output), item(o));
		// Jif Noodles from wheat and a birch log; the Detangler from a Null Item alone.
		assertTrue(crafts(shapeless(ItemJifNoodles.block), new ItemStack(Blocks.field_150364_r, 1, 2), new ItemStack(Items.field_151015_O)));
		assertTrue(crafts(shapeless(ItemDetangler.block), new ItemStack(ItemNullItem.block)));
	}

	@Test
	public void nullItemSmeltsIntoTest() {
		// There is exactly one smelting entry, so the iterator's first entry is the Null Item
		// recipe.
		assertEquals(1, GameRegistry.smelting.size());
		Map.Entry<ItemStack, ItemStack> e = GameRegistry.smelting.entrySet().iterator().next();
		assertSame(ItemNullItem.block, e.getKey().func_77973_b());
		assertSame(ItemTest.block, e.getValue().func_77973_b());
		assertEquals(1, e.getValue().field_77994_a);
		// The XP is looked up with the input stack taken from the smelting entry and must be
		// exactly 1.
		assertEquals(1F, GameRegistry.smeltingXp.get(e.getKey()), 0F);
	}

	@Test
	public void solidLavaFuelsBurnByItemOnly() {
		// The value depends on the item alone. A single stack and a stack of 64 with damage 3 both
		// give 10000, so count and damage are ignored. The slab, stairs and block give 2, 3 and 4
		// times that, and items with no entry give 0.
		assertEquals(10000, GameRegistry.getFuelValue(new ItemStack(ItemSolidLava.block, 1)));
		assertEquals(10000, GameRegistry.getFuelValue(new ItemStack(ItemSolidLava.block, 64, 3)));
		assertEquals(20000, GameRegistry.getFuelValue(new ItemStack(BlockSolidLavaSlab.block)));
		assertEquals(30000, GameRegistry.getFuelValue(new ItemStack(BlockSolidLavaStairs.block)));
		assertEquals(40000, GameRegistry.getFuelValue(new ItemStack(BlockSolidLavaBlock.block)));
		assertEquals(0, GameRegistry.getFuelValue(new ItemStack(Items.field_151055_y)));
		assertEquals(0, GameRegistry.getFuelValue(new ItemStack(BlockSolidWaterBlock.block)));
	}

	@Test
	public void oreDictionaryListsTheM4kBlocks() {
		List<Item> dirt = new ArrayList<>();
		for (ItemStack s : OreDictionary.getOres("dirt")) dirt.add(s.func_77973_b());
		// Compared as ordered lists, so M4k Dirt must be registered under dirt before M4k Grass
		// Block.
		assertEquals(Arrays.asList(Item.func_150898_a(BlockM4kDirt.block), Item.func_150898_a(BlockM4kGrassBlock.block)), dirt);
		assertEquals(1, OreDictionary.getOres("leaves").size());
		assertSame(Item.func_150898_a(BlockM4kLeaves.block), OreDictionary.getOres("leaves").get(0).func_77973_b());
		assertEquals(1, OreDictionary.getOres("logs").size());
		assertSame(Item.func_150898_a(BlockM4kLog.block), OreDictionary.getOres("logs").get(0).func_77973_b());
	}

	@Test
	public void eachTabShowsItsNamedItem() {
		// Each tab is checked for its label and for its icon item, which must be the named block's
		// or item's own item.
		assertEquals("tabtab", TabTab.tab.getTabLabel());
		assertSame(ItemNullItem.block, TabTab.tab.func_78016_d());
		assertEquals("tabtab_blocks", TabTabBlocks.tab.getTabLabel());
		assertSame(Item.func_150898_a(BlockTheGrower.block), TabTabBlocks.tab.func_78016_d());
		assertEquals("tabtab_creative", TabTabCreative.tab.getTabLabel());
		assertSame(Item.func_150898_a(BlockAnything.block), TabTabCreative.tab.func_78016_d());
		assertEquals("tabm_4k_tab", TabM4kTab.tab.getTabLabel());
		assertSame(Item.func_150898_a(BlockM4kXOR.block), TabM4kTab.tab.func_78016_d());
		for (CreativeTabs t : new CreativeTabs[] { TabTab.tab, TabTabBlocks.tab, TabTabCreative.tab, TabM4kTab.tab })
			assertNotNull(t.func_78016_d());
		// The M4k tab must also appear in CreativeTabs.TABS, not only through its static field.
		assertTrue(CreativeTabs.TABS.contains(TabM4kTab.tab));
	}

	@Test
	public void achievementsShareOnePageAsATree() {
		AchievementPage page = AchievementPage.getAchievementPage("A.M.T.A.R.S.");
		Achievement[] all = { AchievementAdvRoot.achievement, AchievementNullAdv.achievement, AchievementPointOfNoReturn.achievement,
				AchievementFiveBillionIQ.achievement, AchievementGoner.achievement, AchievementPrisoner.achievement };
		assertEquals(new HashSet<>(Arrays.asList(all)), new HashSet<>(page.getAchievements()));
		assertEquals(6, page.getAchievements().size());
		String[] names = { "AdvRoot", "NullAdv", "PointOfNoReturn", "FiveBillionIQ", "Goner", "Prisoner" };
		// Lists each node's column and row in the same order as all, and parents follows that
		// order too. This gives the tree root, then NullAdv, then PointOfNoReturn, which branches
		// to FiveBillionIQ and Goner, with Prisoner hanging directly off the root. Positions are
		// checked both through achievementPosition and on the built achievements, so the two must
		// agree.
		int[][] expected = { { 0, 0 }, { 2, 0 }, { 4, 0 }, { 6, 0 }, { 6, 2 }, { 2, 4 } };
		Achievement[] parents = { null, all[0], all[1], all[2], all[2], all[0] };
		for (int i = 0; i < all.length; i++) {
			assertArrayEquals(names[i], expected[i], ElementsAmtarsMod.achievementPosition(names[i]));
			assertEquals(names[i], expected[i][0], all[i].displayColumn);
			assertEquals(names[i], expected[i][1], all[i].displayRow);
			assertSame(names[i], parents[i], all[i].parentAchievement);
		}
		assertEquals("achievement.adv_root", all[0].statId);
		// Goner's icon is air, which has no item, so it has none.
		assertNull(AchievementGoner.achievement.theItemStack);
		// An unknown node goes to column 0 below the laid-out tree.
		assertArrayEquals(new int[] { 0, 6 }, ElementsAmtarsMod.achievementPosition("NoSuchNode"));
	}

	@Test
	public void newPlayerHasOnlyTheRootAfterOneTick() {
		World world = server.func_71218_a(0);
		EntityPlayerMP p = new EntityPlayerMP(server, world, "RegistriesTick");
		// Placed at x,z 8500.5, away from the areas the other tests use; the finally removes the
		// player so the shared world does not keep it for later tests.
		p.func_70012_b(8500.5, 64, 8500.5, 0F, 0F);
		world.func_72838_d(p);
		try {
			assertTrue(p.achievements.isEmpty());
			server.tick();
			// A set comparison, so the root must be the only achievement granted by that single
			// tick.
			assertEquals(Collections.singleton("achievement.adv_root"), new HashSet<>(p.achievements));
		} finally {
			world.func_72900_e(p);
		}
	}

	@Test
	public void rootIsGrantedOnlyAtTheEndOfAServerPlayerTick() {
		World world = server.func_71218_a(0);
		EntityPlayerMP p = new EntityPlayerMP(server, world, "RegistriesPhase");
		// Posts the phase events straight to the FML bus, without ticking the server or adding the
		// player to a world. The START phase must leave the root ungranted, and only the END phase
		// grants it.
		FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
		assertFalse(p.hasAchievement(AchievementAdvRoot.achievement));
		FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
		assertTrue(p.hasAchievement(AchievementAdvRoot.achievement));
	}

	@Test
	public void fourPaintingArtsWithTheirSizes() {
		EnumArt[] arts = { PaintingPainting1.customPainting, PaintingPainting2.customPainting, PaintingPainting3.customPainting,
				PaintingPainting4.customPainting };
		// Expected first and second size values for each art, in the order of arts; the names run
		// from painting_1 to painting_4.
		int[][] sizes = { { 64, 64 }, { 64, 64 }, { 32, 48 }, { 64, 48 } };
		List<EnumArt> values = Arrays.asList(EnumArt.values());
		for (int i = 0; i < 4; i++) {
			assertTrue(values.contains(arts[i]));
			assertEquals("painting_" + (i + 1), arts[i].field_75702_A);
			assertEquals(sizes[i][0], arts[i].field_75703_B);
			assertEquals(sizes[i][1], arts[i].field_75704_C);
		}
		// Four distinct values show that each element added its own art rather than sharing one.
		assertEquals(4, new HashSet<>(Arrays.asList(arts)).size());
	}

	@Test
	public void repeatedPaintingPreInitReportsTheTakenName() {
		ElementsAmtarsMod.ModElement element = null;
		for (ElementsAmtarsMod.ModElement e : AmtarsMod.instance.elements.getElements()) if (e instanceof PaintingPainting3) element = e;
		EnumArt art = PaintingPainting3.customPainting;
		// The number of arts before the calls, used to show that the refused attempt adds no
		// value.
		int count = EnumArt.values().length;
		PrintStream err = System.err;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		try {
			// Already set: the guard adds nothing.
			element.preInit(null);
			assertSame(art, PaintingPainting3.customPainting);
			// Cleared: addArt refuses the taken name, the field stays null and stderr tells so.
			PaintingPainting3.customPainting = null;
			// stderr is swapped for an auto-flushing buffer so the failure message can be read
			// back.
			System.setErr(new PrintStream(buf, true));
			element.preInit(null);
			assertNull(PaintingPainting3.customPainting);
			assertEquals(count, EnumArt.values().length);
			assertTrue(buf.toString().contains("Failed to register painting painting_3 - EnumHelper.addArt returned null"));
		} finally {
			// Restores stderr and the original art even when an assertion fails, since the static
			// field and the booted server are shared with the other tests in this class.
			System.setErr(err);
			PaintingPainting3.customPainting = art;
		}
	}
}

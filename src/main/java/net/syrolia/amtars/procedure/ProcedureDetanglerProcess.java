/*
 * Absorbs damage taken by a living entity that holds the detangler item: the item takes the damage
 * instead, a sound plays at the entity and the hurt event is cancelled. onEntityHurt, registered
 * in preInit, turns each hurt event into a dependency map and passes it to executeProcedure. The
 * map holds the entity's floored block position, the truncated damage amount, the world, both
 * damage sources and the event itself. executeProcedure needs entity, amount, x, y, z and world;
 * if any is missing, it logs that one and returns without effect.
 */
package net.syrolia.amtars.procedure;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemDetangler;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

@ElementsAmtarsMod.ModElement.Tag
public class ProcedureDetanglerProcess extends ElementsAmtarsMod.ModElement {
	public ProcedureDetanglerProcess(ElementsAmtarsMod instance) {
		super(instance, 140);
	}

	/**
	 * LivingHurtEvent is posted on the Forge event bus, so registering there is what delivers it
	 * to onEntityHurt.
	 */
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(this);
		FMLCommonHandler.instance().bus().register(this);
	}

	@SubscribeEvent
	public void onEntityHurt(LivingHurtEvent event) {
		if (event != null && event.entity != null) {
			Entity entity = event.entity;
			// func_76346_g gives the entity responsible for the damage and func_76364_f the one
			// that hit directly, such as a projectile; either may be null and is stored as such.
			Entity sourceentity = event.source.func_76346_g();
			Entity imediatesourceentity = event.source.func_76364_f();
			int i = (int) Math.floor(entity.field_70165_t);
			int j = (int) Math.floor(entity.field_70163_u);
			int k = (int) Math.floor(entity.field_70161_v);
			// The float damage is truncated, so 3.7 becomes 3 and anything below 1 becomes 0.
			int amount = (int) event.ammount;
			World world = entity.field_70170_p;

			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("amount", amount);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("sourceentity", sourceentity);
			dependencies.put("imediatesourceentity", imediatesourceentity);
			dependencies.put("event", event);

			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure DetanglerProcess!");
			return;
		}
		if (dependencies.get("amount") == null) {
			System.err.println("Failed to load dependency amount for procedure DetanglerProcess!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure DetanglerProcess!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure DetanglerProcess!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure DetanglerProcess!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure DetanglerProcess!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int amount = (int) Math.round(((Number) dependencies.get("amount")).doubleValue());
		int x = (int) Math.round(((Number) dependencies.get("x")).doubleValue());
		int y = (int) Math.round(((Number) dependencies.get("y")).doubleValue());
		int z = (int) Math.round(((Number) dependencies.get("z")).doubleValue());
		World world = (World) dependencies.get("world");
		// The anonymous compare matches two stacks by item only, ignoring count and damage. When
		// nothing is held, an empty air stack stands in, so the test never works on a null.
		if (new Object() {
			public boolean compare(ItemStack a, ItemStack b) {
				return a == null ? b == null : b != null && a.func_77973_b() == b.func_77973_b();
			}
		}.compare((entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_70694_bm() != null
				? ((EntityLivingBase) entity).func_70694_bm()
				: new ItemStack(Blocks.field_150350_a, 0)), new ItemStack(ItemDetangler.block, 1))) {
			// Checks whether the current damage plus the incoming amount exceeds the item's
			// maximum damage; for example, with a maximum of 100, a damage of 95 plus 10 gives
			// 105, which is greater than 100.
			if (((entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_70694_bm() != null
					? ((EntityLivingBase) entity).func_70694_bm()
					: new ItemStack(Blocks.field_150350_a, 0)) == null ? 0
							: (entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_70694_bm() != null
									? ((EntityLivingBase) entity).func_70694_bm()
									: new ItemStack(Blocks.field_150350_a, 0)).func_77960_j())
					+ amount > ((entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_70694_bm() != null
							? ((EntityLivingBase) entity).func_70694_bm()
							: new ItemStack(Blocks.field_150350_a, 0)) != null
									&& (entity instanceof EntityLivingBase
											&& ((EntityLivingBase) entity).func_70694_bm() != null
													? ((EntityLivingBase) entity).func_70694_bm()
													: new ItemStack(Blocks.field_150350_a, 0)).func_77973_b() != null
															? (entity instanceof EntityLivingBase
																	&& ((EntityLivingBase) entity).func_70694_bm() != null
																			? ((EntityLivingBase) entity).func_70694_bm()
																			: new ItemStack(Blocks.field_150350_a,
																					0)).func_77958_k()
															: 0)) {
				{
					// When the hit would pass the maximum, one item is taken from the stack
					// instead of adding damage.
					ItemStack _ist = (entity instanceof EntityLivingBase
							&& ((EntityLivingBase) entity).func_70694_bm() != null ? ((EntityLivingBase) entity).func_70694_bm()
									: new ItemStack(Blocks.field_150350_a, 0));
					if (_ist != null)
						_ist.field_77994_a--;
				}
			} else {
				{
					ItemStack _ist = (entity instanceof EntityLivingBase
							&& ((EntityLivingBase) entity).func_70694_bm() != null ? ((EntityLivingBase) entity).func_70694_bm()
									: new ItemStack(Blocks.field_150350_a, 0));
					// func_96631_a adds the damage, which enchantments may reduce, and returns
					// true once the damage passes the maximum; then one item is used up and the
					// damage is reset to 0 for the rest of the stack.
					if (_ist != null && _ist.func_77973_b() != null && _ist.func_96631_a(amount, new Random())) {
						_ist.field_77994_a--;
						_ist.func_77964_b(0);
					}
				}
			}
			// Plays the mod's detangle sound at the entity's block position, with volume 1 and
			// pitch 1.
			world.func_72908_a(x, y, z, "amtars:detangle", 1, 1);
			// The event entry is optional; when it is a cancelable FML event, cancelling it stops
			// the hurt from being applied, so the held item takes the hit.
			if (dependencies.get("event") != null) {
				Object _obj = dependencies.get("event");
				if (_obj instanceof cpw.mods.fml.common.eventhandler.Event) {
					cpw.mods.fml.common.eventhandler.Event _evt = (cpw.mods.fml.common.eventhandler.Event) _obj;
					if (_evt.isCancelable()) {
						_evt.setCanceled(true);
					}
				}
			}
		} else if (new Object() {
			public boolean compare(ItemStack a, ItemStack b) {
				return a == null ? b == null : b != null && a.func_77973_b() == b.func_77973_b();
			}
		}.compare(new ItemStack(Blocks.field_150350_a, 0), new ItemStack(ItemDetangler.block, 1))) {
			if (((new ItemStack(Blocks.field_150350_a, 0) == null ? 0
					: new ItemStack(Blocks.field_150350_a, 0).func_77960_j())
					+ amount > (new ItemStack(Blocks.field_150350_a, 0) != null
							&& new ItemStack(Blocks.field_150350_a, 0).func_77973_b() != null
									? new ItemStack(Blocks.field_150350_a, 0).func_77958_k()
									: 0))) {
				{
					ItemStack _ist = new ItemStack(Blocks.field_150350_a, 0);
					if (_ist != null)
						_ist.field_77994_a--;
				}
			} else {
				{
					ItemStack _ist = new ItemStack(Blocks.field_150350_a, 0);
					if (_ist != null && _ist.func_77973_b() != null && _ist.func_96631_a(amount, new Random())) {
						_ist.field_77994_a--;
						_ist.func_77964_b(0);
					}
				}
			}
			world.func_72908_a(x, y, z, "amtars:detangle", 1, 1);
			if (dependencies.get("event") != null) {
				Object _obj = dependencies.get("event");
				if (_obj instanceof cpw.mods.fml.common.eventhandler.Event) {
					cpw.mods.fml.common.eventhandler.Event _evt = (cpw.mods.fml.common.eventhandler.Event) _obj;
					if (_evt.isCancelable()) {
						_evt.setCanceled(true);
					}
				}
			}
		}
	}
}

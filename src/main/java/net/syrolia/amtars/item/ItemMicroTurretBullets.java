/*
 * Adds a launcher item, the projectile it fires, and a static shoot helper that aims that
 * projectile from one living entity at another. initElements registers the launcher, preInit
 * registers EntityArrowCustom, and registerRenderers draws it on the client using
 * ItemMicroTurretBullet's item. Both firing paths set the projectile's values, play
 * amtars:microturretshot and spawn it. Each projectile checks by reflection whether it is in the
 * ground, and a Forge hurt-event handler routes its hits to onHitEntityProcedure.
 */
package net.syrolia.amtars.item;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Field;

import net.syrolia.amtars.AmtarsMod;
import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

@ElementsAmtarsMod.ModElement.Tag
public class ItemMicroTurretBullets extends ElementsAmtarsMod.ModElement {
	public static Item block = null;
	public static final int ENTITYID = 15;

	public ItemMicroTurretBullets(ElementsAmtarsMod instance) {
		super(instance, 221);
	}

	@Override
	public void initElements() {
		block = new RangedItem();
		GameRegistry.registerItem(block, "micro_turret_bullets");
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// One id from findGlobalUniqueEntityId is used for both the global and the mod
		// registration, under the same name.
		int entityID = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(EntityArrowCustom.class,
				"entitybulletmicro_turret_bullets", entityID);
		EntityRegistry.registerModEntity(EntityArrowCustom.class,
				"entitybulletmicro_turret_bullets", entityID, AmtarsMod.instance, 64, 1, true);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerRenderers() {
		// A stack of ItemMicroTurretBullet.block is built here, so that block must already be set.
		// @SideOnly limits this method to the client.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				new RenderSnowball(new ItemStack(ItemMicroTurretBullet.block, 1).func_77973_b()));
	}

	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(0);
			func_77664_n();
			func_77655_b("micro_turret_bullets");
			func_111206_d("amtars:microturretbullet");
			field_77777_bU = 0;
			func_77637_a(null);
		}

		@Override
		public void func_77615_a(ItemStack stack, World world, EntityPlayer entity, int time) {
			// Firing runs only where world.field_72995_K is false. With power 0.5, the speed
			// argument is power * 2 = 1.0, and the pitch term power / 2 adds 0.25.
			if (!world.field_72995_K) {
				float power = 0.5F;
				EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity, 1.6F);
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
						entity.func_70040_Z().field_72449_c, power * 2, 0);
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(3.0D);
				entityarrow.func_70240_a(0);
				stack.func_77972_a(1, entity);
				{
					int x = (int) Math.floor(entity.field_70165_t);
					int y = (int) Math.floor(entity.field_70163_u);
					int z = (int) Math.floor(entity.field_70161_v);
					// The pitch is 1 / (r * 0.5 + 1) + 0.25, where r comes from
					// field_77697_d.nextFloat(). An r of 0 gives 1.25, and an r of 0.5 gives 0.8 +
					// 0.25 = 1.05.
					world.func_72908_a(x, y, z, "amtars:microturretshot",
							1.0F, 1 / (field_77697_d.nextFloat() * 0.5F + 1) + (power / 2));
				}
				entityarrow.field_70251_a = 0;
				if (!world.field_72995_K)
					world.func_72838_d(entityarrow);
			}
		}

		@Override
		public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entity) {
			// Starts using the stack for func_77626_a(itemstack), which is 72000 here. The firing
			// code is in func_77615_a, not here.
			entity.func_71008_a(itemstack, this.func_77626_a(itemstack));
			return itemstack;
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.none;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}
	}

	public static class EntityArrowCustom extends EntityArrow {
		static {
			MinecraftForge.EVENT_BUS.register(new ArrowHitHandler());
		}

		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter, float velocity) {
			super(worldIn, shooter, velocity);
		}

		@Override
		public void func_85030_a(String sound, float volume, float pitch) {
		}

		public static class ArrowHitHandler {
			@SubscribeEvent
			public void onLivingHurt(LivingHurtEvent event) {
				// Only hurt events whose source has an EntityArrowCustom as its func_76364_f value
				// reach onHitEntityProcedure. The null check skips events without a source.
				if (event.source != null && event.source.func_76364_f() instanceof EntityArrowCustom) {
					((EntityArrowCustom) event.source.func_76364_f()).onHitEntityProcedure(event.entityLiving);
				}
			}
		}

		private void onHitEntityProcedure(EntityLivingBase entity) {
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			World world = this.field_70170_p;
			Entity entity = this.field_70250_c;
			// The in-ground check runs after the parent update. Once it reports true, the
			// projectile passes itself to its world's func_72900_e.
			if (isArrowInGround()) {
				field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * This field is shared by all instances and set on the first successful lookup, so
		 * reflection repeats only until a name is found.
		 */
		private static Field inGroundField = null;

		private boolean isArrowInGround() {
			if (inGroundField == null) {
				// Tries inGround first, then field_70254_i. If neither is found, the method
				// returns false without caching, so the lookup is tried again on the next call.
				try {
					inGroundField = EntityArrow.class.getDeclaredField("inGround");
				} catch (Exception ex) {
					try {
						inGroundField = EntityArrow.class.getDeclaredField("field_70254_i");
					} catch (Exception ex2) {
						return false;
					}
				}
				// setAccessible lets getBoolean read the field even when it is not public. Any
				// read failure is treated as not in the ground.
				inGroundField.setAccessible(true);
			}
			try {
				return inGroundField.getBoolean(this);
			} catch (Exception ex) {
				return false;
			}
		}
	}

	public static void shoot(EntityLivingBase shooter, EntityLivingBase target) {
		World world = shooter.field_70170_p;
		// Aims at the target's y plus func_70047_e minus 1.1, with dx and dz as the horizontal
		// offsets from the shooter to the target.
		double targetY = target.field_70163_u + target.func_70047_e() - 1.1D;
		double dx = target.field_70165_t - shooter.field_70165_t;
		double dz = target.field_70161_v - shooter.field_70161_v;
		EntityArrowCustom entityarrow = new EntityArrowCustom(world, shooter, 1.6F);
		// The vertical part is the height difference from the projectile plus func_76133_a(dx * dx
		// + dz * dz) * 0.2. For example, dx 3 and dz 4 pass 25 to func_76133_a. The constant is
		// 0.2F widened to double.
		entityarrow.func_70186_c(dx, targetY - entityarrow.field_70163_u + MathHelper.func_76133_a(dx * dx + dz * dz) * 0.20000000298023224D, dz, 1.0F, 12.0F);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(3.0D);
		entityarrow.func_70240_a(0);
		// Same pitch form as the launcher's, with the +0.25 fixed: a draw of 0 from
		// world.field_73012_v gives 1.25.
		world.func_72908_a(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, "amtars:microturretshot", 1.0F,
				1.0F / (world.field_73012_v.nextFloat() * 0.5F + 1.0F) + 0.25F);
		world.func_72838_d(entityarrow);
	}
}

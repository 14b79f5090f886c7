/*
 * Registers a ranged item and an arrow-derived projectile, and on the client binds a renderer that
 * draws the projectile with a box model. initElements creates and registers the RangedItem.
 * preInit registers EntityArrowCustom under one freshly found id. When func_77615_a runs with
 * field_72995_K false, the item looks for a matching ItemMissile stack, takes ammunition unless
 * field_75098_d or the enchantment applies, and spawns the projectile; shoot spawns the same
 * projectile aimed at a target without taking ammunition. Each projectile tick runs the flying
 * procedure, and the hit procedure runs when the projectile lands or hurts a living entity.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.syrolia.amtars.AmtarsMod;
import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.creativetab.TabTab;
import net.syrolia.amtars.procedure.ProcedureMissileLauncherBulletHits;
import net.syrolia.amtars.procedure.ProcedureMissileLauncherWhileBulletFlyingTick;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import org.lwjgl.opengl.GL11;

@ElementsAmtarsMod.ModElement.Tag
public class ItemMissileLauncher extends ElementsAmtarsMod.ModElement {
	/**
	 * Holds the RangedItem instance; it stays null until initElements runs, so code that reads it
	 * earlier gets null.
	 */
	public static Item block = null;
	public static final int ENTITYID = 4;

	public ItemMissileLauncher(ElementsAmtarsMod instance) {
		super(instance, 38);
	}

	@Override
	public void initElements() {
		block = new RangedItem();
		GameRegistry.registerItem(block, "missile_launcher");
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// One id is fetched and used for both registrations below, so the global and the mod
		// registration of EntityArrowCustom share it.
		int id = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(EntityArrowCustom.class, "entitybulletmissile_launcher", id);
		// Forge arguments after the mod instance: tracking range 64, update frequency 1, and
		// velocity updates sent (true).
		EntityRegistry.registerModEntity(EntityArrowCustom.class, "entitybulletmissile_launcher", id, AmtarsMod.instance, 64, 1, true);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerRenderers() {
		// The method is marked client-only, so the renderer and model classes are only touched on
		// the client side.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderCustom());
	}
	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(100);
			func_77664_n();
			func_77655_b("missile_launcher");
			func_111206_d("amtars:bazooka");
			field_77777_bU = 1;
			this.func_77637_a(TabTab.tab);
		}

		@SuppressWarnings("deprecation")
		@Override
		public void func_77615_a(ItemStack itemstack, World world, EntityPlayer entity, int timeLeft) {
			// The method returns when field_72995_K is true, so the rest runs
			// only when it is false. That also makes the check before spawning always pass.
			if (world.field_72995_K)
				return;
			{
				// index stays -1 unless some main-inventory slot holds a stack whose item and
				// damage both match a new one-item ItemMissile stack; the scan stops at the first
				// match, from slot 0 upward.
				int index = -1;
				for (int i = 0; i < entity.field_71071_by.field_70462_a.length; i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a[i];
					if (stack != null && stack.func_77973_b() == (new ItemStack(ItemMissile.block, 1)).func_77973_b() && stack.func_77960_j() == (new ItemStack(ItemMissile.block, 1)).func_77960_j()) {
						index = i;
						break;
					}
				}
				// A shot happens if any of three holds: field_75098_d is set, the launcher carries
				// enchantment field_77342_w at level 1 or more, or the search found ammunition;
				// otherwise the method does nothing.
				if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, itemstack) > 0 || (index != -1)) {
					float power = 2;
					// The constructor receives 1.6f, but func_70186_c below sets the direction
					// again from the player's look vector with speed power * 2 = 4 and spread 0.
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity, 1.6f);
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(0);
					entityarrow.func_70240_a(0);
					// The launcher takes 1 damage on every shot, including shots that consume no
					// ammunition.
					itemstack.func_77972_a(1, entity);
					{
						// Math.floor gives block coordinates that stay correct for negative
						// positions: -0.5 becomes -1, where a plain cast would give 0.
						int x = (int) Math.floor(entity.field_70165_t);
						int y = (int) Math.floor(entity.field_70163_u);
						int z = (int) Math.floor(entity.field_70161_v);
						// Pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1): the first term
						// lies in (0.67, 1], so with power 2 the pitch lies in about (1.67, 2.0].
						world.func_72908_a(x, y, z, "amtars:missilelaunch", 1.0F, 1 / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2));
					}
					// With field_75098_d set or the enchantment on the stack, the shot consumes
					// nothing and only field_70251_a is set to 0.
					if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, itemstack) > 0) {
						entityarrow.field_70251_a = 0;
					} else if (new ItemStack(ItemMissile.block, 1).func_77984_f()) {
						ItemStack stack = entity.field_71071_by.func_70301_a(index);
						// The slot stack loses one item and has its damage reset to 0 only when
						// func_96631_a(1, field_77697_d) returns true.
						if (stack.func_96631_a(1, field_77697_d)) {
							stack.field_77994_a--;
							stack.func_77964_b(0);
						}
					} else {
						// This path removes exactly one ItemMissile item by scanning every slot
						// func_70302_i_ reports and matching on item alone, not damage: a slot
						// holding 1 is emptied and _count drops to 0, while a slot holding 5 is
						// left with 4.
						int _count = 1;
						for (int _i = 0; _i < entity.field_71071_by.func_70302_i_(); _i++) {
							ItemStack _st = entity.field_71071_by.func_70301_a(_i);
							if (_st != null && _st.func_77973_b() == (new ItemStack(ItemMissile.block, 1)).func_77973_b()) {
								if (_st.field_77994_a <= _count) {
									entity.field_71071_by.func_70299_a(_i, null);
									_count -= _st.field_77994_a;
								} else {
									_st.field_77994_a -= _count;
									_count = 0;
								}
								if (_count == 0)
									break;
							}
						}
					}
					if (!world.field_72995_K) {
						world.func_72838_d(entityarrow);
					}
				}
			}
		}

		@Override
		public void func_77624_a(ItemStack itemstack, EntityPlayer entity, List list, boolean flag) {
			// One fixed line is appended after whatever the superclass adds to list.
			super.func_77624_a(itemstack, entity, list, flag);
			list.add("Shoots missiles.");
		}

		@Override
		public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entity) {
			// Nothing is fired here: the stack and the 72000 from func_77626_a go to func_71008_a,
			// and the stack comes back unchanged.
			entity.func_71008_a(itemstack, func_77626_a(itemstack));
			return itemstack;
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.bow;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}
	}

	/**
	 * Box model of the projectile on a 128 by 128 texture; cube_r1 to cube_r7 are added as
	 * children of bone, so drawing bone draws every part.
	 */
	public static class Modelmissile extends ModelBase {
		private final ModelRenderer bone;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer cube_r7;

		public Modelmissile() {
			field_78090_t = 128;
			field_78089_u = 128;

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 18.0F, 0.0F);
			// -3.1416 is about -π, so bone is turned half a turn about z, and its children inherit
			// that turn.
			setRotationAngle(bone, 0.0F, 0.0F, -3.1416F);
			bone.field_78809_i = false;
			bone.field_78804_l.add(new ModelBox(bone, 64, 0, -5.0F, -18.0F, -5.0F, 10, 1, 10, 0.0F));
			bone.field_78809_i = false;
			bone.field_78804_l.add(new ModelBox(bone, 64, 11, -4.0F, -19.0F, -4.0F, 8, 1, 8, 0.0F));
			bone.field_78809_i = false;
			bone.field_78804_l.add(new ModelBox(bone, 64, 20, -3.0F, -20.0F, -3.0F, 6, 1, 6, 0.0F));
			bone.field_78809_i = false;
			bone.field_78804_l.add(new ModelBox(bone, 64, 37, -2.0F, -21.0F, -2.0F, 4, 1, 4, 0.0F));
			bone.field_78809_i = false;
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -1.0F, -22.0F, -1.0F, 2, 1, 2, 0.0F));
			bone.field_78809_i = false;
			bone.field_78804_l.add(new ModelBox(bone, 52, 42, 5.0F, -17.0F, -5.0F, 1, 32, 10, 0.0F));
			bone.field_78809_i = false;
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -5.0F, -17.0F, -5.0F, 10, 32, 10, 0.0F));

			// Each child has its own pivot and rotation, applied on top of bone's; 1.5708 is about
			// π/2 and 0.2618 about π/12.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 15.0F, -14.0F);
			bone.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -3.1416F, 0.0F, -3.1416F);
			cube_r1.field_78809_i = false;
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 42, 5.0F, -32.0F, -19.0F, 1, 32, 10, 0.0F));

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 15.0F, -14.0F);
			bone.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 1.5708F, 0.0F);
			cube_r2.field_78809_i = false;
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 42, 0, -9.0F, -32.0F, -5.0F, 1, 32, 10, 0.0F));

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 18.0F, -14.0F);
			bone.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, -1.5708F, 0.2618F);
			cube_r3.field_78809_i = false;
			cube_r3.field_78804_l.add(new ModelBox(cube_r3, 30, 0, 12.0F, -6.1883F, 5.7615F, 4, 8, 2, 0.0F));

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 18.0F, -14.0F);
			bone.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -2.8798F, 0.0F, -3.1416F);
			cube_r4.field_78809_i = false;
			cube_r4.field_78804_l.add(new ModelBox(cube_r4, 12, 42, -2.0F, -9.8117F, -7.7615F, 4, 8, 2, 0.0F));

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 18.0F, -14.0F);
			bone.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, 1.5708F, -0.2618F);
			cube_r5.field_78809_i = false;
			cube_r5.field_78804_l.add(new ModelBox(cube_r5, 54, 0, -16.0F, -6.1883F, 5.7615F, 4, 8, 2, 0.0F));

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 18.0F, -7.0F);
			bone.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.2618F, 0.0F, 0.0F);
			cube_r6.field_78809_i = false;
			cube_r6.field_78804_l.add(new ModelBox(cube_r6, 64, 27, -2.0F, -4.3765F, 12.523F, 4, 8, 2, 0.0F));

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(0.0F, 15.0F, -14.0F);
			bone.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.0F, -1.5708F, 0.0F);
			cube_r7.field_78809_i = false;
			cube_r7.field_78804_l.add(new ModelBox(cube_r7, 30, 32, 19.0F, -32.0F, -5.0F, 1, 32, 10, 0.0F));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only bone is drawn here; the ModelRenderer draws its children with it, so the seven
			// child parts need no calls of their own.
			bone.func_78785_a(scale);
		}

		/**
		 * The parameter named bone shadows the field, so this sets the three values on whichever
		 * renderer is passed in.
		 */
		public void setRotationAngle(ModelRenderer bone, float x, float y, float z) {
			bone.field_78795_f = x;
			bone.field_78796_g = y;
			bone.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
			// The line below replaces the x value of 0 that the constructor gave bone; the z
			// half-turn stays as set.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// Converts degrees to radians: netHeadYaw = 90 gives about 1.5708.
			this.bone.field_78795_f = netHeadYaw / (180F / (float) Math.PI);
		}
	}

	// Arrow-based projectile that runs the missile procedures while flying, on hit and on landing
	public static class EntityArrowCustom extends EntityArrow {
		/**
		 * Shared by every instance and filled on the first successful lookup; if both lookups fail
		 * it stays null, so the lookup runs again on each call.
		 */
		private static Field inGroundField;

		static {
			// Runs once when the class is first initialized, so one ArrowHitHandler is registered
			// however many projectiles exist.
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

		/**
		 * Overridden with an empty body, so func_85030_a calls on this projectile do nothing.
		 */
		@Override
		public void func_85030_a(String name, float volume, float pitch) {
		}

		public static class ArrowHitHandler {
			@SubscribeEvent
			public void onLivingHurt(LivingHurtEvent event) {
				// The handler sees every LivingHurtEvent and acts only when func_76364_f of the
				// source is an EntityArrowCustom, then runs the hit procedure at that projectile's
				// position.
				if (event.source != null && event.source.func_76364_f() instanceof EntityArrowCustom)
					((EntityArrowCustom) event.source.func_76364_f()).onHitEntityProcedure(event.entityLiving);
			}
		}

		private void onHitEntityProcedure(EntityLivingBase entity) {
			// These casts truncate toward zero, unlike Math.floor in the item: x = -0.5 gives 0
			// here.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			World world = this.field_70170_p;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureMissileLauncherBulletHits.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			// The superclass tick runs first, so position and the inGround value read below
			// reflect this tick's movement.
			super.func_70071_h_();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			World world = this.field_70170_p;
			Entity entity = this.field_70250_c;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				// The flying procedure runs on every tick, including the tick on which the
				// projectile lands.
				ProcedureMissileLauncherWhileBulletFlyingTick.executeProcedure($_dependencies);
			}
			// On the first tick the field reads true, the hit procedure runs and the projectile is
			// removed; if the field cannot be read, isArrowInGround returns false and this branch
			// never runs.
			if (isArrowInGround()) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					ProcedureMissileLauncherBulletHits.executeProcedure($_dependencies);
				}
				this.field_70170_p.func_72900_e(this);
			}
		}

		private boolean isArrowInGround() {
			// inGround is private in EntityArrow; look it up by its dev name first, then by its SRG name
			if (inGroundField == null) {
				try {
					inGroundField = EntityArrow.class.getDeclaredField("inGround");
				} catch (Exception ex1) {
					try {
						inGroundField = EntityArrow.class.getDeclaredField("field_70254_i");
					} catch (Exception ex2) {
						return false;
					}
				}
				// Access is granted once, and only after a lookup succeeds; a failed read below
				// returns false instead of throwing.
				inGroundField.setAccessible(true);
			}

			try {
				return inGroundField.getBoolean(this);
			} catch (Exception ex) {
				return false;
			}
		}
	}

	/**
	 * Draws the projectile with a new Modelmissile, moved to the entity's render position and
	 * turned by yaw and interpolated pitch.
	 */
	public static class RenderCustom extends Render {
		private static final ResourceLocation texture = new ResourceLocation("amtars:textures/texture.png");

		public RenderCustom() {
			this.field_76989_e = 0.1f;
		}

		@Override
		public void func_76986_a(Entity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
			// Binds the texture that func_110775_a returns before any drawing.
			this.func_110777_b(bullet);
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glRotatef(entityYaw, 0.0f, 1.0f, 0.0f);
			// Pitch is interpolated between field_70127_C and field_70125_A: with 10 and 20 at
			// partialTicks 0.5 the rotation is 90 - 10 - 5 = 75 degrees.
			GL11.glRotatef(90.0f - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1.0f, 0.0f, 0.0f);
			// A new model is built on every call, so all of its boxes are created again for each
			// frame drawn.
			ModelBase model = new Modelmissile();
			// 0.0625 is 1/16, the scale at which the model's box units are drawn.
			model.func_78088_a(bullet, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0625f);
			// The pop matches the push above, so these translations and rotations do not leak into
			// other rendering.
			GL11.glPopMatrix();
		}

		@Override
		protected ResourceLocation func_110775_a(Entity entity) {
			return texture;
		}
	}
	
	/**
	 * Fires the projectile from shooter toward target with no ammunition, durability or side
	 * check, speed 4 and spread 12.
	 */
	public static void shoot(EntityLivingBase shooter, EntityLivingBase target) {
		World world = shooter.field_70170_p;
		
		double dx = target.field_70165_t - shooter.field_70165_t;
		// dy is the absolute height target y + eye height - 1.1, not a difference; the
		// projectile's own y is subtracted from it below.
		double dy = target.field_70163_u + target.func_70047_e() - 1.1;
		double dz = target.field_70161_v - shooter.field_70161_v;
		
		EntityArrowCustom entityarrow = new EntityArrowCustom(world, shooter, 1.6f);
		// The horizontal distance times 0.2 is added to the vertical aim to give an arc: dx = 3
		// and dz = 4 give a distance of 5, which adds 1.0.
		entityarrow.func_70186_c(dx, dy - entityarrow.field_70163_u + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 4f, 12.0F);
		
	    entityarrow.func_70243_d(false);
	    entityarrow.func_70239_b(0);
	    entityarrow.func_70240_a(0);
		
		// Pitch is 1 / (r * 0.5 + 1) + 1, in about (1.67, 2.0], and the sound plays at the
		// shooter's exact position, not at a floored one.
		world.func_72908_a(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, "amtars:missilelaunch", 1.0F, (1.0F / (world.field_73012_v.nextFloat() * 0.5F + 1.0F)) + 1.0f);
		
		world.func_72838_d(entityarrow);
	}
}

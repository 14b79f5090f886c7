/*
 * Registers a hostile mob named "disgrace" and, on the client, pairs it with a box model built in
 * code and a texture. preInit looks up one free global id and reuses it for both the global and
 * the mod registration. registerRenderers attaches a RenderLiving that draws Modeldisgrace.
 * EntityCustom adds its AI tasks in its constructor and sets attribute base values in
 * func_110147_ax. Modeldisgrace builds its boxes once in its constructor; func_78087_a rewrites
 * head and limb angles from the values it is given, and func_78088_a draws the six top-level
 * parts.
 */
package net.syrolia.amtars.entity;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.syrolia.amtars.AmtarsMod;
import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemTest;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class EntityDisgrace extends ElementsAmtarsMod.ModElement {
	public static final int ENTITYID = 16;
	public static final int ENTITYID_RANGED = 17;

	public EntityDisgrace(ElementsAmtarsMod instance) {
		super(instance, 73);
	}

	@Override
	public void initElements() {
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The same id goes to both registration calls below, so the global name and the mod entity
		// share one number; the lookup has to come before either call.
		int spawnEggEntityID = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(EntityCustom.class, "disgrace", spawnEggEntityID);
		// The last three arguments set a tracking range of 64, an update interval of 3 and
		// velocity updates on.
		EntityRegistry.registerModEntity(EntityCustom.class, "disgrace", spawnEggEntityID, AmtarsMod.instance, 64, 3, true);

	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerRenderers() {
		// Every entity of this class is drawn with this one Modeldisgrace instance and a 0.5
		// shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				new RenderLiving(new Modeldisgrace(), 0.5f) {
					// Builds a new ResourceLocation on each call. The texture has to exist under
					// the amtars domain with exactly this path.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("amtars:textures/disgrace.png");
					}
				});
	}

	// The entity itself
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6F, 3.5F);
			field_70728_aV = 0;
			field_70178_ae = false;
			// Tasks are keyed by their first argument, and lower numbers take precedence.
			// Attacking on collision (1) therefore outranks wandering (2) and the later door, look
			// and swim tasks.
			field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, 1, false) {
			});
			field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1));
			// This task goes into field_70715_bh rather than field_70714_bg, so its priority of 3
			// is ranked only against entries in that list.
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false));
			this.field_70714_bg.func_75776_a(4, new EntityAIMoveIndoors(this));
			this.field_70714_bg.func_75776_a(5, new EntityAIOpenDoor(this, true));
			this.func_70661_as().func_75490_c(true);
			this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(7, new EntityAISwimming(this));
		}

		@Override
		public boolean func_70650_aV() {
			return true;
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		protected Item func_146068_u() {
			// A one-item stack is built on every call and then dropped; only the value returned by
			// func_77973_b leaves the method.
			return new ItemStack(ItemTest.block, 1).func_77973_b();
		}

		/**
		 * This method and the two below return fixed sound keys in the amtars domain. Renaming a
		 * sound resource means changing the matching string here.
		 */
		@Override
		protected String func_70639_aQ() {
			return "amtars:disgraceidle";
		}

		@Override
		protected String func_70621_aR() {
			return "amtars:disgracehurt";
		}

		@Override
		protected String func_70673_aS() {
			return "amtars:disgracedeath";
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		protected void func_110147_ax() {
			// Calling super first lets the parent set up its attribute instances before the base
			// values below are written.
			super.func_110147_ax();
			// Each null check skips an attribute that has no instance, so a missing one is left
			// unset instead of throwing a NullPointerException.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1);
		}
	}

	public static class Modeldisgrace extends ModelBase {
		private final ModelRenderer HEAD;
		private final ModelRenderer TORSO;
		private final ModelRenderer ARM_LEFT;
		private final ModelRenderer ARM_RIGHT;
		private final ModelRenderer LEG_LEFT;
		/**
		 * cube_r1 to cube_r4 are fixed tilted leg segments. Unlike the six parts above, they are
		 * never drawn directly.
		 */
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer LEG_RIGHT;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;

		public Modeldisgrace() {
			field_78090_t = 128;
			field_78089_u = 128;

			HEAD = new ModelRenderer(this);
			HEAD.func_78793_a(0.0F, -20.0F, 0.0F);
			HEAD.field_78809_i = false;
			HEAD.field_78804_l.add(new ModelBox(HEAD, 0, 30, 2.0F, -6.0F, -4.0F, 3, 6, 8, 0.0F));
			HEAD.field_78809_i = false;
			HEAD.field_78804_l.add(new ModelBox(HEAD, 28, 0, -5.0F, -2.0F, -4.0F, 7, 2, 8, 0.0F));
			HEAD.field_78809_i = false;
			HEAD.field_78804_l.add(new ModelBox(HEAD, 38, 42, -2.0F, -6.0F, -3.0F, 4, 4, 7, 0.0F));
			HEAD.field_78809_i = false;
			HEAD.field_78804_l.add(new ModelBox(HEAD, 36, 10, -5.0F, -6.0F, -4.0F, 3, 4, 8, 0.0F));
			HEAD.field_78809_i = false;
			// ModelBox takes the texture offset, then the corner, then the size. This box spans x
			// -5 to 5, y -9 to -6 and z -4 to 4 relative to the HEAD pivot at y -20.
			HEAD.field_78804_l.add(new ModelBox(HEAD, 0, 19, -5.0F, -9.0F, -4.0F, 10, 3, 8, 0.0F));

			TORSO = new ModelRenderer(this);
			TORSO.func_78793_a(0.0F, -10.0F, 0.0F);
			TORSO.field_78809_i = false;
			// With the pivot at y -10, this main box runs from -8 to 7 locally, which is -18 to -3
			// in model space.
			TORSO.field_78804_l.add(new ModelBox(TORSO, 0, 0, -5.0F, -8.0F, -2.0F, 10, 15, 4, 0.0F));
			TORSO.field_78809_i = false;
			TORSO.field_78804_l.add(new ModelBox(TORSO, 22, 30, -4.0F, 7.0F, -2.0F, 8, 8, 4, 0.0F));
			TORSO.field_78809_i = false;
			TORSO.field_78804_l.add(new ModelBox(TORSO, 28, 10, -1.0F, -11.0F, -1.0F, 2, 3, 2, 0.0F));
			TORSO.field_78809_i = false;
			TORSO.field_78804_l.add(new ModelBox(TORSO, 36, 22, -5.0F, -7.0F, -3.0F, 10, 7, 1, 0.0F));

			ARM_LEFT = new ModelRenderer(this);
			// The arms pivot at x 6 and -6. Each is a 2 by 26 by 2 box starting one unit above and
			// beside its pivot.
			ARM_LEFT.func_78793_a(6.0F, -16.0F, 0.0F);
			ARM_LEFT.field_78809_i = false;
			ARM_LEFT.field_78804_l.add(new ModelBox(ARM_LEFT, 30, 42, -1.0F, -1.0F, -1.0F, 2, 26, 2, 0.0F));

			ARM_RIGHT = new ModelRenderer(this);
			ARM_RIGHT.func_78793_a(-6.0F, -16.0F, 0.0F);
			ARM_RIGHT.field_78809_i = false;
			ARM_RIGHT.field_78804_l.add(new ModelBox(ARM_RIGHT, 22, 42, -1.0F, -1.0F, -1.0F, 2, 26, 2, 0.0F));

			LEG_LEFT = new ModelRenderer(this);
			LEG_LEFT.func_78793_a(5.0F, 1.0F, 0.0F);
			LEG_LEFT.field_78809_i = false;
			// The foot sits at local y 21 to 23, so with the pivot at y 1 it reaches y 22 to 24.
			LEG_LEFT.field_78804_l.add(new ModelBox(LEG_LEFT, 46, 30, -2.0F, 21.0F, -2.0F, 4, 2, 5, 0.0F));
			LEG_LEFT.field_78809_i = false;
			LEG_LEFT.field_78804_l.add(new ModelBox(LEG_LEFT, 46, 39, -2.0F, 22.0F, -3.0F, 4, 1, 1, 0.0F));

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 10.4F, -1.0F);
			// cube_r1 is handed to LEG_LEFT through func_78792_a and is never passed to
			// func_78785_a in func_78088_a. cube_r2 to cube_r4 are handled the same way with their
			// own legs.
			LEG_LEFT.func_78792_a(cube_r1);
			// 0.2618 rad is about 15 degrees and -0.0873 rad is about -5 degrees. Each
			// leg has the same pair of tilted segments.
			setRotationAngle(cube_r1, 0.2618F, 0.0F, 0.0F);
			cube_r1.field_78809_i = false;
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 46, 53, -1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F));

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, -1.0F, 0.0F);
			LEG_LEFT.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.0873F, 0.0F, 0.0F);
			cube_r2.field_78809_i = false;
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 38, 53, -1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F));

			LEG_RIGHT = new ModelRenderer(this);
			LEG_RIGHT.func_78793_a(-4.0F, 1.0F, 0.0F);
			LEG_RIGHT.field_78809_i = false;
			LEG_RIGHT.field_78804_l.add(new ModelBox(LEG_RIGHT, 0, 44, -2.0F, 21.0F, -2.0F, 4, 2, 5, 0.0F));
			LEG_RIGHT.field_78809_i = false;
			LEG_RIGHT.field_78804_l.add(new ModelBox(LEG_RIGHT, 46, 37, -2.0F, 22.0F, -3.0F, 4, 1, 1, 0.0F));

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 10.4F, -1.0F);
			LEG_RIGHT.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.2618F, 0.0F, 0.0F);
			cube_r3.field_78809_i = false;
			cube_r3.field_78804_l.add(new ModelBox(cube_r3, 8, 51, -1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F));

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, -1.0F, 0.0F);
			LEG_RIGHT.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.0873F, 0.0F, 0.0F);
			cube_r4.field_78809_i = false;
			cube_r4.field_78804_l.add(new ModelBox(cube_r4, 0, 51, -1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// This method changes no angles. It draws with whatever values func_78087_a last
			// stored in the part fields.
			HEAD.func_78785_a(scale);
			TORSO.func_78785_a(scale);
			ARM_LEFT.func_78785_a(scale);
			ARM_RIGHT.func_78785_a(scale);
			LEG_LEFT.func_78785_a(scale);
			LEG_RIGHT.func_78785_a(scale);
		}

		/**
		 * The angles are in radians, as the constants 0.2618 and -0.0873 in the constructor show.
		 * The leg segments keep these tilts because func_78087_a rotates only the leg parents.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity e) {
			// Calling super first means the assignments below replace anything it sets on these
			// parts.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, e);

			// This divides by (180 / PI) to turn degrees into radians. For example, netHeadYaw = 90 gives
			// about 1.5708.
			this.HEAD.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.HEAD.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The arms use a frequency of 0.6662 and the legs 1.0, so arms and legs drift in and
			// out of step. Each swing is scaled by limbSwingAmount, so 0 there leaves every limb at rotation 0.
			this.ARM_LEFT.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount);
			// The legs use the same call and differ only in sign, so they always get equal and
			// opposite angles. For example, if the call returns 0.5 and limbSwingAmount is 0.8,
			// LEG_LEFT gets -0.4 and LEG_RIGHT gets 0.4.
			this.LEG_LEFT.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount);
			this.LEG_RIGHT.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount);
			// The right arm makes the same call as the left, with PI added to its argument, which
			// sets it a half period apart from the left arm.
			this.ARM_RIGHT.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount);
		}
	}
}

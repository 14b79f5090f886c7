/*
 * Registers a small tameable ground mob that fires projectiles, along with its projectile entity,
 * its natural spawns and its client renderers, all as one mod element. preInit must run first. It
 * takes fresh global IDs and registers both entity classes. init then adds the mob's spawn
 * entries, and registerRenderers binds the wheeled model and texture on the client. At runtime,
 * EntityCustom's AI tasks drive following the owner, defending it and attacking at range. The
 * attack task calls back into func_82196_d, which hands the shot to ItemMicroTurretBullets.
 * Right-clicks and death pass named values in a map to procedure classes.
 */
package net.syrolia.amtars.entity;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.syrolia.amtars.AmtarsMod;
import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemMicroTurretBullets;
import net.syrolia.amtars.procedure.ProcedureMicroTurretEntityDies;
import net.syrolia.amtars.procedure.ProcedureMicroTurretRightClickedOnEntity;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemMonsterPlacer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

@ElementsAmtarsMod.ModElement.Tag
public class EntityMicroTurret extends ElementsAmtarsMod.ModElement {
      	public static final int ENTITYID = 13;
      	public static final int ENTITYID_RANGED = 14;
      	public EntityMicroTurret(ElementsAmtarsMod instance) {
              		super(instance, 72);
              	}
        
      	@Override 
      	public void initElements() {
      		
      	}
      	
      	@Override
              public void preInit(FMLPreInitializationEvent event)
              {
                      
                      // Each call returns a global ID not yet in use. The same id is passed to
                      // both the global and the mod registration so the two stay paired. The two
                      // trailing ints on registerGlobalEntityID are the spawn egg colours.
                      int id = EntityRegistry.findGlobalUniqueEntityId();
                      EntityRegistry.registerGlobalEntityID(EntityCustom.class, "micro_turret", id, -16776961, -16777216);
                      // Tracking range is 64, the update interval is 3 ticks and velocity updates
                      // are on. The projectile registered below uses interval 1, so it is synced
                      // every tick instead.
                      EntityRegistry.registerModEntity(EntityCustom.class, "micro_turret", id, AmtarsMod.instance, 64, 3, true);
                      int id_ranged = EntityRegistry.findGlobalUniqueEntityId();
                      EntityRegistry.registerGlobalEntityID(EntityArrowCustom.class, "entitybulletmicro_turret", id_ranged);
                      EntityRegistry.registerModEntity(EntityArrowCustom.class, "entitybulletmicro_turret", id_ranged, AmtarsMod.instance, 64, 1, true);
              } 
      		
             public void init(FMLInitializationEvent event) { 
      		{
              // Builds the spawn biome list by matching each biome's name field exactly. Null
              // slots in the biome array are skipped, and a name that matches no biome adds
              // nothing.
              ArrayList<BiomeGenBase> _spawnBiomes = new ArrayList<BiomeGenBase>();
              for(BiomeGenBase _b : BiomeGenBase.func_150565_n()) { if(_b!=null && _b.field_76791_y.equals("Ice Plains")) { _spawnBiomes.add(_b); } }
              for(BiomeGenBase _b : BiomeGenBase.func_150565_n()) { if(_b!=null && _b.field_76791_y.equals("Ice Mountains")) { _spawnBiomes.add(_b); } }
              for(BiomeGenBase _b : BiomeGenBase.func_150565_n()) { if(_b!=null && _b.field_76791_y.equals("Plains")) { _spawnBiomes.add(_b); } }
              for(BiomeGenBase _b : BiomeGenBase.func_150565_n()) { if(_b!=null && _b.field_76791_y.equals("Plains")) { _spawnBiomes.add(_b); } }
              for(BiomeGenBase _b : BiomeGenBase.func_150565_n()) { if(_b!=null && _b.field_76791_y.equals("Plains")) { _spawnBiomes.add(_b); } }
              // Uses weight 1, a group size from 1 to 1 and the creature category. If no name
              // matched, the array is empty and no biome gets a spawn entry.
              EntityRegistry.addSpawn(EntityCustom.class, 1, 1, 1, EnumCreatureType.creature, _spawnBiomes.toArray(new BiomeGenBase[_spawnBiomes.size()]));
              	}
      	}
        
      	@SideOnly(Side.CLIENT)
            	public void registerRenderers() {
      		 
      		// Draws the mob with the wheeled model below and a shadow size of 0.5. The anonymous
      		// subclass supplies the texture from the amtars resource domain.
      		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, new RenderLiving(new Modelmicroturretonwheels(), 0.5f) {
                                     protected ResourceLocation func_110775_a(Entity entity) {
                                             return new ResourceLocation("amtars:textures/turretguy.png");
                                     }
                             });
      		// The projectile is drawn as a flat sprite of a single item rather than with a model
      		// of its own.
      		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, new RenderSnowball(Items.field_151032_g));
              }
      	
      	// Custom Arrow Entity
                   public static class EntityArrowCustom extends EntityArrow {
                           /**
                            * Registered entity classes are built from a World-only constructor
                            * when they are loaded or spawned on the client, so this constructor
                            * has to stay.
                            */
                           public EntityArrowCustom(World worldIn) {
                                   super(worldIn);
                           }

                           public EntityArrowCustom(World worldIn, double x, double y, double z) {
                                   super(worldIn, x, y, z);
                           }

                           /**
                            * Used when a living shooter fires. The velocity is passed straight to
                            * EntityArrow.
                            */
                           public EntityArrowCustom(World worldIn, EntityLivingBase shooter, float velocity) {
                                   super(worldIn, shooter, velocity);
                           }
                   }
        
        /**
         * Extends EntityTameable, which supplies owner links and breeding. Implementing
         * IRangedAttackMob is what lets EntityAIArrowAttack take this mob.
         */
        public static class EntityCustom extends EntityTameable implements IRangedAttackMob {
              		public EntityCustom(World world) {
              			super(world);
              			// Sets a collision box 0.6 wide and 0.5 tall. func_70047_e derives the eye
              			// height from this height.
              			this.func_70105_a(0.6f, 0.5f);
                                     this.field_70728_aV = 0;
                                     this.field_70178_ae = false;
                                     	 // Movement tasks go into field_70714_bg and targeting
                                     	 // tasks into field_70715_bh. The int is the priority, and
                                     	 // a lower number wins when tasks conflict. Follow-owner
                                     	 // uses speed 1.0, starts once the owner is more than 10
                                     	 // blocks away and stops within 2.
                                     	 this.field_70714_bg.func_75776_a(1, new EntityAIFollowOwner(this, 1.0D, 10.0F, 2.0F));
                                     this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtByTarget(this));
                                     this.field_70715_bh.func_75776_a(3, new EntityAIOwnerHurtTarget(this));
                                     this.func_70661_as().func_75491_a(true);
                                     this.func_70661_as().func_75504_d(true);
                                     this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0));
                                     this.field_70714_bg.func_75776_a(5, new EntityAIMoveIndoors(this));
                                     this.field_70715_bh.func_75776_a(6, new EntityAIHurtByTarget(this, false));
                                     this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
                                     // Mating sits at priority 3 in the movement list. Following
                                     // the owner and the ranged attack both share priority 1.
                                     this.field_70714_bg.func_75776_a(3, new EntityAIMate(this, 1));
                                     // Approaches at speed 1.25, fires one shot every 20 ticks and
                                     // only within 10 blocks. Each shot goes through func_82196_d.
                                     this.field_70714_bg.func_75776_a(1, new EntityAIArrowAttack(this, 1.25D, 20, 10));
              		}
        
                                   public boolean func_70650_aV() {
                                           return true;
                                   }

                                   public EnumCreatureAttribute func_70668_bt() {
                                           return EnumCreatureAttribute.UNDEFINED;
                                   }

                                   protected boolean func_70692_ba() {
                                           return false;
                                   }

                                   /**
                                    * Wraps the item in a one-item stack only to read it back, so
                                    * the drop is that item itself.
                                    */
                                   protected Item func_146068_u() {
                                           return new ItemStack(Items.field_151074_bl, 1).func_77973_b();
                                   }

                                   /**
                                    * Returns null, so no idle sound name is given. The hurt and
                                    * death sounds below are in the amtars domain.
                                    */
                                   protected String func_70639_aQ() {
                                           return null;
                                   }

                                   @Override
                                   protected String func_70621_aR() {
                                           return "amtars:microturrethit";
                                   }

                                   @Override
                                   protected String func_70673_aS() {
                                           return "amtars:microturretdeath";
                                   }

                                   @Override
                                   protected float func_70599_aP() {
                                           return 1F;
                                   }

                                   @Override
                                   public boolean func_70097_a(DamageSource source, float amount) {
                                           // Three DamageSource constants are refused by returning
                                           // false before the superclass sees them, so they cost
                                           // no health. Any other source takes the normal damage
                                           // path.
                                           if (source == DamageSource.field_76379_h)
                                                   return false;
                                           if (source == DamageSource.field_76367_g)
                                                   return false;
                                           if (source == DamageSource.field_76369_e)
                                                   return false;
                                           return super.func_70097_a(source, amount);
                                   }

                                   @Override
                                   public void func_70645_a(DamageSource source) {
                                           // The superclass death handling runs first, then the
                                           // procedure receives the position and world.
                                           super.func_70645_a(source);
                                           // The cast truncates toward zero, so a coordinate of
                                           // -2.5 becomes -2, whereas the Math.floor used in the
                                           // right-click handler gives -3.
                                           int x = (int) this.field_70165_t;
                                           int y = (int) this.field_70163_u;
                                           int z = (int) this.field_70161_v;
                                           Entity entity = this;
                                           World world = this.field_70170_p;
                                           {
                                                   // Only x, y, z and world are put into the map handed
                                                   // to the procedure.
                                                   Map<String, Object> $_dependencies = new HashMap<>();
                                                   $_dependencies.put("x", x);
                                                   $_dependencies.put("y", y);
                                                   $_dependencies.put("z", z);
                                                   $_dependencies.put("world", world);
                                                   ProcedureMicroTurretEntityDies.executeProcedure($_dependencies);
                                           }
                                   }

                                   @Override
                                   public boolean func_70085_c(EntityPlayer sourceentity) {
                                           // A null stack (empty hand) skips the feeding and
                                           // taming block below. It still reaches the procedure,
                                           // with a null itemstack value.
                                           ItemStack itemstack = sourceentity.func_71045_bC();
                                           if (itemstack != null && !(itemstack.func_77973_b() instanceof ItemMonsterPlacer)) {
                                                   // Feeding and taming change state only while the
                                                   // world's field_72995_K flag is false. Otherwise the
                                                   // call falls straight through to the procedure.
                                                   if (!this.field_70170_p.field_72995_K) {
                                                           // For the owner, food heals only when func_70877_b
                                                           // accepts the stack and health is below its maximum.
                                                           if (this.func_70909_n() && this.func_152114_e(sourceentity)) {
                                                                   if (itemstack.func_77973_b() instanceof ItemFood) {
                                                                           if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
                                                                                   // Creative players keep their item. Otherwise one
                                                                                   // item is taken, and at zero the selected hotbar
                                                                                   // slot is set to null so no empty stack is left
                                                                                   // behind.
                                                                                   if (!sourceentity.field_71075_bZ.field_75098_d) {
                                                                                           --itemstack.field_77994_a;
                                                                                           if (itemstack.field_77994_a <= 0) {
                                                                                                   sourceentity.field_71071_by.func_70299_a(sourceentity.field_71071_by.field_70461_c, null);
                                                                                           }
                                                                                   }
                                                                                   // Heals by the amount the ItemFood reports for this
                                                                                   // stack.
                                                                                   this.func_70691_i(((ItemFood) itemstack.func_77973_b()).func_150905_g(itemstack));
                                                                           }
                                                                   }
                                                           } else if (this.func_70877_b(itemstack)) {
                                                                   // Uses the same consumption rule as the feeding
                                                                   // branch: nothing is taken in creative, and an
                                                                   // emptied slot is set to null.
                                                                   if (!sourceentity.field_71075_bZ.field_75098_d) {
                                                                           --itemstack.field_77994_a;
                                                                           if (itemstack.field_77994_a <= 0) {
                                                                                   sourceentity.field_71071_by.func_70299_a(sourceentity.field_71071_by.field_70461_c, null);
                                                                           }
                                                                   }
                                                                   // nextInt(3) yields 0, 1 or 2, so taming succeeds
                                                                   // one time in three. On success the mob is tamed,
                                                                   // owned by the player's UUID string and made
                                                                   // persistent, and world status byte 7 is sent. On
                                                                   // failure byte 6 is sent instead.
                                                                   if (this.field_70146_Z.nextInt(3) == 0) {
                                                                           this.func_70903_f(true);
                                                                           this.func_152115_b(sourceentity.func_110124_au().toString());
                                                                           this.func_110163_bv();
                                                                           this.field_70170_p.func_72960_a(this, (byte) 7);
                                                                   } else {
                                                                           this.field_70170_p.func_72960_a(this, (byte) 6);
                                                                   }
                                                           }
                                                   }
                                           } else if (itemstack != null && itemstack.func_77973_b() instanceof ItemMonsterPlacer) {
                                                   // A spawn egg is handed to the superclass, whose
                                                   // result is returned, and the procedure is skipped.
                                                   return super.func_70085_c(sourceentity);
                                           }
                                           int x = (int) Math.floor(this.field_70165_t);
                                           int y = (int) Math.floor(this.field_70163_u);
                                           int z = (int) Math.floor(this.field_70161_v);
                                           Entity entity = this;
                                           World world = this.field_70170_p;
                                           {
                                                   // Every other click, including one with an empty
                                                   // hand, passes the turret, the player and the held
                                                   // stack to the procedure. The click is then reported
                                                   // as handled.
                                                   Map<String, Object> $_dependencies = new HashMap<>();
                                                   $_dependencies.put("entity", entity);
                                                   $_dependencies.put("sourceentity", sourceentity);
                                                   $_dependencies.put("itemstack", itemstack);
                                                   ProcedureMicroTurretRightClickedOnEntity.executeProcedure($_dependencies);
                                           }
                                           return true;
                                   }

                                   @Override
                                   protected void func_110147_ax() {
                                           // The superclass registers the attributes first. Each
                                           // one then gets a base value only if it is present, so
                                           // a missing attribute is skipped instead of being
                                           // dereferenced as null. The base values, in order, are
                                           // 0.2, 8 and 3.
                                           super.func_110147_ax();
                                           if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                                                   this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
                                           if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                                                   this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8);
                                           if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                                                   this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
                                   }

                                   /**
                                    * IRangedAttackMob callback that EntityAIArrowAttack invokes
                                    * each time its 20-tick interval elapses with a target in
                                    * range.
                                    */
                                   public void func_82196_d(EntityLivingBase target, float distanceFactor) {
                                           // distanceFactor is ignored; the whole shot is delegated.
                                           ItemMicroTurretBullets.shoot(this, target);
                                   }

                                   /**
                                    * Offspring are new turrets in the same world, with default
                                    * attributes and no owner.
                                    */
                                   public EntityCustom createChild(EntityAgeable ageable) {
                                           return new EntityCustom(this.field_70170_p);
                                   }

                                   @Override
                                   public float func_70047_e() {
                                           // If field_70131_O holds the 0.5 height set in the
                                           // constructor, this gives 0.425 for an adult and 0.25
                                           // when func_70631_g_ is true.
                                           return this.func_70631_g_() ? this.field_70131_O * 0.5F : this.field_70131_O * 0.85F;
                                   }

                                   @Override
                                   public boolean func_70877_b(ItemStack itemstack) {
                                           // Returns false for every stack, null included.
                                           if (itemstack == null) {
                                                   return false;
                                           }
                                           return false;
                                   }

                                   /**
                                    * Bridges the superclass's child factory to createChild, so
                                    * both return the same turret type.
                                    */
                                   public EntityAgeable func_90011_a(EntityAgeable ageable) {
                                           return this.createChild(ageable);
                                   }
        }	
              		
      	/**
      	 * Wheeled turret model on a 64 by 64 texture: a base plate with a post, a head with a
      	 * barrel and front plate, and four one-unit-wide wheels.
      	 */
      	public static class Modelmicroturretonwheels extends ModelBase
      	{
      		private final ModelRenderer head;
      		private final ModelRenderer frontwheelL;
      		private final ModelRenderer rearwheelL;
      		private final ModelRenderer frontwheelR;
      		private final ModelRenderer rearwheelR;
      		private final ModelRenderer bb_main;
      	
      		public Modelmicroturretonwheels() {
      			field_78090_t = 64;
      			field_78089_u = 64;
      	
      			// The head pivots at y 17 and its cube spans -2 to 2 around the pivot. The barrel
      			// runs from z -4 to -2 and the front plate from z -5 to -4, so the barrel points
      			// toward negative z.
      			head = new ModelRenderer(this);
      			head.func_78793_a(0.0F, 17.0F, 0.0F);
      			// field_78809_i is set before each box is added because each ModelBox reads that
      			// flag when it is created.
      			head.field_78809_i = false;
      			head.field_78804_l.add(new ModelBox(head, 0, 12, -2.0F, -2.0F, -2.0F, 4, 4, 4, 0.0F));
      			head.field_78809_i = false;
      			head.field_78804_l.add(new ModelBox(head, 0, 20, -1.0F, -1.0F, -4.0F, 2, 2, 2, 0.0F));
      			head.field_78809_i = false;
      			head.field_78804_l.add(new ModelBox(head, 16, 12, -2.0F, -2.0F, -5.0F, 4, 4, 1, 0.0F));
      	
      			// The wheels pivot at x ±5, y 23, z ±4. The left boxes run from 0 to 1 in x and
      			// the right ones from -1 to 0, so each wheel sits just outside the base, which
      			// spans -5 to 5.
      			frontwheelL = new ModelRenderer(this);
      			frontwheelL.func_78793_a(5.0F, 23.0F, -4.0F);
      			frontwheelL.field_78809_i = false;
      			frontwheelL.field_78804_l.add(new ModelBox(frontwheelL, 8, 20, 0.0F, -1.0F, -1.0F, 1, 2, 2, 0.0F));
      	
      			rearwheelL = new ModelRenderer(this);
      			rearwheelL.func_78793_a(5.0F, 23.0F, 4.0F);
      			rearwheelL.field_78809_i = false;
      			rearwheelL.field_78804_l.add(new ModelBox(rearwheelL, 14, 22, 0.0F, -1.0F, -1.0F, 1, 2, 2, 0.0F));
      	
      			frontwheelR = new ModelRenderer(this);
      			frontwheelR.func_78793_a(-5.0F, 23.0F, -4.0F);
      			frontwheelR.field_78809_i = false;
      			frontwheelR.field_78804_l.add(new ModelBox(frontwheelR, 0, 24, -1.0F, -1.0F, -1.0F, 1, 2, 2, 0.0F));
      	
      			rearwheelR = new ModelRenderer(this);
      			rearwheelR.func_78793_a(-5.0F, 23.0F, 4.0F);
      			rearwheelR.field_78809_i = false;
      			rearwheelR.field_78804_l.add(new ModelBox(rearwheelR, 20, 22, -1.0F, -1.0F, -1.0F, 1, 2, 2, 0.0F));
      	
      			// The base pivots at y 24. The 10x2x10 plate spans y 21 to 23, and the 2x3x2 post
      			// spans 18 to 21, where it meets the bottom of the head.
      			bb_main = new ModelRenderer(this);
      			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
      			bb_main.field_78809_i = false;
      			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -5.0F, -3.0F, -5.0F, 10, 2, 10, 0.0F));
      			bb_main.field_78809_i = false;
      			bb_main.field_78804_l.add(new ModelBox(bb_main, 16, 17, -1.0F, -6.0F, -1.0F, 2, 3, 2, 0.0F));
      		}
      	
      		@Override
      		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
      			// Only scale is used, and it scales every part by the same amount.
      			head.func_78785_a(scale);
      			// Every part is drawn with the same scale, so the model keeps its proportions at
      			// any size.
      			frontwheelL.func_78785_a(scale);
      			rearwheelL.func_78785_a(scale);
      			frontwheelR.func_78785_a(scale);
      			rearwheelR.func_78785_a(scale);
      			bb_main.func_78785_a(scale);
      		}
      		/**
      		 * Sets all three rotation angles of one part in a single call.
      		 */
      		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
      			modelRenderer.field_78795_f = x;
      			modelRenderer.field_78796_g = y;
      			modelRenderer.field_78808_h = z;
      		}
      		@Override
      		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale,Entity entity) {
      			// Super runs first. After that only the head turns to follow the view, and the
      			// wheels keep their fixed pose.
      			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale,entity);
      			// Converts degrees to radians: 90 / (180/π) is about 1.571. netHeadYaw drives
      			// field_78796_g and headPitch drives field_78795_f.
      			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
      			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
      		}
      	}

              }

/*
 * Registers a stationary dummy mob, its client renderer and its right-click handling as one mod
 * element. preInit takes a fresh global ID and registers the mob, and registerRenderers binds the
 * stock biped model with a texture on the client. This element adds no natural spawn entries. The
 * mob has zero movement speed, a large health pool, a fixed name and wooden sounds. Every
 * right-click goes to a procedure together with the player, the held stack, the block position and
 * the world.
 */
package net.syrolia.amtars.entity;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.Map;

import net.syrolia.amtars.AmtarsMod;
import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.procedure.ProcedureTrainingDummyRightClickedOnEntity;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

@ElementsAmtarsMod.ModElement.Tag
public class EntityTrainingDummy extends ElementsAmtarsMod.ModElement {
      	public static final int ENTITYID = 11;
      	public static final int ENTITYID_RANGED = 12;
      	public EntityTrainingDummy(ElementsAmtarsMod instance) {
              		super(instance, 71);
              	}
        
      	@Override 
      	public void initElements() {
      		
      	}
      	
      	@Override
              public void preInit(FMLPreInitializationEvent event)
              {
                      
                      // Registered without spawn egg colours, unlike the turret. Tracking range is
                      // 64, it syncs every 3 ticks and velocity updates are on.
                      int id = EntityRegistry.findGlobalUniqueEntityId();
                      EntityRegistry.registerGlobalEntityID(EntityCustom.class, "training_dummy", id);
                      EntityRegistry.registerModEntity(EntityCustom.class, "training_dummy", id, AmtarsMod.instance, 64, 3, true);
              } 
      		
             
      	@SideOnly(Side.CLIENT)
            	public void registerRenderers() {
      		 
      		// The stock biped model is reused, and only the texture is swapped in through the
      		// anonymous subclass.
      		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, new RenderBiped(new ModelBiped(), 0.5f) {
                                     protected ResourceLocation func_110775_a(Entity entity) {
                                             return new ResourceLocation("amtars:textures/woodman.png");
                                     }
                             });
              }
      	
        
        public static class EntityCustom extends EntityCreature {
              		public EntityCustom(World world) {
              			super(world);
              			// Human-sized box, 0.6 wide and 1.8 tall.
              			this.func_70105_a(0.6f, 1.8f);
                                     this.field_70728_aV = 0;
                                     this.field_70178_ae = false;
                                     // Every dummy starts with this fixed name, set during
                                     // construction.
                                     this.func_94058_c("Hit me!");
                                     this.func_94061_f(true);
                                     // Only looking around and swimming are scheduled. No wander
                                     // or attack task is added, so the dummy has no movement goal
                                     // of its own.
                                     this.field_70714_bg.func_75776_a(1, new EntityAILookIdle(this));
                                     this.field_70714_bg.func_75776_a(2, new EntityAISwimming(this));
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
                                    * Returns null, so no item is dropped.
                                    */
                                   protected Item func_146068_u() {
                                           return null;
                                   }

                                   protected String func_70639_aQ() {
                                           return null;
                                   }

                                   @Override
                                   protected String func_70621_aR() {
                                           // The hurt and death sounds reuse vanilla wood sound
                                           // names.
                                           return "step.wood";
                                   }

                                   @Override
                                   protected String func_70673_aS() {
                                           return "dig.wood";
                                   }

                                   @Override
                                   protected float func_70599_aP() {
                                           return 1F;
                                   }

                                   @Override
                                   public boolean func_70085_c(EntityPlayer sourceentity) {
                                           ItemStack itemstack = sourceentity.func_71045_bC();
                                           // The superclass runs first, but its result is ignored.
                                           // The click is always reported as handled.
                                           super.func_70085_c(sourceentity);
                                           // Floor gives the block that contains the entity, so
                                           // -0.5 becomes -1 rather than 0.
                                           int x = (int) Math.floor(this.field_70165_t);
                                           int y = (int) Math.floor(this.field_70163_u);
                                           int z = (int) Math.floor(this.field_70161_v);
                                           Entity entity = this;
                                           World world = this.field_70170_p;
                                           {
                                                   // Unlike the turret, this procedure also receives
                                                   // the block position and world. itemstack is null
                                                   // when the player's hand is empty.
                                                   Map<String, Object> $_dependencies = new HashMap<>();
                                                   $_dependencies.put("entity", entity);
                                                   $_dependencies.put("sourceentity", sourceentity);
                                                   $_dependencies.put("itemstack", itemstack);
                                                   $_dependencies.put("x", x);
                                                   $_dependencies.put("y", y);
                                                   $_dependencies.put("z", z);
                                                   $_dependencies.put("world", world);
                                                   ProcedureTrainingDummyRightClickedOnEntity.executeProcedure($_dependencies);
                                           }
                                           return true;
                                   }

                                   @Override
                                   protected void func_110147_ax() {
                                           // Speed 0 keeps the dummy in place and a maximum health
                                           // of 1024 lets it take many hits. The third attribute
                                           // is set to 0. Each is set only if the superclass
                                           // registered it.
                                           super.func_110147_ax();
                                           if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                                                   this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
                                           if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                                                   this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1024);
                                           if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                                                   this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
                                   }
        }	
              	
              	
              }

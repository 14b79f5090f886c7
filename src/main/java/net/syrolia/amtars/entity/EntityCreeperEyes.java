/*
 * Defines a creeper-based mob named creeper_eyes and wires it into registration, spawning and
 * client rendering across the mod's load phases. Pre-init registers the entity under one freshly
 * found global ID. Init collects spawn biomes by name and adds the mob to dungeon spawners. The
 * client step binds a creeper model with its own texture. The mob class adds wandering,
 * idle-looking and swimming tasks, drops a fixed item and sets fixed attribute values.
 */
package net.syrolia.amtars.entity;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import net.syrolia.amtars.AmtarsMod;
import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.client.model.ModelCreeper;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.DungeonHooks;

@ElementsAmtarsMod.ModElement.Tag
public class EntityCreeperEyes extends ElementsAmtarsMod.ModElement {
	public static final int ENTITYID = 7;
	public static final int ENTITYID_RANGED = 8;

	public EntityCreeperEyes(ElementsAmtarsMod instance) {
		super(instance, 69);
	}

	@Override
	public void initElements() {
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// One ID serves both the global registration, which also takes two spawn-egg colour
		// values, and the mod registration below.
		int spawnEggEntityID = EntityRegistry.findGlobalUniqueEntityId();
		EntityRegistry.registerGlobalEntityID(EntityCustom.class, "creeper_eyes", spawnEggEntityID, -15950582, -16777216);
		// Uses tracking range 64, update frequency 3 and velocity updates on, in the parameter
		// order of EntityRegistry.registerModEntity.
		EntityRegistry.registerModEntity(EntityCustom.class, "creeper_eyes", spawnEggEntityID, AmtarsMod.instance, 64, 3, true);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Four passes over the biome list collect biomes whose field_76791_y exactly matches each
		// name, in this order. Null slots are skipped, and a name that matches no biome adds
		// nothing.
		ArrayList<BiomeGenBase> _spawnBiomes = new ArrayList<>();
		for (BiomeGenBase _b : BiomeGenBase.func_150565_n())
			if (_b != null && _b.field_76791_y.equals("Forest"))
				_spawnBiomes.add(_b);
		for (BiomeGenBase _b : BiomeGenBase.func_150565_n())
			if (_b != null && _b.field_76791_y.equals("Birch Forest"))
				_spawnBiomes.add(_b);
		for (BiomeGenBase _b : BiomeGenBase.func_150565_n())
			if (_b != null && _b.field_76791_y.equals("Plains"))
				_spawnBiomes.add(_b);
		for (BiomeGenBase _b : BiomeGenBase.func_150565_n())
			if (_b != null && _b.field_76791_y.equals("Birch Forest Hills"))
				_spawnBiomes.add(_b);
		// Spawn weight 2 with groups of exactly one, in the monster category. If no biome matched,
		// the array is empty and the mob gets no natural spawns.
		EntityRegistry.addSpawn(EntityCustom.class, 2, 1, 1, EnumCreatureType.monster, _spawnBiomes.toArray(new BiomeGenBase[_spawnBiomes.size()]));
		// Dungeon spawners may choose this mob by its registered name, with weight 180.
		DungeonHooks.addDungeonMob("creeper_eyes", 180);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerRenderers() {
		// Runs on the client only. The 0.5 is the shadow size passed to RenderLiving.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, new RenderLiving(new ModelCreeper(), 0.5f) {
			protected ResourceLocation func_110775_a(Entity entity) {
				// A new ResourceLocation is built on every texture lookup.
				return new ResourceLocation("amtars:textures/letstakealook.png");
			}
		});
	}

	public static class EntityCustom extends EntityCreeper {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.7f);
			field_70728_aV = 0;
			field_70178_ae = false;
			// The three tasks go on the same task list with priorities 1, 2 and 3, in the order
			// shown.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
		}

		public boolean func_70650_aV() {
			return true;
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected Item func_146068_u() {
			// Builds a one-item stack only to read its item back, so the result is the
			// Items.field_151016_H item itself.
			return new ItemStack(Items.field_151016_H, 1).func_77973_b();
		}

		protected String func_70639_aQ() {
			return null;
		}

		protected String func_70621_aR() {
			return "mob.creeper.say";
		}

		protected String func_70673_aS() {
			return "mob.creeper.death";
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// Super runs first so the standard attributes exist. Each one is then null-checked
			// before its base value is set, to 0.2, 20 and 0 in turn.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0D);
		}
	}
}

// Stand-in for Minecraft 1.7.10's EntityLivingBase (not the real class): health via attributes, damage with Forge's LivingHurtEvent, death and drops, potion effects in a map.
package net.minecraft.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity {
    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<IAttribute, IAttributeInstance>();
    protected final Map<Integer, PotionEffect> field_70713_bf = new LinkedHashMap<Integer, PotionEffect>();
    private float health;
    protected boolean field_70729_aU;
    public boolean field_82175_bq;
    public int field_110158_av;
    /** The last damage source that hurt this entity (plain stand-in record). */
    public DamageSource lastDamageSource;

    public EntityLivingBase(World world) {
        super(world);
        func_110147_ax();
        func_70606_j(func_110138_aP());
    }

    /** applyEntityAttributes */
    protected void func_110147_ax() {
        registerAttribute(SharedMonsterAttributes.field_111267_a);
        registerAttribute(SharedMonsterAttributes.field_111266_c);
        registerAttribute(SharedMonsterAttributes.field_111263_d);
    }
    /** Stand-in plumbing: adds an attribute to this entity (vanilla: getAttributeMap().registerAttribute). */
    public IAttributeInstance registerAttribute(IAttribute a) { IAttributeInstance i = new ModifiableAttributeInstance(a); attributes.put(a, i); return i; }
    public IAttributeInstance func_110148_a(IAttribute a) { return attributes.get(a); }

    public float func_110143_aJ() { return health; }
    public void func_70606_j(float h) { health = Math.max(0.0F, Math.min(h, func_110138_aP())); }
    public final float func_110138_aP() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }
    public void func_70691_i(float amount) { if (health > 0.0F) func_70606_j(health + amount); }

    /** attackEntityFrom: posts LivingHurtEvent (cancel => no damage; ammount may change); at 0 health onDeath then setDead. */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || field_70128_L || health <= 0.0F) return false;
        if (field_70178_ae && source.func_76347_k()) return false;
        lastDamageSource = source;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return true;
        amount = event.ammount;
        if (amount <= 0.0F) return true;
        func_70606_j(health - amount);
        if (health <= 0.0F) {
            String s = func_70673_aS();
            if (s != null) func_85030_a(s, func_70599_aP(), func_70647_i());
            func_70645_a(source);
            // The entity is removed at once here, whereas Minecraft keeps it until its death timer
            // reaches 20 ticks.
            func_70106_y();
        } else {
            String s = func_70621_aR();
            if (s != null) func_85030_a(s, func_70599_aP(), func_70647_i());
        }
        return true;
    }
    /** onDeath: drops (dropFewItems) on the server side. */
    public void func_70645_a(DamageSource source) {
        if (field_70729_aU) return;
        field_70729_aU = true;
        // Looting is fixed at 0 here and no LivingDeathEvent or LivingDropsEvent is posted, unlike
        // Forge.
        if (!field_70170_p.field_72995_K) func_70628_a(true, 0);
    }
    /** dropFewItems */
    protected void func_70628_a(boolean recentlyHit, int looting) {}
    public boolean func_70089_S() { return !field_70128_L && health > 0.0F; }

    public void func_70071_h_() {
        super.func_70071_h_();
        func_70679_bo();
        if (field_82175_bq && ++field_110158_av >= 6) { field_110158_av = 0; field_82175_bq = false; }
        if (health <= 0.0F && !field_70128_L) func_70106_y();
    }

    // potion effects
    /** updatePotionEffects: ticks each effect, removing those that run out. */
    protected void func_70679_bo() {
        for (Iterator<PotionEffect> it = field_70713_bf.values().iterator(); it.hasNext();) if (!it.next().func_76455_a(this)) it.remove();
    }
    /**
     * Unlike Minecraft, there is no isPotionApplicable check, and no attribute modifiers are
     * applied when an effect starts or changes.
     */
    public void func_70690_d(PotionEffect e) {
        PotionEffect old = field_70713_bf.get(e.func_76456_a());
        if (old == null) field_70713_bf.put(e.func_76456_a(), e); else old.func_76452_a(e);
    }
    public boolean func_70644_a(Potion p) { return field_70713_bf.containsKey(p.field_76415_H); }
    public PotionEffect func_70660_b(Potion p) { return field_70713_bf.get(p.field_76415_H); }
    public Collection<PotionEffect> func_70651_bq() { return field_70713_bf.values(); }
    public void func_70674_bp() { field_70713_bf.clear(); }

    public ItemStack func_70694_bm() { return null; }
    public ItemStack func_71124_b(int slot) { return null; }
    public boolean func_70631_g_() { return false; }
    public boolean func_70650_aV() { return false; }
    public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEFINED; }
    protected String func_70621_aR() { return "game.neutral.hurt"; }
    protected String func_70673_aS() { return "game.neutral.die"; }
    protected float func_70599_aP() { return 1.0F; }
    protected float func_70647_i() { return func_70631_g_() ? (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F + 1.5F : (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F + 1.0F; }

    public void func_70634_a(double x, double y, double z) { func_70012_b(x, y, z, field_70177_z, field_70125_A); }
    public void func_71038_i() { field_110158_av = 0; field_82175_bq = true; }
}

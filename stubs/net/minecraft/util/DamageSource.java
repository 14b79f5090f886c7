// Stand-in for Minecraft 1.7.10's DamageSource (not the real class): a damage type plus the entities behind it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityArrow;

public class DamageSource {
    public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
    public static final DamageSource field_76367_g = new DamageSource("cactus");
    public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().func_76359_i();
    public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();

    public final String field_76373_n;
    private boolean canHarmInCreative, fire;
    private Entity immediate, source;

    public DamageSource(String type) { field_76373_n = type; }

    /** causeArrowDamage: the arrow is the immediate entity, the shooter the true source. */
    public static DamageSource func_76353_a(EntityArrow arrow, Entity shooter) {
        DamageSource d = new DamageSource("arrow"); d.immediate = arrow; d.source = shooter; return d;
    }
    /** causeMobDamage / causePlayerDamage share this: a direct hit by an entity. */
    public static DamageSource func_76358_a(Entity attacker) { DamageSource d = new DamageSource("mob"); d.immediate = d.source = attacker; return d; }

    /** getEntity: who is responsible (the shooter for arrows). */
    public Entity func_76346_g() { return source; }
    /** getSourceOfDamage: the entity that hit (the arrow for arrows). */
    public Entity func_76364_f() { return immediate; }
    public boolean func_76357_e() { return canHarmInCreative; }
    public boolean func_76347_k() { return fire; }
    /**
     * Sets nothing here; in Minecraft this marks the damage as bypassing armour.
     */
    protected DamageSource func_76348_h() { return this; }
    protected DamageSource func_76359_i() { canHarmInCreative = true; return this; }
    @Override public String toString() { return "DamageSource(" + field_76373_n + ")"; }
}

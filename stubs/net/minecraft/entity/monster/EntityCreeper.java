// Stand-in for Minecraft 1.7.10's EntityCreeper (not the real class): fuse and explosion AI are not simulated.
package net.minecraft.entity.monster;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public class EntityCreeper extends EntityMob {
    /**
     * With no drop item, it drops nothing; Minecraft's creeper drops gunpowder.
     */
    public EntityCreeper(World world) { super(world); }

    protected void func_110147_ax() { super.func_110147_ax(); func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D); }
    protected String func_70621_aR() { return "mob.creeper.say"; }
    protected String func_70673_aS() { return "mob.creeper.death"; }
}

// Stand-in for Minecraft 1.7.10's EntityTameable (not the real class): tamed flag and owner (as UUID text).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Tamed flag and owner are plain fields, not the synced data-watcher entries vanilla uses.
 */
public abstract class EntityTameable extends EntityAnimal {
    private boolean tamed;
    private String owner = "";

    public EntityTameable(World world) { super(world); }

    public boolean func_70909_n() { return tamed; }
    public void func_70903_f(boolean b) { tamed = b; }
    public void func_152115_b(String ownerId) { owner = ownerId == null ? "" : ownerId; }
    /** isOwner: compares the entity's UUID with the stored owner. */
    public boolean func_152114_e(EntityLivingBase e) { return e != null && e.func_110124_au().toString().equals(owner); }
}

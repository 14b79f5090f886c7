// Stand-in for Minecraft 1.7.10's EntityAnimal (not the real class): breeding is not simulated.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Never accepts a breeding item, whereas vanilla accepts wheat.
 */
public abstract class EntityAnimal extends EntityAgeable {
    public EntityAnimal(World world) { super(world); }

    /** isBreedingItem */
    public boolean func_70877_b(ItemStack stack) { return false; }
}

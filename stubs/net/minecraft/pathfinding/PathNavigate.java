// Stand-in for Minecraft 1.7.10's PathNavigate (not the real class): keeps the path settings only; finds no paths.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigate {
    public final EntityLiving entity;
    public final World world;
    public boolean avoidsWater, avoidSun, enterDoors;

    public PathNavigate(EntityLiving entity, World world) { this.entity = entity; this.world = world; }

    public void func_75491_a(boolean b) { avoidsWater = b; }
    public void func_75504_d(boolean b) { avoidSun = b; }
    public void func_75490_c(boolean b) { enterDoors = b; }
}

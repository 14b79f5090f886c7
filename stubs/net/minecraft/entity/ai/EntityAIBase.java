// Stand-in for Minecraft 1.7.10's EntityAIBase (not the real class): AI tasks are records only and never run.
package net.minecraft.entity.ai;

/**
 * This class is empty, unlike Minecraft's, which has shouldExecute and other hooks.
 */
public abstract class EntityAIBase {
}

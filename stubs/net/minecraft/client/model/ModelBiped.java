// Stand-in for Minecraft 1.7.10's ModelBiped (not the real class): an empty record model.
package net.minecraft.client.model;

/**
 * Empty, unlike the real biped with its head, body, arms and legs.
 */
public class ModelBiped extends ModelBase {}

// Stand-in for Minecraft 1.7.10's SoundCategory (not the real enum).
package net.minecraft.client.audio;

/**
 * Only two of the real enum's categories.
 */
public enum SoundCategory { MASTER, RECORDS }

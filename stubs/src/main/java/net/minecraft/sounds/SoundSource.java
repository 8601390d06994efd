// Stand-in for the game's SoundSource, written for this project.
package net.minecraft.sounds;

/**
 * Fewer values than the game's enum.
 */
public enum SoundSource { MASTER, BLOCKS, PLAYERS }

// Stand-in for the game's FriendlyByteBuf, written for this project.
package net.minecraft.network;

/**
 * Empty here; none of the game's read and write methods exist.
 */
public class FriendlyByteBuf {
}

// Stand-in for the game's Packet, written for this project.
package net.minecraft.network.protocol;

/**
 * The game's Packet also declares write and handle; this one declares neither.
 */
public interface Packet<T> {
}

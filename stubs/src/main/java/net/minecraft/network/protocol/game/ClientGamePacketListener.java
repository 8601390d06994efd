// Stand-in for the game's ClientGamePacketListener, written for this project.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}

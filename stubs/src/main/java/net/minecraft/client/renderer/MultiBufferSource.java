// Stand-in for the game's MultiBufferSource, written for this project.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}

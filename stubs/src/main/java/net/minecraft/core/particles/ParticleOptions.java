// Stand-in for the game's ParticleOptions, written for this project.
package net.minecraft.core.particles;

/**
 * Empty here; the game's ParticleOptions also declares its type and its network and string forms.
 */
public interface ParticleOptions {
}

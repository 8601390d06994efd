// Stand-in for the game's ParticleType, written for this project.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
}

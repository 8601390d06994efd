// Stand-in for the game's DamageType, written for this project.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}

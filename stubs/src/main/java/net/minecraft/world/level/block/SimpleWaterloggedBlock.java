// Stand-in for the game's SimpleWaterloggedBlock, written for this project.
package net.minecraft.world.level.block;

/**
 * Lacks the game's default methods for picking up and placing water.
 */
public interface SimpleWaterloggedBlock {
}

// Stand-in for the game's RecipeType, written for this project.
package net.minecraft.world.item.crafting;

/**
 * Declares none of the game's recipe types.
 */
public interface RecipeType<T extends Recipe<?>> {
}

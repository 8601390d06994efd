// Stand-in for the game's AbstractCookingRecipe (only named as a type by the mod), written for this project.
package net.minecraft.world.item.crafting;

import net.minecraft.world.Container;

public abstract class AbstractCookingRecipe implements Recipe<Container> {
}

// Stand-in for the game's MenuProvider, written for this project.
package net.minecraft.world;

public interface MenuProvider {
}

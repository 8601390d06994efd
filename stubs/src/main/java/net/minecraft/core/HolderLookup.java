// Stand-in for the game's HolderLookup, written for this project: the data run only passes a Provider around.
package net.minecraft.core;

public interface HolderLookup<T> {
    interface Provider {
    }
}

// Stand-in for the game's ItemDisplayContext, written for this project.
package net.minecraft.world.item;

public enum ItemDisplayContext { NONE, GUI, GROUND, FIXED }

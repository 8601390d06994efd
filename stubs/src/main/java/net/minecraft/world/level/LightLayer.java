// Stand-in for the game's LightLayer, written for this project.
package net.minecraft.world.level;

public enum LightLayer { SKY, BLOCK }

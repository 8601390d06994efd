// Stand-in for the game's SoundEvent, written for this project.
package net.minecraft.sounds;

public record SoundEvent(String name) {
    @Override public String toString() { return name; }
}

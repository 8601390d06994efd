// Stand-in for the game's SoundEvents, written for this project.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12344_ = new SoundEvent("shear");
    public static final SoundEvent f_12391_ = new SoundEvent("cut");
}

// Stand-in for the game's Fluids, written for this project.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid EMPTY = new Fluid("empty", 0);
    public static final Fluid f_76193_ = new Fluid("water", 5);
}

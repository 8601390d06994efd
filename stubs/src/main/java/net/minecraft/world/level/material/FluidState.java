// Stand-in for the game's FluidState, written for this project.
package net.minecraft.world.level.material;

public class FluidState {
    private final Fluid type;

    FluidState(Fluid type) {
        this.type = type;
    }

    public Fluid m_76152_() { return type; }
    public boolean isEmpty() { return type == Fluids.EMPTY; }
}

// Stand-in for the game's VoxelShape: a union of boxes in block units. Written for this project.
package net.minecraft.world.phys.shapes;

import java.util.List;

public final class VoxelShape {
    final List<double[]> boxes;

    VoxelShape(List<double[]> boxes) {
        this.boxes = boxes;
    }

    public boolean isEmpty() { return boxes.isEmpty(); }

    public boolean isFullBlock() {
        return boxes.stream().anyMatch(b -> b[0] <= 0 && b[1] <= 0 && b[2] <= 0 && b[3] >= 1 && b[4] >= 1 && b[5] >= 1);
    }
}

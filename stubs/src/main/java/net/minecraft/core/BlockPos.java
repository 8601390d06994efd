// Stand-in for the game's BlockPos, written for this project.
package net.minecraft.core;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos m_7494_() { return relative(Direction.UP); }

    public BlockPos relative(Direction direction) {
        return new BlockPos(m_123341_() + direction.getStepX(), m_123342_() + direction.getStepY(), m_123343_() + direction.getStepZ());
    }
}

// Stand-in for the game's BlockEntity (with Forge's handleUpdateTag), written for this project.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockEntityType<?> type;
    private final BlockPos pos;
    private BlockState state;
    @Nullable private Level level;
    public int changes;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.pos = pos;
        this.state = state;
    }

    public BlockEntityType<?> getType() { return type; }
    public BlockPos m_58899_() { return pos; }
    public BlockState m_58900_() { return state; }
    public void setBlockState(BlockState state) { this.state = state; }
    @Nullable public Level m_58904_() { return level; }
    public void setLevel(Level level) { this.level = level; }

    protected void m_183515_(CompoundTag tag) {}
    public void m_142466_(CompoundTag tag) {}
    /**
     * Only counts calls, while the game marks the chunk unsaved and updates neighbouring
     * comparators.
     */
    public void m_6596_() { changes++; }
    public CompoundTag m_5995_() { return new CompoundTag(); }
    @Nullable public Packet<ClientGamePacketListener> m_58483_() { return null; }
    public boolean m_7531_(int id, int param) { return false; }
    /**
     * Ignores the tag, while Forge's default loads it into the block entity.
     */
    public void handleUpdateTag(CompoundTag tag) {}

    /** What a world save writes for this block entity. */
    public CompoundTag saveWithoutMetadata() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }
}

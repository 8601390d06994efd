// Stand-in for the game's Level: block states and block entities kept in maps by position, entities
// in a list, with setBlock's neighbour updates as the game does for its flags. Written for this project.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.server.level.ServerLevel;

public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    private final RegistryAccess registryAccess;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    public int scheduledTicks;

    protected Level(boolean isClientSide, RegistryAccess registryAccess) {
        this.f_46443_ = isClientSide;
        this.registryAccess = registryAccess;
    }

    @Override public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    @Override @Nullable public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    @Override public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).getFluidState(); }
    @Override public RegistryAccess m_9598_() { return registryAccess; }
    /**
     * Only counts the request and no tick ever runs, while the game runs the scheduled fluid tick
     * after the delay.
     */
    @Override public void m_186469_(BlockPos pos, Fluid fluid, int delay) { scheduledTicks++; }

    public Map<BlockPos, BlockEntity> getBlockEntities() { return blockEntities; }
    public List<Entity> getEntities() { return entities; }
    public void removeBlockEntity(BlockPos pos) { blockEntities.remove(pos); }

    public void setBlockEntity(BlockEntity blockEntity) {
        blockEntity.setLevel(this);
        blockEntities.put(blockEntity.m_58899_(), blockEntity);
    }

    /** Flags: 1 updates neighbours, 2 sends to clients, 16 skips the neighbours' shape updates. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Flag 2 is read nowhere, so no client is told of the change, and the new state's onPlace
        // is never called, while the game does both.
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof EntityBlock entityBlock && (!old.m_60713_(state.m_60734_()) || m_7702_(pos) == null)) {
            BlockEntity created = entityBlock.m_142194_(pos, state);
            if (created != null) setBlockEntity(created);
        } else if (m_7702_(pos) != null) {
            m_7702_(pos).setBlockState(state);
        }
        for (Direction direction : Direction.values()) {
            BlockPos neighbour = pos.relative(direction);
            if ((flags & 1) != 0) m_8055_(neighbour).m_60734_().m_6861_(m_8055_(neighbour), this, neighbour, state.m_60734_(), pos, false);
            if ((flags & 16) == 0) {
                BlockState current = m_8055_(neighbour);
                BlockState updated = current.m_60734_().m_7417_(current, direction.m_122424_(), state, this, neighbour, pos);
                if (updated != current) {
                    if (updated.isAir()) m_46961_(neighbour, true); else m_7731_(neighbour, updated, flags & ~1);
                }
            }
        }
        return true;
    }

    /** Replaces the block with air, dropping what its loot gives when asked to. */
    public boolean m_46961_(BlockPos pos, boolean dropBlock) {
        BlockState state = m_8055_(pos);
        if (state.isAir()) return false;
        if (dropBlock && this instanceof ServerLevel serverLevel) {
            state.m_60734_().m_49635_(state, new LootParams.Builder(serverLevel)).forEach(stack -> Block.m_49840_(this, pos, stack));
        }
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    public boolean m_7967_(Entity entity) {
        // Always accepts the entity, while the game returns false for an entity whose UUID is
        // already present.
        entities.add(entity);
        return true;
    }

    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Records the sound as text only and plays nothing.
        sounds.add(sound + " at " + pos);
    }

    /** Sky light is 15 unless a full block stands above the position; no block gives off light. */
    public int m_45517_(LightLayer layer, BlockPos pos) {
        if (layer == LightLayer.BLOCK) return 0;
        boolean covered = blocks.entrySet().stream().anyMatch(e -> e.getKey().m_123341_() == pos.m_123341_() && e.getKey().m_123343_() == pos.m_123343_()
                && e.getKey().m_123342_() > pos.m_123342_() && e.getValue().m_60734_().isFullCube(e.getValue(), this, e.getKey()));
        return covered ? 0 : 15;
    }
}

/*
 * Block entity with no fields or behavior of its own, which passes its position and state to
 * BlockEntity together with ModBlockEntities.PIG_SKINNED_CARCASS_BLOCK_ENTITY.
 */
package net.brarinor.butchersemod.block.entity.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.brarinor.butchersemod.block.entity.ModBlockEntities;

public class PigSkinnedCarcassBlockEntity extends BlockEntity {
    public PigSkinnedCarcassBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.PIG_SKINNED_CARCASS_BLOCK_ENTITY.get(), pos, state);
    }
}

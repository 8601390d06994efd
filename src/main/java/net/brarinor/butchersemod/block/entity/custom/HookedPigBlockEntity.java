/*
 * Block entity that adds no fields or behavior; its constructor only passes position and state to
 * BlockEntity with ModBlockEntities.HOOKED_PIG_BLOCK_ENTITY.
 */
package net.brarinor.butchersemod.block.entity.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.brarinor.butchersemod.block.entity.ModBlockEntities;

public class HookedPigBlockEntity extends BlockEntity {
    public HookedPigBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.HOOKED_PIG_BLOCK_ENTITY.get(), pos, state);
    }
}

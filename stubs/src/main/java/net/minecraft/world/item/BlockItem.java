// Stand-in for the game's BlockItem: places its block as a player would. Written for this project.
package net.minecraft.world.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    /** The block's state for the context is placed when it can survive there; the stack shrinks unless the player is creative. */
    public InteractionResult place(BlockPlaceContext context) {
        Level level = context.m_43725_();
        // Only air or a fluid counts as replaceable here; the game asks the block state.
        if (!level.m_8055_(context.m_8083_()).isAir() && level.m_8055_(context.m_8083_()).getFluidState().isEmpty()) return InteractionResult.FAIL;
        BlockState state = block.m_5573_(context);
        if (state == null || !state.m_60710_(level, context.m_8083_())) return InteractionResult.FAIL;
        level.m_7731_(context.m_8083_(), state, 11);
        if (context.getPlayer() == null || !context.getPlayer().m_7500_()) context.getItemInHand().m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        block.m_5871_(stack, level, tooltip, flag);
    }
}

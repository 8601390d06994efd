// Stand-in for the game's BlockPlaceContext, written for this project.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Adds nothing to UseOnContext, without the game's checks for replacing blocks and choosing the
 * placement position.
 */
public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(Level level, Player player, InteractionHand hand, BlockPos pos, Direction playerFacing) {
        super(level, player, hand, pos, playerFacing);
    }
}

// Stand-in for the game's UseOnContext, written for this project.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UseOnContext {
    private final Level level;
    private final Player player;
    private final InteractionHand hand;
    private final BlockPos pos;
    private final Direction playerFacing;

    public UseOnContext(Level level, @Nullable Player player, InteractionHand hand, BlockPos pos, Direction playerFacing) {
        this.level = level;
        this.player = player;
        this.hand = hand;
        this.pos = pos;
        this.playerFacing = playerFacing;
    }

    public Level m_43725_() { return level; }
    public BlockPos m_8083_() { return pos; }
    @Nullable public Player getPlayer() { return player; }
    /**
     * Reads the player's hand on each call, so a null player fails here; the game's context stores
     * the stack when built.
     */
    public ItemStack getItemInHand() { return player.m_21120_(hand); }
    public Direction m_8125_() { return playerFacing; }
}

/*
 * Defines a placeable hook whose state holds a horizontal FACING and a WATERLOGGED flag, both set
 * from the placement context in m_5573_ and carried through rotation and mirroring. Its support
 * test reads the state at pos.m_7494_(), and m_7417_ swaps the block for Blocks.f_50016_'s default
 * state once m_60710_ fails, after rescheduling water if waterlogged. m_5940_ picks one of four
 * small boxes by FACING, while m_5909_ returns Shapes.m_83040_(). m_6227_ compares the held item
 * with four carcass items from ModBlocks and, when world.f_46443_ is false, replaces this block
 * with the matching hooked block, copying FACING.
 */
package net.brarinor.butchersemod.block.custom;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.brarinor.butchersemod.block.ModBlocks;

/**
 *      Waterloggable hook block that animal carcasses can be hung on. It faces horizontally, needs a block
 *      above it to stay in place and uses a small shape per facing instead of a full cube.
 */
public class HookBlock extends Block implements SimpleWaterloggedBlock {
    public HookBlock() {
        // The final predicate answers false for every state, level and position.
        super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283906_).m_60918_(SoundType.f_56743_).m_60913_(1.0f, 10.0f).m_60955_().m_60988_().m_60911_(0.5f).m_60924_((state, level, pos) -> false));
        // Setting FACING and WATERLOGGED here works only because m_7926_ registers both
        // properties; the default faces NORTH and is dry.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
    }

    @Override
    public void m_5871_(ItemStack itemstack, @Nullable BlockGetter world, List<Component> tooltip, TooltipFlag flag) {
        super.m_5871_(itemstack, world, tooltip, flag);
        // The sentence is appended after whatever the superclass added and is passed to m_237115_
        // unchanged.
        tooltip.add(Component.m_237115_("Used to hang animal carcasses"));
    }

    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        // Defers to the state's own m_60804_ answer instead of a fixed value.
        return state.m_60804_(reader, pos);
    }

    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // Fixed at 0 for every state and position.
        return 0;
    }

    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_();
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Each box is 2 pixels wide and spans heights 7 to 15.9, pushed to the side opposite
        // FACING; e.g. NORTH covers z 11 to 15.9 while SOUTH covers z 0.1 to 5. The default branch
        // reuses the SOUTH box.
        return switch (state.m_61143_(FACING)) {
            case NORTH ->
                    m_49796_(7, 7, 11, 9, 15.9, 15.9);
            case SOUTH ->
                    m_49796_(7, 7, 0.1, 9, 15.9, 5);
            case WEST ->
                    m_49796_(11, 7, 7, 15.9, 15.9, 9);
            case EAST ->
                    m_49796_(0.1, 7, 7, 5, 15.9, 9);
            default ->
                    m_49796_(7, 7, 0.1, 9, 15.9, 5);
        };
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be listed here, or every m_61124_ call on them would fail.
        builder.m_61104_(FACING, WATERLOGGED);
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // Waterlogged only when the fluid already at the target position is exactly
        // Fluids.f_76193_; any other fluid or none leaves it false.
        boolean isWaterlogged = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
        // FACING comes from the context's direction after m_122424_.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_()).m_61124_(WATERLOGGED, isWaterlogged);
    }

    public BlockState m_6843_(BlockState state, Rotation rot) {
        // Only FACING is rotated; WATERLOGGED is kept as it was.
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        // The mirror is turned into a Rotation by m_54846_ and applied to the whole state.
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }

    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        // Depends only on the state at pos.m_7494_() and whether it reports m_60783_ for its
        // Direction.DOWN face; the hook's own state is not consulted.
        return world.m_8055_(pos.m_7494_()).m_60783_(world, pos.m_7494_(), Direction.DOWN);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76145_() : super.m_5888_(state);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
        if (state.m_61143_(WATERLOGGED)) {
            // A waterlogged hook schedules a water tick at its own position on each neighbour
            // change, with the delay from Fluids.f_76193_.m_6718_(world).
            world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        }
        // When m_60710_ fails, the result is Blocks.f_50016_'s default state; otherwise the
        // superclass decides.
        return !state.m_60710_(world, currentPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
    }

    // Falls back to dropping the hook itself when the loot table yields nothing
    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // E.g. an empty loot result yields exactly one hook item, while a non-empty list is
        // returned unchanged even if it lacks the hook.
        List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
        return !dropsOriginal.isEmpty() ? dropsOriginal : Collections.singletonList(new ItemStack(this, 1));
    }

    // Hangs a held carcass on the hook by replacing this block with the matching hooked block
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Only the item type is compared; the four branches differ only in which carcass item they
        // test and which hooked block they place.
        ItemStack heldItem = player.m_21120_(hand);
        if (heldItem.m_41720_() == ModBlocks.COW_CARCASS.get().m_5456_()) {
            // The state is replaced and the stack shrunk only when world.f_46443_ is false;
            // otherwise the branch just returns the m_19078_ result.
            if (!world.f_46443_) {
                BlockState hookedCowState = ModBlocks.HOOKED_COW.get().m_49966_()
                        .m_61124_(HookedCowBlock.FACING, state.m_61143_(FACING));

                // The hook is replaced in place, so no hook item is dropped or returned.
                world.m_7731_(pos, hookedCowState, 3);

                // When m_7500_ is true the held stack is left whole; otherwise one item is
                // removed.
                if (!player.m_7500_()) {
                    heldItem.m_41774_(1);
                }
            }
            return InteractionResult.m_19078_(world.f_46443_);

        }
        else if (heldItem.m_41720_() == ModBlocks.COW_SKINNED_CARCASS.get().m_5456_()) {
            if (!world.f_46443_) {
                BlockState hookedCowState = ModBlocks.HOOKED_COW_SKINNED.get().m_49966_()
                        .m_61124_(HookedCowSkinnedBlock.FACING, state.m_61143_(FACING));

                world.m_7731_(pos, hookedCowState, 3);

                if (!player.m_7500_()) {
                    heldItem.m_41774_(1);
                }
            }
            return InteractionResult.m_19078_(world.f_46443_);
        }
        else if (heldItem.m_41720_() == ModBlocks.PIG_CARCASS.get().m_5456_()) {
            if (!world.f_46443_) {
                BlockState hookedPigState = ModBlocks.HOOKED_PIG.get().m_49966_()
                        .m_61124_(HookedPigBlock.FACING, state.m_61143_(FACING));

                world.m_7731_(pos, hookedPigState, 3);

                if (!player.m_7500_()) {
                    heldItem.m_41774_(1);
                }
            }
            return InteractionResult.m_19078_(world.f_46443_);

        }
        else if (heldItem.m_41720_() == ModBlocks.PIG_SKINNED_CARCASS.get().m_5456_()) {
            if (!world.f_46443_) {
                BlockState hookedPigState = ModBlocks.HOOKED_PIG_SKINNED.get().m_49966_()
                        .m_61124_(HookedPigSkinnedBlock.FACING, state.m_61143_(FACING));

                world.m_7731_(pos, hookedPigState, 3);

                if (!player.m_7500_()) {
                    heldItem.m_41774_(1);
                }
            }
            return InteractionResult.m_19078_(world.f_46443_);
        }
        // Any other held item, including an empty hand, leaves the world unchanged.
        return InteractionResult.PASS;
    }

    /**
     * HookedCowBlock declares its FACING from the same HorizontalDirectionalBlock.f_54117_
     * constant, so the value copied in m_6227_ fits its state.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
}

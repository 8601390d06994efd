/*
 * Models a pig carcass hanging from the block above it, which is cut open in steps. A knife, or a
 * sword when the config allows it, raises BUTCHERED from 1 to 4. The next cut swaps the block for
 * the skinned variant with the same FACING. The per-facing shapes serve for both outline and
 * collision, and an update from the neighbour above removes the block once that neighbour's DOWN
 * face fails the support test. Each accepted cut writes the new state on whichever side runs it
 * and sends particles only on a ServerLevel; the final cut also wears the tool and drops hide.
 */
package net.brarinor.butchersemod.block.custom;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.brarinor.butchersemod.block.ModBlocks;
import net.brarinor.butchersemod.block.entity.custom.HookedPigBlockEntity;
import net.brarinor.butchersemod.config.ModConfig;
import net.brarinor.butchersemod.item.ModItems;
import net.brarinor.butchersemod.util.ModTags;

public class HookedPigBlock extends Block implements EntityBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Cut stage, 1 to 4 inclusive: a fresh block takes three cuts to reach 4 and a fourth to
     * become the skinned block, so four accepted interactions in total.
     */
    public static final IntegerProperty BUTCHERED = IntegerProperty.m_61631_("butchered", 1, 4);

    /**
     * Twelve boxes are joined into one shape; bounds run from -13 up to 16.68 on y and out to 17
     * on z, well outside 0..16, so the shape reaches past the block's own cell.
     */
    private static final VoxelShape SHAPE_NORTH = Shapes.m_83124_(Block.m_49796_(7.0, 8.68297, 12.53912, 9, 14.68297, 13.53912), Block.m_49796_(7.0, 12.68297, 15.53912, 9, 14.68297, 16.53912), Block.m_49796_(7.0, 8.68297, 9.53912, 9, 10.68297, 10.53912), Block.m_49796_(7.0, 7.68297, 10.53912, 9, 8.68297, 12.53912), Block.m_49796_(7.0, 14.68297, 13.53912, 9, 15.68297, 15.53912), Block.m_49796_(4, 5.0, 3.0, 12, 13, 11.0), Block.m_49796_(6, 6.0, 2.0, 10, 9, 3.0),
            Block.m_49796_(3, -7, 9, 13, 9, 17), Block.m_49796_(3, -2, 5, 7, 4, 9), Block.m_49796_(9, -2, 5, 13, 4, 9), Block.m_49796_(9, -13, 11, 13, -7, 15), Block.m_49796_(3, -13, 11, 7, -7, 15));

    /**
     * East maps x to 16 minus north's z and z to north's x, e.g. the north box x 7..9, z
     * 12.53912..13.53912 becomes x 2.46088..3.46088, z 7..9; any edit to SHAPE_NORTH has to be
     * repeated by hand in all three rotations.
     */
    private static final VoxelShape SHAPE_EAST = Shapes.m_83124_(Block.m_49796_(2.46088, 8.68297, 7, 3.46088, 14.68297, 9), Block.m_49796_(-0.53912, 12.68297, 7, 0.46088, 14.68297, 9), Block.m_49796_(5.46088, 8.68297, 7, 6.46088, 10.68297, 9), Block.m_49796_(3.46088, 7.68297, 7, 5.46088, 8.68297, 9), Block.m_49796_(0.46088, 14.68297, 7, 2.46088, 15.68297, 9), Block.m_49796_(5, 5, 4, 13, 13, 12), Block.m_49796_(13, 6, 6, 14, 9, 10),
            Block.m_49796_(-1, -7, 3, 7, 9, 13), Block.m_49796_(7, -2, 3, 11, 4, 7), Block.m_49796_(7, -2, 9, 11, 4, 13), Block.m_49796_(1, -13, 9, 5, -7, 13), Block.m_49796_(1, -13, 3, 5, -7, 7));

    /**
     * South turns north through the centre, with each x becoming 16 - x and each z becoming 16 -
     * z, e.g. the north box (4, 5, 3)-(12, 13, 11) becomes (4, 5, 5)-(12, 13, 13).
     */
    private static final VoxelShape SHAPE_SOUTH = Shapes.m_83124_(Block.m_49796_(7.0, 8.68297, 2.46088, 9, 14.68297, 3.46088), Block.m_49796_(7.0, 12.68297, -0.53912, 9, 14.68297, 0.46088), Block.m_49796_(7.0, 8.68297, 5.46088, 9, 10.68297, 6.46088), Block.m_49796_(7.0, 7.68297, 3.46088, 9, 8.68297, 5.46088), Block.m_49796_(7.0, 14.68297, 0.46088, 9, 15.68297, 2.46088), Block.m_49796_(4, 5.0, 5.0, 12, 13, 13), Block.m_49796_(6, 6.0, 13, 10, 9, 14),
            Block.m_49796_(3, -7, -1, 13, 9, 7), Block.m_49796_(9, -2, 7, 13, 4, 11), Block.m_49796_(3, -2, 7, 7, 4, 11), Block.m_49796_(3, -13, 1, 7, -7, 5), Block.m_49796_(9, -13, 1, 13, -7, 5));

    /**
     * West maps x to north's z and z to 16 minus north's x, e.g. (4, 5, 3)-(12, 13, 11) becomes
     * (3, 5, 4)-(11, 13, 12).
     */
    private static final VoxelShape SHAPE_WEST = Shapes.m_83124_(Block.m_49796_(12.53912, 8.68297, 7, 13.53912, 14.68297, 9), Block.m_49796_(15.53912, 12.68297, 7, 16.53912, 14.68297, 9), Block.m_49796_(9.53912, 8.68297, 7, 10.53912, 10.68297, 9), Block.m_49796_(10.53912, 7.68297, 7, 12.53912, 8.68297, 9), Block.m_49796_(13.53912, 14.68297, 7, 15.53912, 15.68297, 9), Block.m_49796_(3, 5.0, 4, 11, 13, 12), Block.m_49796_(2, 6.0, 6, 3, 9, 10),
            Block.m_49796_(9, -7, 3, 17, 9, 13), Block.m_49796_(5, -2, 9, 9, 4, 13), Block.m_49796_(5, -2, 3, 9, 4, 7), Block.m_49796_(11, -13, 3, 15, -7, 7), Block.m_49796_(11, -13, 9, 15, -7, 13));

    public HookedPigBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283765_)
                .m_60918_(SoundType.f_56745_)
                .m_60913_(1.0F, 10.0F)
                .m_60955_()
        );
        // The default state faces north at stage 1; m_5573_ starts from it, so a placed block
        // always begins at BUTCHERED 1.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(BUTCHERED, 1)
        );
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        // Support depends only on the block at pos.m_7494_(), whose DOWN face must pass m_60783_;
        // no other neighbour is consulted.
        BlockPos abovePos = pos.m_7494_();
        BlockState aboveState = world.m_8055_(abovePos);
        return aboveState.m_60783_(world, abovePos, Direction.DOWN);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        VoxelShape shape;
        // Any FACING value other than EAST, SOUTH or WEST falls to SHAPE_NORTH, so the switch
        // always yields a shape.
        switch (state.m_61143_(FACING)) {
            case EAST:
                shape = SHAPE_EAST;
                break;
            case SOUTH:
                shape = SHAPE_SOUTH;
                break;
            case WEST:
                shape = SHAPE_WEST;
                break;
            case NORTH:
            default:
                shape = SHAPE_NORTH;
                break;
        }
        return shape;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Collision reuses the outline, so the boxes that extend past the cell also take part in
        // collision.
        return this.m_5940_(state, world, pos, context);
    }

    @Override
    public void m_6861_(BlockState state, Level world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // Only a ServerLevel reacts, and only when the changed neighbour is pos.m_7494_(); the
        // failed support test then removes the block through m_46961_ with the flag true.
        if (world instanceof ServerLevel) {
            if (pos.m_7494_().equals(fromPos)) {
                BlockState aboveState = world.m_8055_(pos.m_7494_());
                if (!aboveState.m_60783_(world, pos.m_7494_(), Direction.DOWN)) {
                    world.m_46961_(pos, true);
                }
            }
        }
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new HookedPigBlockEntity(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack itemInHand = player.m_21120_(hand);

        // Accepts an item in ModTags.Items.KNIVES, or one in ItemTags.f_271388_ but only while
        // canButcherWithSwords is true; anything else returns PASS with no change.
        if (!itemInHand.m_204117_(ModTags.Items.KNIVES)
                && (!ModConfig.COMMON.canButcherWithSwords.get() || !itemInHand.m_204117_(ItemTags.f_271388_))
        ) {
            return InteractionResult.PASS;
        }

        int butchered = state.m_61143_(BUTCHERED);

        // Stages below 4 just advance by one, e.g. 3 becomes 4, and the next accepted cut takes
        // the else branch.
        if (butchered < 4) {
            // The state is written with flag 3 on either side, with no ServerLevel check here.
            world.m_7731_(pos, state.m_61124_(BUTCHERED, butchered + 1), 3);

            if (world instanceof ServerLevel serverWorld) {
                this.spawnParticles(serverWorld, pos);
            }
        } else {
            // The replacement starts from the skinned block's default state and copies only
            // FACING; the stage count is not carried over.
            BlockState skinnedBlockState = ModBlocks.HOOKED_PIG_SKINNED.get().m_49966_()
                    .m_61124_(FACING, state.m_61143_(FACING));
            world.m_7731_(pos, skinnedBlockState, 3);

            // Tool wear of 1 applies only on this final cut and is skipped when m_7500_ returns
            // true.
            if (!player.m_7500_()) {
                itemInHand.m_41622_(1, player, p -> p.m_21190_(hand));
            }

            if (world instanceof ServerLevel serverWorld) {
                this.spawnParticles(serverWorld, pos);
            }

            this.dropPigHide(world, pos);
        }

        // Every accepted item returns SUCCESS, whether the stage advanced or the block was
        // replaced.
        return InteractionResult.SUCCESS;
    }

    /**
     * Particles take the PIG_CARCASS item's look and centre half a block in on x and z and one
     * block up; five calls each pass a count of 10, with spreads 0.2, 0.5 and 0.2 and a last
     * argument of 0.02.
     */
    private void spawnParticles(ServerLevel world, BlockPos pos) {
        ItemStack particleItem = new ItemStack(ModBlocks.PIG_CARCASS.get().m_5456_());
        for (int i = 0; i < 5; ++i) {
            world.m_8767_(new ItemParticleOption(ParticleTypes.f_123752_, particleItem),
                    pos.m_123341_() + 0.5D,
                    pos.m_123342_() + 1.0D,
                    pos.m_123343_() + 0.5D,
                    10,
                    0.2D, 0.5D, 0.2D,
                    0.02D
            );
        }
    }

    private void dropPigHide(Level world, BlockPos pos) {
        Random random = new Random();
        ItemStack drop = new ItemStack(ModItems.PIG_HIDE.get());

        // With butcheringCarcassesDropsVanillaLoot on, nothing drops here; with it off, one hide
        // always drops and a second with chance 0.3, so 1.3 hides per carcass on average.
        if (!ModConfig.COMMON.butcheringCarcassesDropsVanillaLoot.get()) {
            Block.m_49840_(world, pos, drop);
            if (random.nextFloat() < 0.3F) {
                // separate stack so both dropped entities can be picked up
                Block.m_49840_(world, pos, drop.m_41777_());
            }
        }
    }

    /**
     * Returns the constant ItemStack.f_41583_ for every state.
     */
    public ItemStack m_7397_(BlockGetter world, BlockPos pos, BlockState state) {
        return ItemStack.f_41583_;
    }

    /**
     * Both properties must be registered, since the constructor, m_5573_ and m_6227_ all read or
     * set them.
     */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
        builder.m_61104_(BUTCHERED);
    }

}

/*
 * Handles the carving stage of a skinned pig hanging from the block above. A knife, or a sword
 * when the config allows it, raises BUTCHERED from 1 to 3, and the next cut replaces the block
 * with HOOKED_PIG_BUTCHERED_3 at the same FACING. Support, neighbour, shape-selection and item
 * rules match HookedPigBlock, with a smaller six-box shape. The final cut wears the tool by 2 and
 * sends particles on a ServerLevel. It then drops either vanilla loot or a weighted pick among
 * RAW_PORK_LOIN, RAW_PORK_SPARE_RIB and RAW_PORK_FLANK.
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
import net.minecraft.world.item.Items;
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
import net.brarinor.butchersemod.block.entity.custom.HookedPigButchered2BlockEntity;
import net.brarinor.butchersemod.config.ModConfig;
import net.brarinor.butchersemod.item.ModItems;
import net.brarinor.butchersemod.util.ModTags;

public class HookedPigButchered2Block extends Block implements EntityBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Cut stage, 1 to 3: two cuts raise a fresh block to 3 and the third replaces it, one
     * interaction fewer than HookedPigBlock.
     */
    public static final IntegerProperty BUTCHERED = IntegerProperty.m_61631_("butchered", 1, 3);

    /**
     * Keeps the five hook boxes and the large box from HookedPigBlock's twelve and drops the other
     * six; the other facings use the same rotations, e.g. north (3, -7, 9)-(13, 9, 17) becomes
     * east (-1, -7, 3)-(7, 9, 13).
     */
    private static final VoxelShape SHAPE_NORTH = Shapes.m_83124_(Block.m_49796_(7.0, 8.68297, 12.53912, 9, 14.68297, 13.53912), Block.m_49796_(7.0, 12.68297, 15.53912, 9, 14.68297, 16.53912), Block.m_49796_(7.0, 8.68297, 9.53912, 9, 10.68297, 10.53912), Block.m_49796_(7.0, 7.68297, 10.53912, 9, 8.68297, 12.53912), Block.m_49796_(7.0, 14.68297, 13.53912, 9, 15.68297, 15.53912), Block.m_49796_(3, -7, 9, 13, 9, 17));

    private static final VoxelShape SHAPE_EAST = Shapes.m_83124_(Block.m_49796_(2.46088, 8.68297, 7, 3.46088, 14.68297, 9), Block.m_49796_(-0.53912, 12.68297, 7, 0.46088, 14.68297, 9), Block.m_49796_(5.46088, 8.68297, 7, 6.46088, 10.68297, 9), Block.m_49796_(3.46088, 7.68297, 7, 5.46088, 8.68297, 9), Block.m_49796_(0.46088, 14.68297, 7, 2.46088, 15.68297, 9), Block.m_49796_(-1, -7, 3, 7, 9, 13));

    private static final VoxelShape SHAPE_SOUTH = Shapes.m_83124_(Block.m_49796_(7.0, 8.68297, 2.46088, 9, 14.68297, 3.46088), Block.m_49796_(7.0, 12.68297, -0.53912, 9, 14.68297, 0.46088), Block.m_49796_(7.0, 8.68297, 5.46088, 9, 10.68297, 6.46088), Block.m_49796_(7.0, 7.68297, 3.46088, 9, 8.68297, 5.46088), Block.m_49796_(7.0, 14.68297, 0.46088, 9, 15.68297, 2.46088), Block.m_49796_(3, -7, -1, 13, 9, 7));

    private static final VoxelShape SHAPE_WEST = Shapes.m_83124_(Block.m_49796_(12.53912, 8.68297, 7, 13.53912, 14.68297, 9), Block.m_49796_(15.53912, 12.68297, 7, 16.53912, 14.68297, 9), Block.m_49796_(9.53912, 8.68297, 7, 10.53912, 10.68297, 9), Block.m_49796_(10.53912, 7.68297, 7, 12.53912, 8.68297, 9), Block.m_49796_(13.53912, 14.68297, 7, 15.53912, 15.68297, 9), Block.m_49796_(9, -7, 3, 17, 9, 13));

    public HookedPigButchered2Block() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283765_)
                .m_60918_(SoundType.f_56745_)
                .m_60913_(1.0F, 10.0F)
                .m_60955_()
        );
        // A placed block always starts north-facing at stage 1 before m_5573_ sets FACING.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(BUTCHERED, 1)
        );
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        // Support is decided only by the DOWN face of the block at pos.m_7494_().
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
        // Values other than EAST, SOUTH or WEST fall to SHAPE_NORTH.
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
        // Collision equals the outline, including the parts outside the cell.
        return this.m_5940_(state, world, pos, context);
    }

    @Override
    public void m_6861_(BlockState state, Level world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // Only updates from pos.m_7494_() on a ServerLevel are checked; a failed support test
        // removes the block via m_46961_ with the flag true.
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
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack itemInHand = player.m_21120_(hand);

        // Knives always pass; items in ItemTags.f_271388_ pass only with canButcherWithSwords on;
        // any other item gets PASS.
        if (!itemInHand.m_204117_(ModTags.Items.KNIVES)
                && (!ModConfig.COMMON.canButcherWithSwords.get() || !itemInHand.m_204117_(ItemTags.f_271388_))
        ) {
            return InteractionResult.PASS;
        }

        int butchered = state.m_61143_(BUTCHERED);

        // For example, stage 2 becomes 3, and a cut at 3 goes to the replacement branch.
        if (butchered < 3) {
            world.m_7731_(pos, state.m_61124_(BUTCHERED, butchered + 1), 3);

            if (world instanceof ServerLevel serverWorld) {
                this.spawnParticles(serverWorld, pos);
            }
        } else {
            // Only FACING is copied onto the next block's default state.
            BlockState butchered3BlockState = ModBlocks.HOOKED_PIG_BUTCHERED_3.get().m_49966_()
                    .m_61124_(FACING, state.m_61143_(FACING));
            world.m_7731_(pos, butchered3BlockState, 3);

            // Wear of 2, double HookedPigBlock's, is applied on the final cut only and skipped
            // when m_7500_ returns true.
            if (!player.m_7500_()) {
                itemInHand.m_41622_(2, player, p -> p.m_21190_(hand));
            }

            if (world instanceof ServerLevel serverWorld) {
                this.spawnParticles(serverWorld, pos);
            }

            this.dropPigPork(world, pos);
        }

        return InteractionResult.SUCCESS;
    }

    private void spawnParticles(ServerLevel world, BlockPos pos) {
        // Same particle pattern as HookedPigBlock, but with the PIG_SKINNED_CARCASS item's look.
        ItemStack particleItem = new ItemStack(ModBlocks.PIG_SKINNED_CARCASS.get().m_5456_());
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

    private void dropPigPork(Level world, BlockPos pos) {
        // Three separate Random objects per call: mainRandom picks the main cut, extraRandom gates
        // both extra drops, and secondaryRandom picks the extra cut.
        Random mainRandom = new Random();
        Random extraRandom = new Random();

        Random secondaryRandom = new Random();

        ItemStack drop1 = new ItemStack(ModItems.RAW_PORK_LOIN.get());
        ItemStack drop2 = new ItemStack(ModItems.RAW_PORK_SPARE_RIB.get());
        ItemStack drop3 = new ItemStack(ModItems.RAW_PORK_FLANK.get());

        // With butcheringCarcassesDropsVanillaLoot on, one default stack of Items.f_42485_ drops,
        // plus a second with chance 0.3, and the custom cuts are skipped.
        if (ModConfig.COMMON.butcheringCarcassesDropsVanillaLoot.get()) {
            Block.m_49840_(world, pos, Items.f_42485_.m_7968_());
            if (extraRandom.nextFloat() < 0.3F) {
                Block.m_49840_(world, pos, Items.f_42485_.m_7968_());
            }
        } else {
            ItemStack main;

            // Two draws set the weights: drop1 about 0.667 × 0.333 ≈ 0.222, drop2 about 0.667 ×
            // 0.667 ≈ 0.444, and drop3 the rest, ≈ 0.333.
            if (mainRandom.nextFloat() < 0.666666F) {
                if (mainRandom.nextFloat() < 0.333333F) {
                    main = drop1;
                } else {
                    main = drop2;
                }
            } else {
                main = drop3;
            }

            Block.m_49840_(world, pos, main);

            // A secondary cut drops with chance 0.3, picked with the same weights, so about 1.3
            // pork items drop per carcass on average.
            if (extraRandom.nextFloat() < 0.3F) {
                ItemStack secondary;

                if (secondaryRandom.nextFloat() < 0.666666F) {
                    if (secondaryRandom.nextFloat() < 0.333333F) {
                        secondary = drop1;
                    } else {
                        secondary = drop2;
                    }
                } else {
                    secondary = drop3;
                }

                // the secondary pick may be the same stack as the main drop
                Block.m_49840_(world, pos, secondary.m_41777_());
            }
        }
    }

    /**
     * Each position holding this block gets a new HookedPigButchered2BlockEntity.
     */
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new HookedPigButchered2BlockEntity(pos, state);
    }

    /**
     * Returns the constant ItemStack.f_41583_ regardless of state.
     */
    public ItemStack m_7397_(BlockGetter world, BlockPos pos, BlockState state) {
        return ItemStack.f_41583_;
    }

    /**
     * FACING and BUTCHERED must both be registered, because every state set in this class uses
     * them.
     */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
        builder.m_61104_(BUTCHERED);
    }
}

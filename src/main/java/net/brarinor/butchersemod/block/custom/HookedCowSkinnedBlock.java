/*
 * Models the first hanging cow carcass stage, which a knife, or an item in a second tag when the
 * config allows it, cuts down over three clicks. Accepted clicks raise BUTCHERED from 1 to 3. The
 * click after stage 3 replaces the block with HOOKED_COW_BUTCHERED with the same facing, wears the
 * tool, spawns particles and drops beef through dropCowBeef. Support from the block above is
 * checked at placement and again on the server whenever that neighbour changes. One of four fixed
 * shapes, picked by FACING, serves as both outline and collision box.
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
import net.brarinor.butchersemod.block.entity.custom.HookedCowSkinnedBlockEntity;
import net.brarinor.butchersemod.config.ModConfig;
import net.brarinor.butchersemod.item.ModItems;
import net.brarinor.butchersemod.util.ModTags;

public class HookedCowSkinnedBlock extends Block implements EntityBlock {

    /**
     * Set at placement and carried over unchanged to the next carcass block when this stage is
     * finished.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Ranges 1 to 3: clicks at 1 and 2 raise it and the click at 3 finishes, so this stage takes
     * three accepted clicks, one fewer than the next carcass block.
     */
    public static final IntegerProperty BUTCHERED = IntegerProperty.m_61631_("butchered", 1, 3);

    /**
     * Shapes are in sixteenths of a block. The hook reaches past the cell edge to 16.54 or -0.54,
     * and the beef hangs down to -10.12 into the block below. The outline and collision box
     * therefore overlap neighbouring cells.
     */
    private static final VoxelShape SHAPE_NORTH = Shapes.m_83124_(
            Block.m_49796_(7, 8.68, 12.54, 9, 14.68, 13.54), // Hook
            Block.m_49796_(7, 12.68, 15.54, 9, 14.68, 16.54),   // Hook extension
            Block.m_49796_(7, 8.68, 9.54, 9, 10.68, 10.54), // Hook extension
            Block.m_49796_(7, 7.68, 10.54, 9, 8.68, 12.54), // Hook extension
            Block.m_49796_(7, 14.68, 13.54, 9, 15.68, 15.54), // Hook extension
            Block.m_49796_(4, 7.1, 2.26, 12, 15.1, 8.26), // Hook extension
            Block.m_49796_(12, 13.1, 4.26, 13, 16.1, 5.26), // Hook extension
            Block.m_49796_(3, 13.1, 4.26, 4, 16.1, 5.26), // Hook extension
            Block.m_49796_(2, -10.12, 6.87, 14, 7.87, 16.87), // Hanging Beef
            Block.m_49796_(2.1, -6.78, 5.39, 6.1, 5.22, 9.39) // Beef
    );

    /**
     * The other facings are the north boxes turned about the block centre, e.g. north z 12.54 to 13.54
     * becomes east x 16 - 13.54 = 2.46 to 3.46. Change all four together.
     */
    private static final VoxelShape SHAPE_EAST = Shapes.m_83124_(
            Block.m_49796_(2.46, 8.68, 7, 3.46, 14.68, 9), // Hook
            Block.m_49796_(-0.54, 12.68, 7, 0.46, 14.68, 9), // Hook extension
            Block.m_49796_(5.46, 8.68, 7, 6.46, 10.68, 9), // Hook extension
            Block.m_49796_(3.46, 7.68, 7, 5.46, 8.68, 9), // Hook extension
            Block.m_49796_(0.46, 14.68, 7, 2.46, 15.68, 9), // Hook extension
            Block.m_49796_(7.74, 7.1, 4, 13.74, 15.1, 12), // Hook extension
            Block.m_49796_(10.74, 13.1, 3, 11.74, 16.1, 4), // Hook extension
            Block.m_49796_(10.74, 13.1, 12, 11.74, 16.1, 13), // Hook extension
            Block.m_49796_(-0.87, -10.12, 2, 9.13, 7.87, 14), // Hanging Beef
            Block.m_49796_(6.61, -6.78, 2.1, 10.61, 5.22, 6.1) // Beef
    );

    /**
     * The north boxes turned half a turn, e.g. north beef x 2.1 to 6.1 and z 5.39 to 9.39 becomes
     * x 9.9 to 13.9 and z 6.61 to 10.61.
     */
    private static final VoxelShape SHAPE_SOUTH = Shapes.m_83124_(
            Block.m_49796_(7, 8.68, 2.46, 9, 14.68, 3.46), // Hook
            Block.m_49796_(7, 12.68, -0.54, 9, 14.68, 0.46), // Hook extension
            Block.m_49796_(7, 8.68, 5.46, 9, 10.68, 6.46), // Hook extension
            Block.m_49796_(7, 7.68, 3.46, 9, 8.68, 5.46), // Hook extension
            Block.m_49796_(7, 14.68, 0.46, 9, 15.68, 2.46), // Hook extension
            Block.m_49796_(4, 7.1, 7.74, 12, 15.1, 13.74), // Hook extension
            Block.m_49796_(3, 13.1, 10.74, 4, 16.1, 11.74), // Hook extension
            Block.m_49796_(12, 13.1, 10.74, 13, 16.1, 11.74), // Hook extension
            Block.m_49796_(2, -10.12, -0.87, 14, 7.87, 9.13), // Hanging Beef
            Block.m_49796_(9.9, -6.78, 6.61, 13.9, 5.22, 10.61) // Beef
    );

    /**
     * North z ranges become west x unchanged, and north x becomes west z as 16 minus it, e.g. beef
     * x 2.1 to 6.1 becomes z 9.9 to 13.9.
     */
    private static final VoxelShape SHAPE_WEST = Shapes.m_83124_(
            Block.m_49796_(12.54, 8.68, 7, 13.54, 14.68, 9), // Hook
            Block.m_49796_(15.54, 12.68, 7, 16.54, 14.68, 9), // Hook extension
            Block.m_49796_(9.54, 8.68, 7, 10.54, 10.68, 9), // Hook extension
            Block.m_49796_(10.54, 7.68, 7, 12.54, 8.68, 9), // Hook extension
            Block.m_49796_(13.54, 14.68, 7, 15.54, 15.68, 9), // Hook extension
            Block.m_49796_(2.26, 7.1, 4, 8.26, 15.1, 12), // Hook extension
            Block.m_49796_(4.26, 13.1, 12, 5.26, 16.1, 13), // Hook extension
            Block.m_49796_(4.26, 13.1, 3, 5.26, 16.1, 4), // Hook extension
            Block.m_49796_(6.87, -10.12, 2, 16.87, 7.87, 14), // Hanging Beef
            Block.m_49796_(5.39, -6.78, 9.9, 9.39, 5.22, 13.9) // Beef
    );

    public HookedCowSkinnedBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283748_)
                .m_60918_(SoundType.f_56745_)
                .m_60913_(1.0f, 10)
                .m_60955_());
        // Placement derives from this default, so BUTCHERED is always 1 on a newly placed carcass.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(BUTCHERED, 1));
    }

    /**
     * Valid only when the block above gives a supporting face pointing down. Nothing below is
     * needed, since the carcass hangs.
     */
    @Override
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        BlockPos abovePos = pos.m_7494_();
        BlockState aboveState = world.m_8055_(abovePos);

        return aboveState.m_60783_(world, abovePos, Direction.DOWN);
    }

    /**
     * Reverses the context's horizontal direction, e.g. a WEST reading gives an EAST-facing block.
     */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_()
                .m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @SuppressWarnings("deprecation")
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // NORTH falls to default, the only horizontal value not named.
        return switch (state.m_61143_(FACING)) {
            case EAST -> SHAPE_EAST;
            case SOUTH -> SHAPE_SOUTH;
            case WEST -> SHAPE_WEST;
            default -> SHAPE_NORTH;
        };
    }

    /**
     * Sharing the outline makes the beef that hangs into the block below solid as well.
     */
    @SuppressWarnings("deprecation")
    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // collision uses the same shape as the outline
        return m_5940_(state, world, pos, context);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void m_6861_(BlockState state, Level world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // Only a change to the block directly above matters, and only on the server, where the
        // block can be removed.
        if (world instanceof ServerLevel && pos.m_7494_().equals(fromPos)) {
            BlockState aboveState = world.m_8055_(pos.m_7494_());
            if (!aboveState.m_60783_(world, pos.m_7494_(), Direction.DOWN)) {
                // Breaks this block with its drops when the support above is gone.
                world.m_46961_(pos, true);
            }
        }
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed carcass gets its own block entity at its position.
        return new HookedCowSkinnedBlockEntity(pos, state);
    }

    @SuppressWarnings("deprecation")
    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack itemInHand = player.m_21120_(hand);

        // The second tag applies only while canButcherWithSwords is on. Any other item returns
        // PASS and leaves the state unchanged.
        if (itemInHand.m_204117_(ModTags.Items.KNIVES) || (ModConfig.COMMON.canButcherWithSwords.get() && itemInHand.m_204117_(ItemTags.f_271388_))) {
            int butchered = state.m_61143_(BUTCHERED);

            if (butchered < 3) {
                // Flag 3 notifies neighbours and syncs clients. These middle clicks neither wear
                // the tool nor drop items.
                world.m_7731_(pos, state.m_61124_(BUTCHERED, butchered + 1), 3);
                if (world instanceof ServerLevel serverWorld) {
                    spawnParticles(serverWorld, pos);
                }
            } else {
                // The new block keeps this facing and starts at its own default, so the next stage
                // restarts its count at 1.
                BlockState butcheredBlockState = ModBlocks.HOOKED_COW_BUTCHERED.get().m_49966_()
                        .m_61124_(FACING, state.m_61143_(FACING));
                world.m_7731_(pos, butcheredBlockState, 3);

                // Wear applies only outside creative mode: 2 damage per finished stage, with the
                // callback reporting a break for the hand used.
                if (!player.m_7500_()) {
                    itemInHand.m_41622_(2, player, p -> p.m_21190_(hand));
                }

                // Particles are sent only from the server, so the client-side run of this method
                // only changes state.
                if (world instanceof ServerLevel serverWorld) {
                    spawnParticles(serverWorld, pos);
                }

                // Drops come after the block swap and use the same position.
                dropCowBeef(world, pos);
            }

            // Returned for every accepted click, whether it raised the stage or finished it.
            return InteractionResult.SUCCESS;
        } else {
            return InteractionResult.PASS;
        }
    }

    /**
     * Each of the five calls sends 10 item particles, 50 in all, starting at the centre of the
     * cell's top face. They use the skinned-carcass item for their look.
     */
    private void spawnParticles(ServerLevel world, BlockPos pos) {
        ItemStack particleItem = new ItemStack(ModBlocks.COW_SKINNED_CARCASS.get().m_5456_());
        for (int i = 0; i < 5; i++) {
            world.m_8767_(new ItemParticleOption(ParticleTypes.f_123752_, particleItem), pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, 10, 0.2, 0.5, 0.2, 0.02);
        }
    }

    /**
     * The three Randoms are independent, so the extra-main, secondary and brisket-or-foreshank
     * rolls do not affect each other.
     */
    private void dropCowBeef(Level world, BlockPos pos) {
        Random mainRandom = new Random();
        Random secondaryRandom = new Random();
        Random secondaryChoiceRandom = new Random();
        ItemStack mainDrop = new ItemStack(ModItems.RAW_BEEF_CHUCK.get());
        ItemStack secondaryDrop;
        // A 50/50 choice made before the config check, so it is rolled even in vanilla-loot mode,
        // where the choice is then unused.
        if (secondaryChoiceRandom.nextFloat() < 0.5f) {
            secondaryDrop = new ItemStack(ModItems.RAW_BEEF_BRISKET.get());
        } else {
            secondaryDrop = new ItemStack(ModItems.RAW_BEEF_FORESHANK.get());
        }

        // In vanilla-loot mode, up to three of the same vanilla item drop: one always, one at 10%
        // and one at 30%, for 1.4 on average.
        if (ModConfig.COMMON.butcheringCarcassesDropsVanillaLoot.get()) {
            m_49840_(world, pos, Items.f_42579_.m_7968_());
            if (mainRandom.nextFloat() < 0.1f) {
                m_49840_(world, pos, Items.f_42579_.m_7968_());
            }
            if (secondaryRandom.nextFloat() < 0.3f) {
                m_49840_(world, pos, Items.f_42579_.m_7968_());
            }
        } else {
            // Otherwise one chuck always drops, a second at 10%, and the chosen secondary at 30%,
            // so brisket drops at 15% per finished stage.
            m_49840_(world, pos, mainDrop);
            if (mainRandom.nextFloat() < 0.1f) {
                // A copy, so the extra chuck is a separate stack from the one dropped just before.
                m_49840_(world, pos, mainDrop.m_41777_());
            }
            if (secondaryRandom.nextFloat() < 0.3f) {
                m_49840_(world, pos, secondaryDrop);
            }
        }
    }

    @Override
    public ItemStack m_7397_(BlockGetter world, BlockPos pos, BlockState state) {
        // Pick-block on this block yields an empty stack.
        return ItemStack.f_41583_;
    }

    /**
     * Registers both properties that the constructor and the state changes set.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
        builder.m_61104_(BUTCHERED);
    }

}

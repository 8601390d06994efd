/*
 * Tracks cuts on a hooked pig carcass in its BUTCHERED state and replaces it with the
 * HOOKED_PIG_BUTCHERED_2 block on the cut made at stage 4. m_6227_ checks the held item and
 * updates the state with FACING kept. It spawns particles on a ServerLevel, and on the last cut
 * calls dropPigPork for leg and hock drops. Placement and neighbour updates share one support test
 * against the state above. Both shape methods read one per-facing table of ten boxes.
 */
package net.brarinor.butchersemod.block.custom;

import java.util.Random;

import javax.annotation.Nullable;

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
import net.brarinor.butchersemod.block.entity.custom.HookedPigButcheredBlockEntity;
import net.brarinor.butchersemod.config.ModConfig;
import net.brarinor.butchersemod.item.ModItems;
import net.brarinor.butchersemod.util.ModTags;

public class HookedPigButcheredBlock extends Block implements EntityBlock {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Range 1 to 4: the butchered < 4 guard in m_6227_ keeps writes inside it, since the largest
     * value written is 3 + 1.
     */
    public static final IntegerProperty BUTCHERED = IntegerProperty.m_61631_("butchered", 1, 4);

    // Shapes for each facing
    private static final VoxelShape SHAPE_NORTH = Shapes.m_83124_(
        m_49796_(7, 8.68297, 12.53912, 9, 14.68297, 13.53912),
        m_49796_(7, 12.68297, 15.53912, 9, 14.68297, 16.53912),
        m_49796_(7, 8.68297, 9.53912, 9, 10.68297, 10.53912),
        m_49796_(7, 7.68297, 10.53912, 9, 8.68297, 12.53912),
        m_49796_(7, 14.68297, 13.53912, 9, 15.68297, 15.53912),
        m_49796_(3, -7, 9, 13, 9, 17),
        m_49796_(3, -2, 5, 7, 4, 9),
        m_49796_(9, -2, 5, 13, 4, 9),
        m_49796_(9, -13, 11, 13, -7, 15),
        m_49796_(3, -13, 11, 7, -7, 15)
    );

    /**
     * Built from NORTH: 16 minus NORTH z becomes x, and NORTH x becomes z. So the body box at x 3
     * to 13, z 9 to 17 turns into x -1 to 7, z 3 to 13, and the lower box at x 9 to 13, z 11 to 15
     * turns into x 1 to 5, z 9 to 13.
     */
    private static final VoxelShape SHAPE_EAST = Shapes.m_83124_(
        m_49796_(2.46088, 8.68297, 7, 3.46088, 14.68297, 9),
        m_49796_(-0.53912, 12.68297, 7, 0.46088, 14.68297, 9),
        m_49796_(5.46088, 8.68297, 7, 6.46088, 10.68297, 9),
        m_49796_(3.46088, 7.68297, 7, 5.46088, 8.68297, 9),
        m_49796_(0.46088, 14.68297, 7, 2.46088, 15.68297, 9),
        m_49796_(-1, -7, 3, 7, 9, 13),
        m_49796_(7, -2, 3, 11, 4, 7),
        m_49796_(7, -2, 9, 11, 4, 13),
        m_49796_(1, -13, 9, 5, -7, 13),
        m_49796_(1, -13, 3, 5, -7, 7)
    );

    /**
     * Mirrors NORTH on both horizontal axes: NORTH's lower box at x 9 to 13, z 11 to 15 appears
     * here at x 3 to 7, z 1 to 5.
     */
    private static final VoxelShape SHAPE_SOUTH = Shapes.m_83124_(
        m_49796_(7, 8.68297, 2.46088, 9, 14.68297, 3.46088),
        m_49796_(7, 12.68297, -0.53912, 9, 14.68297, 0.46088),
        m_49796_(7, 8.68297, 5.46088, 9, 10.68297, 6.46088),
        m_49796_(7, 7.68297, 3.46088, 9, 8.68297, 5.46088),
        m_49796_(7, 14.68297, 0.46088, 9, 15.68297, 2.46088),
        m_49796_(3, -7, -1, 13, 9, 7),
        m_49796_(9, -2, 7, 13, 4, 11),
        m_49796_(3, -2, 7, 7, 4, 11),
        m_49796_(3, -13, 1, 7, -7, 5),
        m_49796_(9, -13, 1, 13, -7, 5)
    );

    /**
     * The body box reaches x = 17, past the block edge, because the carcass hangs over it.
     */
    private static final VoxelShape SHAPE_WEST = Shapes.m_83124_(
        m_49796_(12.53912, 8.68297, 7, 13.53912, 14.68297, 9),
        m_49796_(15.53912, 12.68297, 7, 16.53912, 14.68297, 9),
        m_49796_(9.53912, 8.68297, 7, 10.53912, 10.68297, 9),
        m_49796_(10.53912, 7.68297, 7, 12.53912, 8.68297, 9),
        m_49796_(13.53912, 14.68297, 7, 15.53912, 15.68297, 9),
        m_49796_(9, -7, 3, 17, 9, 13),
        m_49796_(5, -2, 9, 9, 4, 13),
        m_49796_(5, -2, 3, 9, 4, 7),
        m_49796_(11, -13, 3, 15, -7, 7),
        m_49796_(11, -13, 9, 15, -7, 13)
    );

    public HookedPigButcheredBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283765_)
                .m_60918_(SoundType.f_56745_)
                .m_60913_(1.0f, 10.0f)
                .m_60955_());
        // The default state is FACING NORTH and BUTCHERED 1; m_5573_ builds on it, so stage
        // counting always starts at 1.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(BUTCHERED, 1));
    }


    @Override
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        // The same DOWN-face test that m_6861_ repeats on updates; placement is refused when it
        // fails.
        BlockPos abovePos = pos.m_7494_();
        BlockState aboveState = world.m_8055_(abovePos);
        return aboveState.m_60783_(world, abovePos, Direction.DOWN);
    }


    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Starts from the default state, so a new carcass always has BUTCHERED 1, and sets FACING
        // from the context through m_122424_.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Any FACING other than EAST, SOUTH or WEST, NORTH included, falls to SHAPE_NORTH.
        return switch (state.m_61143_(FACING)) {
            case EAST -> SHAPE_EAST;
            case SOUTH -> SHAPE_SOUTH;
            case WEST -> SHAPE_WEST;
            default -> SHAPE_NORTH;
        };
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Collision reuses the outline, so both always match for a given facing.
        return m_5940_(state, world, pos, context);
    }

    @Override
    public void m_6861_(BlockState state, Level world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // Handled on the server only
        if (!(world instanceof ServerLevel)) return;

        // Only a change to the block above counts
        if (pos.m_7494_().equals(fromPos)) {
            // Read after the change has happened, so the test sees the new state above.
            BlockState supportState = world.m_8055_(pos.m_7494_());

            // The block above is air or can no longer hold this one up
            if (!supportState.m_60783_(world, pos.m_7494_(), Direction.DOWN)) {
                // Break this block
                world.m_46961_(pos, true);
            }
        }
    }


    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // This is the same stack that the tool call acts on later, at the last cut.
        ItemStack itemInHand = player.m_21120_(hand);

        // Knives only, or swords when the config allows them
        if (!itemInHand.m_204117_(ModTags.Items.KNIVES) && (!ModConfig.COMMON.canButcherWithSwords.get() || !itemInHand.m_204117_(ItemTags.f_271388_))) {
            return InteractionResult.PASS; // neither a knife nor an allowed sword
        }

        int butchered = state.m_61143_(BUTCHERED);

        // Stages 1 to 3 each advance by one, so the block takes four cuts in total before it
        // becomes stage 2.
        if (butchered < 4) {
            // Here butchered is at most 3, so the new value is 2 to 4. FACING carries over because
            // the new state is derived from the current one.
            world.m_7731_(pos, state.m_61124_(BUTCHERED, butchered + 1), 3);

            // Particles on the server side
            if (world instanceof ServerLevel serverWorld) {
                spawnParticles(serverWorld, pos);
            }
        } else {
            // The last cut places the next stage's block
            BlockState butchered2BlockState = ModBlocks.HOOKED_PIG_BUTCHERED_2.get().m_49966_()
                    .m_61124_(FACING, state.m_61143_(FACING)); // keeps the facing

            world.m_7731_(pos, butchered2BlockState, 3); // replaces this block
            // The call with 2 runs only on this last cut and only when player.m_7500_() is false;
            // earlier cuts leave the tool as it is.
            if (!player.m_7500_()) {
                itemInHand.m_41622_(2, player, p -> p.m_21190_(hand));
            }

            // Particles on the server side
            if (world instanceof ServerLevel serverWorld) {
                spawnParticles(serverWorld, pos);
            }
            // Called after the stage-2 state is already set, so the drops come out at the position
            // of the new block.
            dropPigPork(world, pos);
        }

        // Every interaction that gets past the tool check reports SUCCESS, whether it advanced the
        // stage or replaced the block.
        return InteractionResult.SUCCESS;
    }

    private void spawnParticles(ServerLevel world, BlockPos pos) {
        // Five bursts of particles
        ItemStack particleItem = new ItemStack(ModBlocks.PIG_SKINNED_CARCASS.get().m_5456_());
        for (int i = 0; i < 5; i++) {
            world.m_8767_(new ItemParticleOption(ParticleTypes.f_123752_, particleItem),
                    pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5,
                    10, 0.2, 0.5, 0.2, 0.02);
        }
    }

    /**
     * In vanilla mode, one Items.f_42485_ stack always drops and a second drops with a 10% chance.
     * Otherwise one leg always drops, a second leg at 10% and a hock at 30%, rolled independently.
     * All three then drop together with probability 0.1 × 0.3 = 0.03, and the lone leg drops with
     * 0.9 × 0.7 = 0.63.
     */
    private void dropPigPork(Level world, BlockPos pos) {
        // mainRandom rolls the extra item in both branches; secondaryRandom rolls only the hock.
        Random mainRandom = new Random();
        Random secondaryRandom = new Random();

        ItemStack mainDrop = new ItemStack(ModItems.RAW_PORK_LEG.get());
        ItemStack secondaryDrop = new ItemStack(ModItems.RAW_PORK_HOCK.get());

        // The config picks the drops
        if (ModConfig.COMMON.butcheringCarcassesDropsVanillaLoot.get()) {
            // Vanilla drops
            Block.m_49840_(world, pos, Items.f_42485_.m_7968_());
            if (mainRandom.nextFloat() < 0.1f) {
                Block.m_49840_(world, pos, Items.f_42485_.m_7968_());
            }
        } else {
            // The mod's own drops
            Block.m_49840_(world, pos, mainDrop); // always dropped
            if (mainRandom.nextFloat() < 0.1f) {
                // mainDrop was already passed to the first call, so the second leg uses a fresh
                // copy rather than the same stack object.
                Block.m_49840_(world, pos, mainDrop.m_41777_()); // second leg, 10% chance
            }
            if (secondaryRandom.nextFloat() < 0.3f) {
                Block.m_49840_(world, pos, secondaryDrop); // hock, 30% chance
            }
        }
    }


    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed instance gets a new HookedPigButcheredBlockEntity bound to its own position
        // and state.
        return new HookedPigButcheredBlockEntity(pos, state);
    }

    @Override
    public ItemStack m_7397_(BlockGetter world, BlockPos pos, BlockState state) {
        // Returns ItemStack.f_41583_ for every state, whatever BUTCHERED or FACING hold.
        return ItemStack.f_41583_;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered here because the constructor and m_6227_ set them on
        // this block's states.
        builder.m_61104_(FACING);
        builder.m_61104_(BUTCHERED);
    }
}

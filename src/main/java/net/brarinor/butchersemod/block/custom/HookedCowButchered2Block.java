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
import net.brarinor.butchersemod.block.entity.custom.HookedCowButchered2BlockEntity;
import net.brarinor.butchersemod.config.ModConfig;
import net.brarinor.butchersemod.item.ModItems;
import net.brarinor.butchersemod.util.ModTags;

/**
 * Middle hooked-carcass stage. Knife cuts move BUTCHERED from 1 to 3, and one more cut replaces
 * it with HOOKED_COW_BUTCHERED_3 and drops meat. It stays only while the block above gives
 * DOWN-face support.
 */
public class HookedCowButchered2Block extends Block implements EntityBlock {

    // Directional facing property
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    // Butchering stage property (1-3)
    public static final IntegerProperty BUTCHERED = IntegerProperty.m_61631_("butchered", 1, 3);

    // Shape for NORTH-facing hooked cow
    private static final VoxelShape SHAPE_NORTH = Shapes.m_83124_(
            Block.m_49796_(7.0, 8.68, 12.54, 9.0, 14.68, 13.54),
            Block.m_49796_(7.0, 12.68, 15.54, 9.0, 14.68, 16.54),
            Block.m_49796_(7.0, 7.68, 10.54, 9.0, 8.68, 12.54),
            Block.m_49796_(7.0, 14.68, 13.54, 9.0, 15.68, 15.54),
            Block.m_49796_(2.0, -10.12, 6.87, 14.0, 7.87, 16.87)
    );

    // Shape for EAST-facing hooked cow
    private static final VoxelShape SHAPE_EAST = Shapes.m_83124_(
            Block.m_49796_(2.46, 8.68, 7.0, 3.46, 14.68, 9.0),
            Block.m_49796_(-0.54, 12.68, 7.0, 0.46, 14.68, 9.0),
            Block.m_49796_(3.46, 7.68, 7.0, 5.46, 8.68, 9.0),
            Block.m_49796_(0.46, 14.68, 7.0, 2.46, 15.68, 9.0),
            Block.m_49796_(-0.87, -10.12, 2.0, 9.13, 7.87, 14.0)
    );

    // Shape for SOUTH-facing hooked cow
    private static final VoxelShape SHAPE_SOUTH = Shapes.m_83124_(
            Block.m_49796_(7.0, 8.68, 2.46, 9.0, 14.68, 3.46),
            Block.m_49796_(7.0, 12.68, -0.54, 9.0, 14.68, 0.46),
            Block.m_49796_(7.0, 7.68, 3.46, 9.0, 8.68, 5.46),
            Block.m_49796_(7.0, 14.68, 0.46, 9.0, 15.68, 2.46),
            Block.m_49796_(2.0, -10.12, -0.87, 14.0, 7.87, 9.13)
    );

    // Shape for WEST-facing hooked cow
    private static final VoxelShape SHAPE_WEST = Shapes.m_83124_(
            Block.m_49796_(12.54, 8.68, 7.0, 13.54, 14.68, 9.0),
            Block.m_49796_(15.54, 12.68, 7.0, 16.54, 14.68, 9.0),
            Block.m_49796_(10.54, 7.68, 7.0, 12.54, 8.68, 9.0),
            Block.m_49796_(13.54, 14.68, 7.0, 15.54, 15.68, 9.0),
            Block.m_49796_(6.87, -10.12, 2.0, 16.87, 7.87, 14.0)
    );

    /**
     * The stage starts at 1. BUTCHERED only allows 1..3, so every setter must stay inside that
     * range.
     */
    public HookedCowButchered2Block() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283748_)
                .m_60918_(SoundType.f_56745_)
                .m_60913_(1.0f, 10.0f)
                .m_60955_());

        // Set default block state
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(BUTCHERED, 1)); // Default stage is 1
    }

    /**
     * Survival depends only on the block above presenting a sturdy DOWN face. Nothing below
     * matters. Keep this test the same as the one in m_6861_ so placement and later breaking
     * agree.
     */
    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        BlockPos abovePos = pPos.m_7494_();
        BlockState aboveState = pLevel.m_8055_(abovePos);
        return aboveState.m_60783_(pLevel, abovePos, Direction.DOWN);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Face the block towards the placing player
        return this.m_49966_()
                .m_61124_(FACING, context.m_8125_().m_122424_());
    }

    /**
     * Boxes are in pixels of a 16-unit block. The body box runs from y -10.12 to 7.87, so the
     * outline reaches about ten pixels into the block below. The other facings mirror NORTH: EAST
     * x = 16 - NORTH z (12.54..13.54 becomes 2.46..3.46), SOUTH z = 16 - NORTH z, and WEST x =
     * NORTH z.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Determine the appropriate shape based on the block's facing direction
        return switch (state.m_61143_(FACING)) {
            case NORTH -> SHAPE_NORTH;
            case EAST -> SHAPE_EAST;
            case SOUTH -> SHAPE_SOUTH;
            case WEST -> SHAPE_WEST;
            // FACING only takes the four horizontal values. This branch exists because a switch
            // expression over Direction must also cover UP and DOWN.
            default -> SHAPE_NORTH; // Fallback to NORTH
        };
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Use the same shape for collision as the visual shape
        return m_5940_(state, world, pos, context);
    }

    /**
     * Support is re-checked only when the block above changes. Updates from other neighbours are
     * ignored.
     */
    @Override
    public void m_6861_(BlockState state, Level world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // Only the server breaks the block, so drops happen once.
        if (!(world instanceof ServerLevel)) return;

        // Check if the changed block is the one above
        if (pos.m_7494_().equals(fromPos)) {
            BlockState aboveState = world.m_8055_(pos.m_7494_());

            // If the block above can no longer support this block, break it
            if (!aboveState.m_60783_(world, pos.m_7494_(), Direction.DOWN)) {
                world.m_46961_(pos, true); // true means it will drop items if harvestable
            }
        }
    }

    /**
     * A knife, or a sword when canButcherWithSwords is on, always makes one cut and returns
     * SUCCESS. Any other item returns PASS and changes nothing.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack itemInHand = player.m_21120_(hand);

        // Check if the player is holding a tool with the #KNIVES tag
        if (itemInHand.m_204117_(ModTags.Items.KNIVES) ||
                (ModConfig.COMMON.canButcherWithSwords.get() && itemInHand.m_204117_(ItemTags.f_271388_))) {

            // Get the current butchered stage
            int butchered = state.m_61143_(BUTCHERED);

            // If not fully butchered (stages 1-2)
            if (butchered < 3) {
                // Stages 1 and 2 step up by one and never pass the maximum of 3. These cuts cost
                // no durability and drop nothing. Flag 3 both notifies neighbours and sends the
                // change to clients.
                world.m_7731_(pos, state.m_61124_(BUTCHERED, butchered + 1), 3);

                // Spawn particle effects for server-side world
                if (world instanceof ServerLevel serverWorld) {
                    spawnParticles(serverWorld, pos);
                }
            } else {
                // Fully butchered (stage 3)
                BlockState butchered3BlockState = ModBlocks.HOOKED_COW_BUTCHERED_3.get().m_49966_()
                        .m_61124_(FACING, state.m_61143_(FACING));

                // FACING carries over to the next block, but its BUTCHERED starts at that block's
                // default, so it begins at stage 1 again.
                world.m_7731_(pos, butchered3BlockState, 3);

                // Only the final cut wears the tool, by 2 points. The callback reports the hand if
                // the tool breaks.
                if (!player.m_7500_()) {
                    itemInHand.m_41622_(2, player, owner -> {
                        owner.m_21190_(hand);
                    });
                }

                // Spawn particle effects for server-side world
                if (world instanceof ServerLevel serverWorld) {
                    spawnParticles(serverWorld, pos);
                }

                // Drop the cow beef with probabilities
                dropCowBeef(world, pos);
            }

            return InteractionResult.SUCCESS;
        }

        return InteractionResult.PASS;
    }

    /**
     * 5 bursts of 10 give 50 particles per cut, centred on the block's x and z one block above its
     * origin.
     */
    private void spawnParticles(ServerLevel world, BlockPos pos) {
        ItemStack particleItem = new ItemStack(ModBlocks.COW_SKINNED_CARCASS.get().m_5456_()); // Use the item form of COW_SKINNED_CARCASS
        for (int i = 0; i < 5; i++) {
            world.m_8767_(
                    new ItemParticleOption(ParticleTypes.f_123752_, particleItem), // Pass the correct item for particles
                    pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, // Position
                    10, // Count
                    0.2, 0.5, 0.2, // Spread (x, y, z)
                    0.02 // Speed
            );
        }
    }

    /**
     * Drops happen only on the final cut. Either branch yields 1 item plus a 30% extra, about 1.3
     * items per call.
     */
    private void dropCowBeef(Level world, BlockPos pos) {
        // Create separate Random instances for main and extra drop
        Random mainRandom = new Random();
        // These are unseeded instances, separate from the world's random source, so drops cannot
        // be replayed from a seed.
        Random extraRandom = new Random();
        Random secondaryRandom = new Random();

        ItemStack drop1 = new ItemStack(ModItems.RAW_BEEF_RIBS.get());
        ItemStack drop2 = new ItemStack(ModItems.RAW_BEEF_SIRLOIN.get());
        ItemStack drop3 = new ItemStack(ModItems.RAW_BEEF_SHORTLOIN.get());
        ItemStack drop4 = new ItemStack(ModItems.RAW_BEEF_SHORT_PLATE.get());

        // Check if the vanilla loot config is enabled
        if (ModConfig.COMMON.butcheringCarcassesDropsVanillaLoot.get()) {
            // Drop vanilla loot if the config option is enabled
            Block.m_49840_(world, pos, Items.f_42579_.m_7968_());

            // 30% chance to drop an extra one
            if (extraRandom.nextFloat() < 0.30f) {
                Block.m_49840_(world, pos, Items.f_42579_.m_7968_());
            }
        } else {
            // Determine the main drop
            ItemStack mainDrop;
            // Two draws from mainRandom: the first picks a pair, the second picks within it. For
            // example, drop2 = 0.50 × 0.75 = 0.375.
            if (mainRandom.nextFloat() < 0.50f) { // 50% chance
                // drop1 12.5% overall, drop2 37.5% overall
                mainDrop = (mainRandom.nextFloat() < 0.25f) ? drop1 : drop2;
            } else {
                // drop3 37.5% overall, drop4 12.5% overall
                mainDrop = (mainRandom.nextFloat() < 0.75f) ? drop3 : drop4;
            }
            Block.m_49840_(world, pos, mainDrop);

            // 30% chance to drop an extra item from the same pool
            if (extraRandom.nextFloat() < 0.30f) {
                // Use a separate Random instance for extra drop
                ItemStack extraDrop;
                // This is drawn independently of the main drop, so the extra can repeat it.
                if (secondaryRandom.nextFloat() < 0.50f) { // 50% chance
                    // drop1 12.5%, drop2 37.5%
                    extraDrop = (secondaryRandom.nextFloat() < 0.25f) ? drop1 : drop2;
                } else {
                    // drop3 37.5%, drop4 12.5%
                    extraDrop = (secondaryRandom.nextFloat() < 0.75f) ? drop3 : drop4;
                }
                Block.m_49840_(world, pos, extraDrop.m_41777_());
            }
        }
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new HookedCowButchered2BlockEntity(pos, state);
    }

    @Override
    public ItemStack m_7397_(BlockGetter world, BlockPos pos, BlockState state) {
        return ItemStack.f_41583_; // Creative pick-block should not result in an item
    }

    /**
     * Both properties must be registered here, or setting them in the constructor and in m_6227_
     * fails.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Register both the facing direction and butchered stage in the block state
        pBuilder.m_61104_(FACING);
        pBuilder.m_61104_(BUTCHERED);
    }
}

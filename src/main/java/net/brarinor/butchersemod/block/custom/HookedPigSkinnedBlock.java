/*
 * Models a skinned pig carcass hanging under a block, which a player cuts apart in stages with a
 * knife, or with a sword when the config allows it. Each qualifying use raises the BUTCHERED
 * counter from 1 to 3. The use after that swaps in the HOOKED_PIG_BUTCHERED block with the same
 * facing, wears the tool and drops pork. Support is checked when the block is placed and again
 * whenever the block above changes, so the carcass breaks once it has no sturdy ceiling. The four
 * outline shapes are one model turned to each horizontal facing, and they also serve as the
 * collision shape.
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
import net.brarinor.butchersemod.block.entity.custom.HookedPigSkinnedBlockEntity;
import net.brarinor.butchersemod.config.ModConfig;
import net.brarinor.butchersemod.item.ModItems;
import net.brarinor.butchersemod.util.ModTags;

public class HookedPigSkinnedBlock extends Block implements EntityBlock {

    // Block state properties
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Stage counter limited to 1..3, and a fresh block starts at 1, so three qualifying uses
     * finish the carcass: 1→2, then 2→3, then the use at 3 converts it.
     */
    public static final IntegerProperty BUTCHERED = IntegerProperty.m_61631_("butchered", 1, 3);

    // Shapes for the hooked pig blocks, facing each cardinal direction
    private static final VoxelShape SHAPE_NORTH = Shapes.m_83124_(
            Block.m_49796_(7.0, 8.68297, 12.53912, 9.0, 14.68297, 13.53912),
            Block.m_49796_(7.0, 12.68297, 15.53912, 9.0, 14.68297, 16.53912),
            Block.m_49796_(7.0, 8.68297, 9.53912, 9.0, 10.68297, 10.53912),
            Block.m_49796_(7.0, 7.68297, 10.53912, 9.0, 8.68297, 12.53912),
            Block.m_49796_(7.0, 14.68297, 13.53912, 9.0, 15.68297, 15.53912),
            Block.m_49796_(4.0, 5.0, 3.0, 12.0, 13.0, 11.0),
            Block.m_49796_(6.0, 6.0, 2.0, 10.0, 9.0, 3.0),
            Block.m_49796_(3.0, -7.0, 9.0, 13.0, 9.0, 17.0),
            Block.m_49796_(3.0, -2.0, 5.0, 7.0, 4.0, 9.0),
            Block.m_49796_(9.0, -2.0, 5.0, 13.0, 4.0, 9.0),
            Block.m_49796_(9.0, -13.0, 11.0, 13.0, -7.0, 15.0),
            Block.m_49796_(3.0, -13.0, 11.0, 7.0, -7.0, 15.0)
    );

    /**
     * Same boxes as SHAPE_NORTH turned a quarter turn: each north box (x, z) maps to (16 - z, x),
     * so the first box's z range 12.53912..13.53912 becomes the x range 2.46088..3.46088.
     */
    private static final VoxelShape SHAPE_EAST = Shapes.m_83124_(
            Block.m_49796_(2.46088, 8.68297, 7.0, 3.46088, 14.68297, 9.0),
            Block.m_49796_(-0.53912, 12.68297, 7.0, 0.46088, 14.68297, 9.0),
            Block.m_49796_(5.46088, 8.68297, 7.0, 6.46088, 10.68297, 9.0),
            Block.m_49796_(3.46088, 7.68297, 7.0, 5.46088, 8.68297, 9.0),
            Block.m_49796_(0.46088, 14.68297, 7.0, 2.46088, 15.68297, 9.0),
            Block.m_49796_(5.0, 5.0, 4.0, 13.0, 13.0, 12.0),
            Block.m_49796_(13.0, 6.0, 6.0, 14.0, 9.0, 10.0),
            Block.m_49796_(-1.0, -7.0, 3.0, 7.0, 9.0, 13.0),
            Block.m_49796_(7.0, -2.0, 3.0, 11.0, 4.0, 7.0),
            Block.m_49796_(7.0, -2.0, 9.0, 11.0, 4.0, 13.0),
            Block.m_49796_(1.0, -13.0, 9.0, 5.0, -7.0, 13.0),
            Block.m_49796_(1.0, -13.0, 3.0, 5.0, -7.0, 7.0)
    );

    /**
     * Half turn of SHAPE_NORTH: z becomes 16 - z, and the off-centre leg boxes also swap sides on
     * x, so a leg column at 3..7 moves to 9..13.
     */
    private static final VoxelShape SHAPE_SOUTH = Shapes.m_83124_(
            Block.m_49796_(7.0, 8.68297, 2.46088, 9.0, 14.68297, 3.46088),
            Block.m_49796_(7.0, 12.68297, -0.53912, 9.0, 14.68297, 0.46088),
            Block.m_49796_(7.0, 8.68297, 5.46088, 9.0, 10.68297, 6.46088),
            Block.m_49796_(7.0, 7.68297, 3.46088, 9.0, 8.68297, 5.46088),
            Block.m_49796_(7.0, 14.68297, 0.46088, 9.0, 15.68297, 2.46088),
            Block.m_49796_(4.0, 5.0, 5.0, 12.0, 13.0, 13.0),
            Block.m_49796_(6.0, 6.0, 13.0, 10.0, 9.0, 14.0),
            Block.m_49796_(3.0, -7.0, -1.0, 13.0, 9.0, 7.0),
            Block.m_49796_(9.0, -2.0, 7.0, 13.0, 4.0, 11.0),
            Block.m_49796_(3.0, -2.0, 7.0, 7.0, 4.0, 11.0),
            Block.m_49796_(3.0, -13.0, 1.0, 7.0, -7.0, 5.0),
            Block.m_49796_(9.0, -13.0, 1.0, 13.0, -7.0, 5.0)
    );

    /**
     * Quarter turn the other way: north z values become x directly, so 12.53912..13.53912 stays as
     * the x range of the first box.
     */
    private static final VoxelShape SHAPE_WEST = Shapes.m_83124_(
            Block.m_49796_(12.53912, 8.68297, 7.0, 13.53912, 14.68297, 9.0),
            Block.m_49796_(15.53912, 12.68297, 7.0, 16.53912, 14.68297, 9.0),
            Block.m_49796_(9.53912, 8.68297, 7.0, 10.53912, 10.68297, 9.0),
            Block.m_49796_(10.53912, 7.68297, 7.0, 12.53912, 8.68297, 9.0),
            Block.m_49796_(13.53912, 14.68297, 7.0, 15.53912, 15.68297, 9.0),
            Block.m_49796_(3.0, 5.0, 4.0, 11.0, 13.0, 12.0),
            Block.m_49796_(2.0, 6.0, 6.0, 3.0, 9.0, 10.0),
            Block.m_49796_(9.0, -7.0, 3.0, 17.0, 9.0, 13.0),
            Block.m_49796_(5.0, -2.0, 9.0, 9.0, 4.0, 13.0),
            Block.m_49796_(5.0, -2.0, 3.0, 9.0, 4.0, 7.0),
            Block.m_49796_(11.0, -13.0, 3.0, 15.0, -7.0, 7.0),
            Block.m_49796_(11.0, -13.0, 9.0, 15.0, -7.0, 13.0)
    );

    // Constructor
    public HookedPigSkinnedBlock() {
        // Strength 1 with blast resistance 10; the no-occlusion setting keeps neighbouring faces
        // rendered, since the irregular model does not fill the cube.
        super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283765_).m_60918_(SoundType.f_56745_).m_60913_(1, 10f).m_60955_());
        // Every new state starts facing north at stage 1; placement then replaces the facing.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(BUTCHERED, 1));
    }

    // Check if the block can survive at the given position
    @Override
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        // Survival depends only on the block directly above, which must offer a sturdy bottom
        // face, so the carcass can only hang under a solid ceiling.
        BlockPos abovePos = pos.m_7494_();
        BlockState aboveState = world.m_8055_(abovePos);
        return aboveState.m_60783_(world, abovePos, Direction.DOWN);
    }

    // Get the state for placement
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The player's horizontal look direction is reversed, so the carcass faces back toward
        // whoever placed it; for example, placing while looking east gives FACING = WEST.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    // Get the shape of the block
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // FACING only holds horizontal directions, so the default branch is reached only for
        // NORTH.
        return switch (state.m_61143_(FACING)) {
            case EAST -> SHAPE_EAST;
            case WEST -> SHAPE_WEST;
            case SOUTH -> SHAPE_SOUTH;
            default -> SHAPE_NORTH;
        };
    }

    // Get the collision shape of the block
    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Reusing the outline shape means entities collide with the full hanging model, including
        // the part below this block's own cell.
        return m_5940_(state, world, pos, context);
    }

    // Handle block updates
    @Override
    public void m_6861_(BlockState state, Level world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // Runs only on the server and only when the update came from the block directly above;
        // changes beside or below cannot remove support, so they are ignored.
        if (!(world instanceof ServerLevel) || !pos.m_7494_().equals(fromPos)) {
            return;
        }

        // Check if the block above still supports this block
        BlockState aboveState = world.m_8055_(pos.m_7494_());
        if (!aboveState.m_60783_(world, pos.m_7494_(), Direction.DOWN)) {
            // Passing true makes the destroy call drop the block's loot instead of removing it
            // silently.
            world.m_46961_(pos, true); // Destroy the block if the lower face of the block above is not sturdy
        }
    }

    // Create a new block entity
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed carcass gets its own HookedPigSkinnedBlockEntity, bound to this position and
        // state.
        return new HookedPigSkinnedBlockEntity(pos, state);
    }

    // Handle player interaction
    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack itemInHand = player.m_21120_(hand);
        // A knife-tagged item always qualifies, and a sword-tagged item qualifies only while
        // canButcherWithSwords is on; anything else returns PASS, so the use falls through to
        // other interactions such as placing a held block.
        if (!itemInHand.m_204117_(ModTags.Items.KNIVES) && !(ModConfig.COMMON.canButcherWithSwords.get() && itemInHand.m_204117_(ItemTags.f_271388_))) {
            return InteractionResult.PASS;
        }

        int butchered = state.m_61143_(BUTCHERED);

        // Below the last stage a use only advances the counter and shows particles; tool wear and
        // drops wait for the final cut.
        if (butchered < 3) {
            // Flag 3 both notifies neighbours and sends the new state to clients, so the visible
            // stage updates at once.
            world.m_7731_(pos, state.m_61124_(BUTCHERED, butchered + 1), 3);
            if (world instanceof ServerLevel serverWorld) {
                spawnParticles(serverWorld, pos);
            }
        } else {
            // The replacement copies FACING so the butchered model keeps its orientation; its
            // other properties start from that block's defaults.
            BlockState butcheredBlockState = ModBlocks.HOOKED_PIG_BUTCHERED.get().m_49966_().m_61124_(FACING, state.m_61143_(FACING));
            world.m_7731_(pos, butcheredBlockState, 3);
            // Creative players take no tool wear. Otherwise the final cut costs 2 durability, and
            // if that breaks the tool, the break effect plays for the hand that held it.
            if (!player.m_7500_()) {
                itemInHand.m_41622_(2, player, entity -> entity.m_21190_(hand));
            }
            if (world instanceof ServerLevel serverWorld) {
                spawnParticles(serverWorld, pos);
            }
            dropPigPork(world, pos);
        }

        // SUCCESS is returned for every qualifying tool use, whether it advanced the stage or
        // finished the carcass.
        return InteractionResult.SUCCESS;
    }

    // Spawn particles when interacting with the block
    private void spawnParticles(ServerLevel world, BlockPos pos) {
        ItemStack particleItem = new ItemStack(ModBlocks.PIG_SKINNED_CARCASS.get().m_5456_());
        // Five batches of 10 give 50 item particles per use, centred half a block in and one block
        // up, spread by 0.2, 0.5 and 0.2 on x, y and z at speed 0.02.
        for (int i = 0; i < 5; i++) {
            world.m_8767_(new ItemParticleOption(ParticleTypes.f_123752_, particleItem),
                    pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5,
                    10, 0.2, 0.5, 0.2, 0.02);
        }
    }

    // Drop pork items
    private void dropPigPork(Level world, BlockPos pos) {
        // Each bonus roll has its own Random, and both are created fresh on every call.
        Random mainRandom = new Random();
        Random secondaryRandom = new Random();
        ItemStack mainDrop = new ItemStack(ModItems.RAW_PORK_BLADE_SHOULDER.get());
        ItemStack secondaryDrop = new ItemStack(ModItems.RAW_PORK_ARM_SHOULDER.get());

        // With vanilla loot on, the drop is one porkchop plus a 10% chance and a 30% chance of one
        // more each, so 1 to 3 porkchops and 1.4 on average.
        if (ModConfig.COMMON.butcheringCarcassesDropsVanillaLoot.get()) {
            Block.m_49840_(world, pos, Items.f_42485_.m_7968_());
            if (mainRandom.nextFloat() < 0.1f) {
                Block.m_49840_(world, pos, Items.f_42485_.m_7968_());
            }
            if (secondaryRandom.nextFloat() < 0.3f) {
                Block.m_49840_(world, pos, Items.f_42485_.m_7968_());
            }
        } else {
            // Mod loot uses the same odds: one blade shoulder always, a second blade shoulder at
            // 10% and an arm shoulder at 30%. For example, rolls of 0.05 then 0.5 give two blade
            // shoulders and no arm shoulder.
            Block.m_49840_(world, pos, mainDrop);
            if (mainRandom.nextFloat() < 0.1f) {
                // A separate stack, so the two dropped entities do not share one stack
                Block.m_49840_(world, pos, new ItemStack(ModItems.RAW_PORK_BLADE_SHOULDER.get()));
            }
            if (secondaryRandom.nextFloat() < 0.3f) {
                Block.m_49840_(world, pos, secondaryDrop);
            }
        }
    }

    // Get the clone item stack
    @Override
    public ItemStack m_7397_(BlockGetter world, BlockPos pos, BlockState state) {
        // Returning the empty stack means pick-block on this carcass yields no item.
        return ItemStack.f_41583_;
    }

    // Create block state definition
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be added here, or the FACING and BUTCHERED values set in the
        // constructor and at placement would not exist on the state.
        builder.m_61104_(FACING);
        builder.m_61104_(BUTCHERED);
    }
}

/*
 * Tracks cuts on a hooked pig carcass in its BUTCHERED state and replaces it with the HOOK block
 * on the cut made at the last stage. m_6227_ first checks the held item. It then writes the next
 * state back with FACING kept, spawns particles on a ServerLevel, and on the last cut calls
 * dropPigPork for the meat. Placement (m_7898_) and neighbour updates (m_6861_) use the same test
 * against the state above for its DOWN face. Both shape methods read one per-facing table.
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
import net.brarinor.butchersemod.block.entity.custom.HookedPigButchered3BlockEntity;
import net.brarinor.butchersemod.config.ModConfig;
import net.brarinor.butchersemod.item.ModItems;
import net.brarinor.butchersemod.util.ModTags;

public class HookedPigButchered3Block extends Block implements EntityBlock {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Counts cuts from 1 to 3. m_6227_ moves 1 to 2 and 2 to 3, and a cut at 3 replaces the block,
     * so three cuts in all clear it. The butchered < 3 guard keeps every value written inside the
     * range, since the largest is 2 + 1.
     */
    public static final IntegerProperty BUTCHERED = IntegerProperty.m_61631_("butchered", 1, 3);

    // Shapes for each facing
    private static final VoxelShape SHAPE_NORTH = Shapes.m_83124_(
            m_49796_(7, 8.68297, 12.53912, 9, 14.68297, 13.53912),
            m_49796_(7, 12.68297, 15.53912, 9, 14.68297, 16.53912),
            m_49796_(7, 8.68297, 9.53912, 9, 10.68297, 10.53912),
            m_49796_(7, 7.68297, 10.53912, 9, 8.68297, 12.53912),
            m_49796_(7, 14.68297, 13.53912, 9, 15.68297, 15.53912),
            m_49796_(6, -7, 9, 11, 9, 17)
    );

    /**
     * EAST is NORTH turned: 16 minus each NORTH z bound becomes x, and NORTH x becomes z. So the
     * body box's z 9 to 17 becomes x -1 to 7, and its x 6 to 11 stays 6 to 11 as z. Edits to one
     * shape must be carried into all four.
     */
    private static final VoxelShape SHAPE_EAST = Shapes.m_83124_(
            m_49796_(2.46088, 8.68297, 7, 3.46088, 14.68297, 9),
            m_49796_(-0.53912, 12.68297, 7, 0.46088, 14.68297, 9),
            m_49796_(5.46088, 8.68297, 7, 6.46088, 10.68297, 9),
            m_49796_(3.46088, 7.68297, 7, 5.46088, 8.68297, 9),
            m_49796_(0.46088, 14.68297, 7, 2.46088, 15.68297, 9),
            m_49796_(-1, -7, 6, 7, 9, 11)
    );

    /**
     * SOUTH mirrors NORTH on both horizontal axes, so the body box's x 6 to 11 becomes 5 to 10 and
     * its z 9 to 17 becomes -1 to 7.
     */
    private static final VoxelShape SHAPE_SOUTH = Shapes.m_83124_(
            m_49796_(7, 8.68297, 2.46088, 9, 14.68297, 3.46088),
            m_49796_(7, 12.68297, -0.53912, 9, 14.68297, 0.46088),
            m_49796_(7, 8.68297, 5.46088, 9, 10.68297, 6.46088),
            m_49796_(7, 7.68297, 3.46088, 9, 8.68297, 5.46088),
            m_49796_(7, 14.68297, 0.46088, 9, 15.68297, 2.46088),
            m_49796_(5, -7, -1, 10, 9, 7)
    );

    /**
     * WEST takes NORTH's z range directly as x and mirrors x into z, so the body box spans x 9 to
     * 17 and z 5 to 10, opposite to EAST.
     */
    private static final VoxelShape SHAPE_WEST = Shapes.m_83124_(
            m_49796_(12.53912, 8.68297, 7, 13.53912, 14.68297, 9),
            m_49796_(15.53912, 12.68297, 7, 16.53912, 14.68297, 9),
            m_49796_(9.53912, 8.68297, 7, 10.53912, 10.68297, 9),
            m_49796_(10.53912, 7.68297, 7, 12.53912, 8.68297, 9),
            m_49796_(13.53912, 14.68297, 7, 15.53912, 15.68297, 9),
            m_49796_(9, -7, 5, 17, 9, 10)
    );

    public HookedPigButchered3Block() {
        super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283765_)
                .m_60918_(SoundType.f_56745_)
                .m_60913_(1.0f, 10.0f)
                .m_60955_());
        // The default state is FACING NORTH and BUTCHERED 1; m_5573_ builds on it, so every placed
        // carcass starts counting at 1.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(BUTCHERED, 1));
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        // Placement is allowed only when the state at abovePos passes its DOWN-face test; m_6861_
        // repeats this test so a block that loses it later is broken.
        BlockPos abovePos = pos.m_7494_();
        BlockState aboveState = world.m_8055_(abovePos);
        return aboveState.m_60783_(world, abovePos, Direction.DOWN);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Starts from the default state, so BUTCHERED is 1, and only FACING is taken from the
        // context through m_122424_.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Any FACING other than SOUTH, EAST or WEST, NORTH included, falls to SHAPE_NORTH.
        return switch (state.m_61143_(FACING)) {
            case SOUTH -> SHAPE_SOUTH;
            case EAST -> SHAPE_EAST;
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
        // Client levels return at once; the support test and any break run only on a ServerLevel.
        if (!(world instanceof ServerLevel)) return;
        // Changes from every other neighbour are ignored, so only an update at the position that
        // m_7898_ reads can break the block.
        if (pos.m_7494_().equals(fromPos)) {
            BlockState supportState = world.m_8055_(pos.m_7494_());

            if (!supportState.m_60783_(world, pos.m_7494_(), Direction.DOWN)) {
                // Reached only when the state above, re-read after the change, fails the same
                // DOWN-face test as m_7898_.
                world.m_46961_(pos, true);
            }
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack itemInHand = player.m_21120_(hand);

        // A KNIVES item passes whatever the config says. An item in ItemTags.f_271388_ passes only
        // when canButcherWithSwords is true. Anything else, an empty hand included, returns PASS
        // with the state unchanged.
        if (!itemInHand.m_204117_(ModTags.Items.KNIVES) && (!ModConfig.COMMON.canButcherWithSwords.get() || !itemInHand.m_204117_(ItemTags.f_271388_))) {
            return InteractionResult.PASS; // neither a knife nor an allowed sword
        }

        int butchered = state.m_61143_(BUTCHERED);

        // At stages 1 and 2 a cut only raises BUTCHERED by one: no drops and no tool call happen
        // here.
        if (butchered < 3) {
            world.m_7731_(pos, state.m_61124_(BUTCHERED, butchered + 1), 3);
            if (world instanceof ServerLevel serverWorld) {
                spawnParticles(serverWorld, pos);
            }
        } else {
            // The hook's default state takes this block's FACING, so the replacement keeps the
            // orientation.
            BlockState hookState = ModBlocks.HOOK.get().m_49966_()
                    .m_61124_(FACING, state.m_61143_(FACING));

            world.m_7731_(pos, hookState, 3);
            // The call with 2 runs only on this final cut and only when player.m_7500_() is false.
            if (!player.m_7500_()) {
                itemInHand.m_41622_(2, player, p -> p.m_21190_(hand));
            }

            if (world instanceof ServerLevel serverWorld) {
                spawnParticles(serverWorld, pos);
            }
            // Drops happen after the state change, on the server only. Particles are spawned only on
            // the server, which sends them to clients.
            dropPigPork(world, pos);
        }

        // Every interaction that gets past the tool check reports SUCCESS, whether it advanced the
        // stage or replaced the block.
        return InteractionResult.SUCCESS;
    }

    /**
     * Five calls of 10 particles each, 50 item-crack particles of the skinned carcass item. They
     * centre on the block's top face, one block up, with a spread of 0.2 horizontally and 0.5
     * vertically.
     */
    private void spawnParticles(ServerLevel world, BlockPos pos) {
        // One ItemStack of the skinned carcass block's item is shared by all five particle calls.
        ItemStack particleItem = new ItemStack(ModBlocks.PIG_SKINNED_CARCASS.get().m_5456_());
        for (int i = 0; i < 5; i++) {
            world.m_8767_(new ItemParticleOption(ParticleTypes.f_123752_, particleItem),
                    pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5,
                    10, 0.2, 0.5, 0.2, 0.02);
        }
    }

    /**
     * With butcheringCarcassesDropsVanillaLoot on, one Items.f_42485_ stack always drops and a
     * second drops with a 30% chance. Otherwise one cut always drops, and a second drops with a
     * 30% chance. Each cut is picked the same way: flank about 1/3 of the time, and of the other
     * 2/3, loin a third and spare rib two thirds. So loin comes out at about 0.222 and spare rib
     * at about 0.444.
     */
    private void dropPigPork(Level world, BlockPos pos) {
        // mainRandom picks the main cut, extraRandom decides whether a second item drops in either
        // branch, and secondaryRandom picks the second cut.
        Random mainRandom = new Random();
        Random extraRandom = new Random();
        Random secondaryRandom = new Random();

        ItemStack drop1 = new ItemStack(ModItems.RAW_PORK_LOIN.get());
        ItemStack drop2 = new ItemStack(ModItems.RAW_PORK_SPARE_RIB.get());
        ItemStack drop3 = new ItemStack(ModItems.RAW_PORK_FLANK.get());

        if (ModConfig.COMMON.butcheringCarcassesDropsVanillaLoot.get()) {
            Block.m_49840_(world, pos, Items.f_42485_.m_7968_());
            if (extraRandom.nextFloat() < 0.3f) {
                Block.m_49840_(world, pos, Items.f_42485_.m_7968_());
            }
        } else {
            ItemStack main;
            // With a first roll of 0.5 (below 0.666666) and a second of 0.2 (below 0.333333), the
            // result is loin. A first roll of 0.7 gives flank with no second roll.
            if (mainRandom.nextFloat() < 0.666666f) {
                main = mainRandom.nextFloat() < 0.333333f ? drop1 : drop2;
            } else {
                main = drop3;
            }

            Block.m_49840_(world, pos, main);

            if (extraRandom.nextFloat() < 0.3f) {
                ItemStack secondary;
                if (secondaryRandom.nextFloat() < 0.666666f) {
                    secondary = secondaryRandom.nextFloat() < 0.333333f ? drop1 : drop2;
                } else {
                    secondary = drop3;
                }

                // The secondary drop may be the same stack as the main drop, so a copy is dropped
                Block.m_49840_(world, pos, secondary.m_41777_());
            }
        }
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed instance gets a new HookedPigButchered3BlockEntity bound to its own position
        // and state.
        return new HookedPigButchered3BlockEntity(pos, state);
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

/*
 * Defines a hung cow carcass whose state holds FACING and a BUTCHERED counter from 1 to 4, with
 * m_142194_ creating a HookedCowBlockEntity for each position. m_6227_ accepts items tagged
 * ModTags.Items.KNIVES, or items in ItemTags.f_271388_ when canButcherWithSwords is on; each use
 * below 4 raises BUTCHERED by one and spawns particles, and a use at 4 swaps in HOOKED_COW_SKINNED
 * with the same FACING, damages the tool and calls dropCowHide. Support is read from the state at
 * pos.m_7494_() in both m_7898_ and m_6861_, the latter breaking the block on a ServerLevel when
 * that neighbour stops supporting it. Four precomputed multi-box shapes, one per FACING, serve as
 * both m_5940_ and m_5939_.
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
import net.brarinor.butchersemod.block.entity.custom.HookedCowBlockEntity;
import net.brarinor.butchersemod.config.ModConfig;
import net.brarinor.butchersemod.item.ModItems;
import net.brarinor.butchersemod.util.ModTags;

/**
 *      Cow carcass hanging on a hook, backed by its own block entity. Using a knife (or a sword, if the config
 *      allows it) advances the butchering stage; after the last stage the carcass turns into the skinned variant
 *      and drops hide.
 */
public class HookedCowBlock extends Block implements EntityBlock {
    public HookedCowBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283748_).m_60918_(SoundType.f_56745_).m_60913_(1.0f, 10.0f).m_60955_());
        // BUTCHERED starts at 1, its lowest value, so a fresh carcass needs four qualifying uses
        // to reach the skinned block.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(BUTCHERED, 1));
    }

    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        BlockPos abovePos = pos.m_7494_();
        BlockState aboveState = world.m_8055_(abovePos);
        // Supported only if the state at pos.m_7494_() reports m_60783_ for Direction.DOWN.
        return aboveState.m_60783_(world, abovePos, Direction.DOWN);
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // Only FACING is set; BUTCHERED stays at the default of 1.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The default branch reuses SHAPE_NORTH.
        return switch (state.m_61143_(FACING)) {
            case NORTH -> SHAPE_NORTH;
            case SOUTH -> SHAPE_SOUTH;
            case WEST -> SHAPE_WEST;
            case EAST -> SHAPE_EAST;
            default -> SHAPE_NORTH;
        };
    }

    public VoxelShape m_5939_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Returns the same per-facing shape as m_5940_.
        return this.m_5940_(state, world, pos, context);
    }

    // Breaks the block on the server when the block above no longer supports it
    public void m_6861_(BlockState state, Level world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // Acts only on a ServerLevel and only when the changed neighbour is pos.m_7494_(); changes
        // on other sides never break the block.
        if (world instanceof ServerLevel && pos.m_7494_().equals(fromPos)) {
            BlockState aboveState = world.m_8055_(pos.m_7494_());
            if (!aboveState.m_60783_(world, pos.m_7494_(), Direction.DOWN)) {
                // Passing true to m_46961_ removes the block at pos.
                world.m_46961_(pos, true);
            }
        }
    }

    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed carcass gets its own new HookedCowBlockEntity.
        return new HookedCowBlockEntity(pos, state);
    }

    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack itemInHand = player.m_21120_(hand);

        // Continues for any item tagged KNIVES; an item in ItemTags.f_271388_ continues only when
        // canButcherWithSwords is true, and every other item returns PASS.
        if (!itemInHand.m_204117_(ModTags.Items.KNIVES) && (!ModConfig.COMMON.canButcherWithSwords.get() || !itemInHand.m_204117_(ItemTags.f_271388_))){
            return InteractionResult.PASS;
        }

        int butchered = state.m_61143_(BUTCHERED);
        if (butchered < 4) {
            // E.g. at BUTCHERED 3 this writes 4, and the next use takes the else branch; the tool
            // takes no damage on these steps.
            world.m_7731_(pos, state.m_61124_(BUTCHERED, butchered + 1), 3);

            // Particles are sent only when world is a ServerLevel.
            if (world instanceof ServerLevel serverWorld) {
                spawnParticles(serverWorld, pos);
            }
        }
        else {
            // The skinned block's default state receives this block's FACING value through this
            // class's FACING property.
            BlockState skinnedBlockState = ModBlocks.HOOKED_COW_SKINNED.get().m_49966_()
                    .m_61124_(FACING, state.m_61143_(FACING));

            world.m_7731_(pos, skinnedBlockState, 3);

            if (!player.m_7500_()) {
                // The tool loses 1 durability only on this final step and only when m_7500_ is
                // false; the lambda calls m_21190_ with the used hand.
                itemInHand.m_41622_(1, player, p -> p.m_21190_(hand));
            }

            if (world instanceof ServerLevel serverWorld) {
                spawnParticles(serverWorld, pos);
            }

            // Runs after the state swap, dropping at the same position.
            dropCowHide(world, pos);
        }

        // Both branches report SUCCESS for any knife or allowed sword.
        return InteractionResult.SUCCESS;
    }

    private void spawnParticles(ServerLevel world, BlockPos pos) {
        // The particles use the cow carcass item, not the tool.
        ItemStack particleItem = new ItemStack(ModBlocks.COW_CARCASS.get().m_5456_());

        // Five calls with a count of 10 each request 50 particles centred at x+0.5, y+1, z+0.5,
        // with spreads 0.2, 0.5, 0.2 and speed 0.02.
        for (int i = 0; i < 5; i++)
            world.m_8767_(new ItemParticleOption(ParticleTypes.f_123752_, particleItem),
                    pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5,
                    10, 0.2d, 0.5d, 0.2d, 0.02d);
    }

    // Drops one hide (or leather, if configured) and a second one with a 30% chance
    private void dropCowHide(Level world, BlockPos pos) {
        // A new Random is created on every call.
        Random random = new Random();
        ItemStack drop = new ItemStack(ModItems.COW_HIDE.get());

        // When this config is on, Items.f_42454_ drops in place of the hide, with the same
        // one-plus-chance pattern.
        if (ModConfig.COMMON.butcheringCarcassesDropsVanillaLoot.get()) {
            Block.m_49840_(world, pos, Items.f_42454_.m_7968_());

            float dropChance = random.nextFloat();

            // nextFloat is in [0,1), so a roll of e.g. 0.25 adds a second drop while 0.3 or above
            // does not.
            if (dropChance < 0.3f)
                Block.m_49840_(world, pos, Items.f_42454_.m_7968_());
        }
        else {
            Block.m_49840_(world, pos, drop);

            float dropChance = random.nextFloat();

            if (dropChance < 0.3f)
                Block.m_49840_(world, pos, drop.m_41777_());
        }
    }

    public ItemStack m_7397_(BlockGetter world, BlockPos pos, BlockState state) {
        // Returns the shared ItemStack.f_41583_ for every position and state.
        return ItemStack.f_41583_;
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
        // Both properties must be registered before the constructor sets their defaults.
        builder.m_61104_(BUTCHERED);
    }

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Range 1 to 4 inclusive; m_6227_ never writes past 4, since it increments only below 4.
     */
    public static final IntegerProperty BUTCHERED = IntegerProperty.m_61631_("butchered", 1, 4);
    /**
     * Ten boxes in pixel units joined by Shapes.m_83124_; some lie outside 0 to 16, e.g. y down to
     * -10.12, so the shape reaches into the cell below.
     */
    private static final VoxelShape SHAPE_NORTH = Shapes.m_83124_(
            Block.m_49796_(7, 8.68, 12.54, 9, 14.68, 13.54),
            Block.m_49796_(7, 12.68, 15.54, 9, 14.68, 16.54),
            Block.m_49796_(7, 8.68, 9.54, 9, 10.68, 10.54),
            Block.m_49796_(7, 7.68, 10.54, 9, 8.68, 12.54),
            Block.m_49796_(7, 14.68, 13.54, 9, 15.68, 15.54),
            Block.m_49796_(4, 7.1, 2.26, 12, 15.1, 8.26),
            Block.m_49796_(12, 13.1, 4.26, 13, 16.1, 5.26),
            Block.m_49796_(3, 13.1, 4.26, 4, 16.1, 5.26),
            Block.m_49796_(2, -10.12, 6.87, 14, 7.87, 16.87),
            Block.m_49796_(2.1, -6.78, 5.39, 6.1, 5.22, 9.39)
    );
    /**
     * The north boxes rotated about the cell's vertical axis; e.g. north x 7..9, z 12.54..13.54
     * becomes x 2.46..3.46, z 7..9 here.
     */
    private static final VoxelShape SHAPE_EAST = Shapes.m_83124_(
            Block.m_49796_(2.46, 8.68, 7, 3.46, 14.68, 9),
            Block.m_49796_(-0.54, 12.68, 7, 0.46, 14.68, 9),
            Block.m_49796_(5.46, 8.68, 7, 6.46, 10.68, 9),
            Block.m_49796_(3.46, 7.68, 7, 5.46, 8.68, 9),
            Block.m_49796_(0.46, 14.68, 7, 2.46, 15.68, 9),
            Block.m_49796_(7.74, 7.1, 4, 13.74, 15.1, 12),
            Block.m_49796_(10.74, 13.1, 3, 11.74, 16.1, 4),
            Block.m_49796_(10.74, 13.1, 12, 11.74, 16.1, 13),
            Block.m_49796_(-0.87, -10.12, 2, 9.13, 7.87, 14),
            Block.m_49796_(6.61, -6.78, 2.1, 10.61, 5.22, 6.1)
    );
    /**
     * The north boxes turned by half a turn: x 7..9, z 12.54..13.54 becomes x 7..9, z 2.46..3.46,
     * and x 2.1..6.1 becomes 9.9..13.9.
     */
    private static final VoxelShape SHAPE_SOUTH = Shapes.m_83124_(
            Block.m_49796_(7, 8.68, 2.46, 9, 14.68, 3.46),
            Block.m_49796_(7, 12.68, -0.54, 9, 14.68, 0.46),
            Block.m_49796_(7, 8.68, 5.46, 9, 10.68, 6.46),
            Block.m_49796_(7, 7.68, 3.46, 9, 8.68, 5.46),
            Block.m_49796_(7, 14.68, 0.46, 9, 15.68, 2.46),
            Block.m_49796_(4, 7.1, 7.74, 12, 15.1, 13.74),
            Block.m_49796_(3, 13.1, 10.74, 4, 16.1, 11.74),
            Block.m_49796_(12, 13.1, 10.74, 13, 16.1, 11.74),
            Block.m_49796_(2, -10.12, -0.87, 14, 7.87, 9.13),
            Block.m_49796_(9.9, -6.78, 6.61, 13.9, 5.22, 10.61)
    );
    /**
     * The north boxes turned the other way from east: north z 12.54..13.54 becomes x 12.54..13.54,
     * and x 7..9 becomes z 7..9.
     */
    private static final VoxelShape SHAPE_WEST = Shapes.m_83124_(
            Block.m_49796_(12.54, 8.68, 7, 13.54, 14.68, 9),
            Block.m_49796_(15.54, 12.68, 7, 16.54, 14.68, 9),
            Block.m_49796_(9.54, 8.68, 7, 10.54, 10.68, 9),
            Block.m_49796_(10.54, 7.68, 7, 12.54, 8.68, 9),
            Block.m_49796_(13.54, 14.68, 7, 15.54, 15.68, 9),
            Block.m_49796_(2.26, 7.1, 4, 8.26, 15.1, 12),
            Block.m_49796_(4.26, 13.1, 12, 5.26, 16.1, 13),
            Block.m_49796_(4.26, 13.1, 3, 5.26, 16.1, 4),
            Block.m_49796_(6.87, -10.12, 2, 16.87, 7.87, 14),
            Block.m_49796_(5.39, -6.78, 9.9, 9.39, 5.22, 13.9)
    );
}

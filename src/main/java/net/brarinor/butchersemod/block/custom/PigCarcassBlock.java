/*
 * Models a whole pig carcass that a player skins in stages with a knife, or with a sword when the
 * config allows it. BUTCHERED climbs from 1 to 4 with each qualifying use. The use after that
 * replaces the block with PIG_SKINNED_CARCASS in the same facing, wears the tool by 1 and, unless
 * vanilla loot is configured, drops a pig hide. The block lets light through and has an empty
 * visual shape, while its outline shape follows the facing chosen at placement and kept through
 * rotation and mirroring. Menu and block-event requests go to the PigCarcassBlockEntity created
 * for each carcass.
 */
package net.brarinor.butchersemod.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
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
import net.brarinor.butchersemod.block.entity.custom.PigCarcassBlockEntity;
import net.brarinor.butchersemod.config.ModConfig;
import net.brarinor.butchersemod.item.ModItems;
import net.brarinor.butchersemod.util.ModTags;

public class PigCarcassBlock extends Block implements EntityBlock {

    // Block state properties
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Stage counter 1..4, so four uses finish skinning: 1→2, 2→3 and 3→4, then the use at 4
     * converts the block.
     */
    public static final IntegerProperty BUTCHERED = IntegerProperty.m_61631_("butchered", 1, 4);

    // Shapes for the pig carcass blocks, facing each cardinal direction
    private static final VoxelShape SHAPE_SOUTH = Shapes.m_83124_(
            Block.m_49796_(0.64286, 0.35714, -5.0, 6.64286, 4.35714, -1.0),
            Block.m_49796_(0.64286, 6.35714, -5.0, 6.64286, 10.35714, -1.0),
            Block.m_49796_(0.64286, 0.35714, 7.0, 6.64286, 4.35714, 11.0),
            Block.m_49796_(0.64286, 6.35714, 7.0, 6.64286, 10.35714, 11.0),
            Block.m_49796_(8.64286, 1.35714, 10.0, 16.64286, 9.35714, 18.0),
            Block.m_49796_(9.64286, 3.35714, 18.0, 12.64286, 7.35714, 19.0),
            Block.m_49796_(6.64286, 0.35714, -4.0, 14.64286, 10.35714, 12.0)
    );

    private static final VoxelShape SHAPE_WEST = Shapes.m_83124_(
            Block.m_49796_(5.0, 0.35714, 0.64286, 9.0, 4.35714, 6.64286),
            Block.m_49796_(5.0, 6.35714, 0.64286, 9.0, 10.35714, 6.64286),
            Block.m_49796_(17.0, 0.35714, 0.64286, 21.0, 4.35714, 6.64286),
            Block.m_49796_(17.0, 6.35714, 0.64286, 21.0, 10.35714, 6.64286),
            Block.m_49796_(-2.0, 1.35714, 8.64286, 6.0, 9.35714, 16.64286),
            Block.m_49796_(-3.0, 3.35714, 9.64286, -2.0, 7.35714, 12.64286),
            Block.m_49796_(4.0, 0.35714, 6.64286, 20.0, 10.35714, 14.64286)
    );

    private static final VoxelShape SHAPE_NORTH = Shapes.m_83124_(
            Block.m_49796_(9.35714, 0.35714, 17.0, 15.35714, 4.35714, 21.0),
            Block.m_49796_(9.35714, 6.35714, 17.0, 15.35714, 10.35714, 21.0),
            Block.m_49796_(9.35714, 0.35714, 5.0, 15.35714, 4.35714, 9.0),
            Block.m_49796_(9.35714, 6.35714, 5.0, 15.35714, 10.35714, 9.0),
            Block.m_49796_(-0.64286, 1.35714, -2.0, 7.35714, 9.35714, 6.0),
            Block.m_49796_(3.35714, 3.35714, -3.0, 6.35714, 7.35714, -2.0),
            Block.m_49796_(1.35714, 0.35714, 4.0, 9.35714, 10.35714, 20.0)
    );

    private static final VoxelShape SHAPE_EAST = Shapes.m_83124_(
            Block.m_49796_(-5.0, 0.35714, 9.35714, -1.0, 4.35714, 15.35714),
            Block.m_49796_(-5.0, 6.35714, 9.35714, -1.0, 10.35714, 15.35714),
            Block.m_49796_(7.0, 0.35714, 9.35714, 11.0, 4.35714, 15.35714),
            Block.m_49796_(7.0, 6.35714, 9.35714, 11.0, 10.35714, 15.35714),
            Block.m_49796_(10.0, 1.35714, -0.64286, 18.0, 9.35714, 7.35714),
            Block.m_49796_(18.0, 3.35714, 3.35714, 19.0, 7.35714, 6.35714),
            Block.m_49796_(-4.0, 0.35714, 1.35714, 12.0, 10.35714, 9.35714)
    );

    // Constructor
    public PigCarcassBlock() {
        // Strength 1 and resistance 10; the last predicate returns false for every state, level
        // and position.
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283765_)
                .m_60918_(SoundType.f_56745_)
                .m_60913_(1, 10f)
                .m_60955_()
                .m_60924_((state, level, pos) -> false));
        // The default state faces north at stage 1; any other facing comes from placement or
        // rotation.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(BUTCHERED, 1));
    }

    // Lighting and visual shape properties
    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        // Returning true here, together with a light block value of 0, lets light pass through the
        // carcass instead of being blocked by its cell.
        return true;
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 0;
    }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The visual shape is empty even though the outline shape is not, so only the per-facing
        // boxes give the block any extent.
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Outline boxes are picked by the stored facing, which holds one of the four horizontal
        // directions.
        return switch (state.m_61143_(FACING)) {
            case SOUTH -> SHAPE_SOUTH;
            case WEST -> SHAPE_WEST;
            case NORTH -> SHAPE_NORTH;
            case EAST -> SHAPE_EAST;
            default -> null;
        };
    }

    // Player interaction
    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack itemInHand = player.m_21120_(hand);
        // A knife-tagged item always qualifies, and a sword-tagged item only while
        // canButcherWithSwords is on; anything else returns PASS so other interactions can run.
        if (!itemInHand.m_204117_(ModTags.Items.KNIVES) && !(ModConfig.COMMON.canButcherWithSwords.get() && itemInHand.m_204117_(ItemTags.f_271388_))) {
            return InteractionResult.PASS;
        }

        int progress = state.m_61143_(BUTCHERED);
        // Stages below 4 only advance the counter and show particles; the tool is not worn until
        // the final use.
        if (progress < 4) {
            BlockState newState = state.m_61124_(BUTCHERED, progress + 1);
            world.m_7731_(pos, newState, 3);
            if (world instanceof ServerLevel serverWorld) {
                spawnParticles(serverWorld, pos);
            }
        } else {
            // The new block keeps this carcass's FACING, so the skinned model lines up with the
            // one it replaces.
            BlockState skinnedBlockState = ModBlocks.PIG_SKINNED_CARCASS.get().m_49966_().m_61124_(FACING, state.m_61143_(FACING));
            world.m_7731_(pos, skinnedBlockState, 3);
            if (!player.m_7500_()) {
                // Skinning costs 1 durability, half of the final cut on the hooked carcass, and
                // creative players pay nothing.
                itemInHand.m_41622_(1, player, entity -> entity.m_21190_(hand));
            }
            if (world instanceof ServerLevel serverWorld) {
                spawnParticles(serverWorld, pos);
            }
            // With vanilla loot configured, this stage drops nothing; the hide appears only under
            // the mod's own loot.
            if (!ModConfig.COMMON.butcheringCarcassesDropsVanillaLoot.get()){
                dropPigHide(world, pos);
            }
        }
        return InteractionResult.SUCCESS;
    }

    private void spawnParticles(ServerLevel world, BlockPos pos) {
        // Particles use the PIG_CARCASS item; five batches of 10 give 50 per use, centred one
        // block above the middle of the cell.
        ItemStack particleItem = new ItemStack(ModBlocks.PIG_CARCASS.get().m_5456_());
        for (int i = 0; i < 5; i++) {
            world.m_8767_(new ItemParticleOption(ParticleTypes.f_123752_, particleItem),
                    pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5,
                    10, 0.2, 0.5, 0.2, 0.02);
        }
    }

    private void dropPigHide(Level world, BlockPos pos) {
        // Exactly one hide per finished skinning, with no random bonus.
        ItemStack drop = new ItemStack(ModItems.PIG_HIDE.get());
        Block.m_49840_(world, pos, drop);
    }

    // Block state definition
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be added here for the constructor and placement to set them.
        builder.m_61104_(FACING);
        builder.m_61104_(BUTCHERED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The carcass is turned a quarter turn clockwise from the placer's look direction; for
        // example, looking north gives FACING = EAST, so it lies sideways across the player's
        // view.
        Direction playerFacing = context.m_8125_();
        Direction rightFacing = playerFacing.m_122427_();
        return this.m_49966_().m_61124_(FACING, rightFacing);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        // Rotation turns the stored facing, so a clockwise quarter turn makes NORTH into EAST.
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        // The mirror becomes a rotation for the current facing, applied through the state, which
        // leads back into the rotate override above; the facing either reverses or stays the same.
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
        // Returns the block entity when it implements MenuProvider and null otherwise, so whether
        // a menu opens depends wholly on the block entity.
        BlockEntity tileEntity = worldIn.m_7702_(pos);
        return tileEntity instanceof MenuProvider ? (MenuProvider) tileEntity : null;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each carcass gets its own PigCarcassBlockEntity, bound to this position and state.
        return new PigCarcassBlockEntity(pos, state);
    }

    @Override
    public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
        // The base call's result is not used; this returns true only when a block entity exists
        // here and accepts the event id and parameter.
        super.m_8133_(state, world, pos, eventID, eventParam);
        BlockEntity blockEntity = world.m_7702_(pos);
        return blockEntity != null && blockEntity.m_7531_(eventID, eventParam);
    }
}

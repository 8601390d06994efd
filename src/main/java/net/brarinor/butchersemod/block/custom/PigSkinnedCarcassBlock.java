/*
 * Models a skinned pig carcass as a block that is cut down in three stages and then removed,
 * dropping one random cut. The state holds a horizontal facing and a BUTCHERED stage from 1 to 3.
 * Placement, rotation and mirroring change only the facing, while the use handler advances the
 * stage. Each cut with a knife, or with a sword when the config allows it, raises the stage and
 * sends item particles from the server. A cut at stage 3 replaces the block with air, wears the
 * tool outside creative mode, and drops an item picked from a tag of pork cuts. A block entity is
 * created for each position, and block events and menu lookups are passed to it.
 */
package net.brarinor.butchersemod.block.custom;

import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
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
import net.brarinor.butchersemod.block.entity.custom.PigSkinnedCarcassBlockEntity;
import net.brarinor.butchersemod.config.ModConfig;
import net.brarinor.butchersemod.util.ModTags;

public class PigSkinnedCarcassBlock extends Block implements EntityBlock {

    /**
     * Reuses the standard horizontal facing property, so the switch in the outline shape only ever
     * sees the four horizontal directions.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Cutting stage, from 1 to 3 inclusive. The use handler removes the block rather than raising
     * the stage past 3.
     */
    public static final IntegerProperty BUTCHERED = IntegerProperty.m_61631_("butchered", 1, 3);

    public PigSkinnedCarcassBlock() {
        // Hardness is 1 and blast resistance is 10. Occlusion is turned off so that faces next to
        // the partial model still render, and the lambda answers false for every state and
        // position.
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283765_)
                .m_60918_(SoundType.f_56745_)
                .m_60913_(1f, 10f)
                .m_60955_()
                .m_60924_((state, level, pos) -> false));
        // The default state faces north at stage 1. Placement replaces the facing but keeps the
        // stage at 1.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(BUTCHERED, 1));
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        return true;
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 0;
    }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The visual shape is empty, while the outline shape below still supplies the boxes the
        // player can target.
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Boxes are given in sixteenths of a block. Several run below 0 or above 16, for example z
        // from -5 to -1 when facing south, so the outline reaches into neighbouring block spaces.
        // Each facing uses the same seven boxes turned a quarter turn about the block centre: the
        // first south box spans x 0.64 to 6.64, and under east it spans z 9.36 to 15.36, which is
        // 16 minus those bounds.
        return switch (state.m_61143_(FACING)) {
            case SOUTH -> Shapes.m_83124_(Block.m_49796_(0.64286, 0.35714, -5, 6.64286, 4.35714, -1),
                        Block.m_49796_(0.64286, 6.35714, -5, 6.64286, 10.35714, -1),
                        Block.m_49796_(0.64286, 0.35714, 7, 6.64286, 4.35714, 11),
                        Block.m_49796_(0.64286, 6.35714, 7, 6.64286, 10.35714, 11),
                        Block.m_49796_(8.64286, 1.35714, 10, 16.64286, 9.35714, 18),
                        Block.m_49796_(9.64286, 3.35714, 18, 12.64286, 7.35714, 19),
                        Block.m_49796_(6.64286, 0.35714, -4, 14.64286, 10.35714, 12));
            // A switch expression over the Direction enum with no default arm must name all six
            // constants, which is why the vertical arms appear here.
            case DOWN -> null;
            case EAST -> Shapes.m_83124_(Block.m_49796_(-5, 0.35714, 9.35714, -1, 4.35714, 15.35714),
                        Block.m_49796_(-5, 6.35714, 9.35714, -1, 10.35714, 15.35714),
                        Block.m_49796_(7, 0.35714, 9.35714, 11, 4.35714, 15.35714),
                        Block.m_49796_(7, 6.35714, 9.35714, 11, 10.35714, 15.35714),
                        Block.m_49796_(10, 1.35714, -0.64286, 18, 9.35714, 7.35714),
                        Block.m_49796_(18, 3.35714, 3.35714, 19, 7.35714, 6.35714),
                        Block.m_49796_(-4, 0.35714, 1.35714, 12, 10.35714, 9.35714));
            case NORTH -> Shapes.m_83124_(Block.m_49796_(9.35714, 0.35714, 17, 15.35714, 4.35714, 21),
                        Block.m_49796_(9.35714, 6.35714, 17, 15.35714, 10.35714, 21),
                        Block.m_49796_(9.35714, 0.35714, 5, 15.35714, 4.35714, 9),
                        Block.m_49796_(9.35714, 6.35714, 5, 15.35714, 10.35714, 9),
                        Block.m_49796_(-0.64286, 1.35714, -2, 7.35714, 9.35714, 6),
                        Block.m_49796_(3.35714, 3.35714, -3, 6.35714, 7.35714, -2),
                        Block.m_49796_(1.35714, 0.35714, 4, 9.35714, 10.35714, 20));
            case WEST -> Shapes.m_83124_(Block.m_49796_(5, 0.35714, 0.64286, 9, 4.35714, 6.64286),
                        Block.m_49796_(5, 6.35714, 0.64286, 9, 10.35714, 6.64286),
                        Block.m_49796_(17, 0.35714, 0.64286, 21, 4.35714, 6.64286),
                        Block.m_49796_(17, 6.35714, 0.64286, 21, 10.35714, 6.64286),
                        Block.m_49796_(-2, 1.35714, 8.64286, 6, 9.35714, 16.64286),
                        Block.m_49796_(-3, 3.35714, 9.64286, -2, 7.35714, 12.64286),
                        Block.m_49796_(4, 0.35714, 6.64286, 20, 10.35714, 14.64286));
            case UP -> null;
        };
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
        builder.m_61104_(BUTCHERED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The carcass is placed turned clockwise from the player's view direction
        Direction playerFacing = context.m_8125_();
        // For example, a player looking north places a carcass facing east.
        Direction rightFacing = playerFacing.m_122427_();
        return this.m_49966_().m_61124_(FACING, rightFacing);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        // Only the facing turns, so the cutting stage survives a structure rotation.
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        // The mirror is applied as the rotation it implies for the current facing, so again only
        // the facing changes.
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
        BlockEntity tileEntity = worldIn.m_7702_(pos);
        // Returns the block entity as the menu source only when it offers a menu. A null result
        // means no menu opens at this position.
        return tileEntity instanceof MenuProvider ? (MenuProvider) tileEntity : null;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack itemInHand = player.m_21120_(hand);
        // Items in the knife tag always qualify. Items in the sword tag qualify only while the
        // common config flag is on. Any other item, including an empty hand, returns PASS so other
        // handlers can act.
        if (itemInHand.m_204117_(ModTags.Items.KNIVES) || (ModConfig.COMMON.canButcherWithSwords.get() && itemInHand.m_204117_(ItemTags.f_271388_))) {
            // Trace from a fresh carcass: the first cut turns stage 1 into 2, the second turns 2
            // into 3, and the third finds 3 and takes the removal branch. A carcass therefore
            // takes three cuts.
            int butchered = state.m_61143_(BUTCHERED);
            if (butchered < 3) {
                // Flag 3 makes the level update neighbours and send the new state to clients.
                world.m_7731_(pos, state.m_61124_(BUTCHERED, butchered + 1), 3);
                // Particles are sent only from the server side. On the client, only the state
                // change runs.
                if (world instanceof ServerLevel serverWorld) {
                    spawnParticles(serverWorld, pos);
                }
            } else {
                // Final stage: the carcass is removed and a cut is dropped
                BlockState airState = Blocks.f_50016_.m_49966_();
                // Air is set before the drop, so the dropped item appears in an empty space.
                world.m_7731_(pos, airState, 3);
                if (!player.m_7500_()) {
                    // One point of durability is used. If the tool breaks, the break event is
                    // broadcast for the hand that held it.
                    itemInHand.m_41622_(1, player, p -> p.m_21190_(hand));
                }

                if (world instanceof ServerLevel serverWorld) {
                    spawnParticles(serverWorld, pos);
                }
                dropRandomPrimalCut(world, pos);
            }
            // Both the staging branch and the removal branch report SUCCESS.
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    private void spawnParticles(ServerLevel world, BlockPos pos) {
        // The particle texture is the carcass block's own item, looked up through the registry
        // object on each call.
        ItemStack particleItem = new ItemStack(ModBlocks.PIG_SKINNED_CARCASS.get().m_5456_());
        // Five bursts of ten particles each give 50 in all. They are centred half a block in on x
        // and z and one block up, spread 0.2, 0.5 and 0.2 on the three axes, with speed 0.02.
        for (int i = 0; i < 5; ++i) {
            world.m_8767_(
                    new ItemParticleOption(ParticleTypes.f_123752_, particleItem),
                    pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5,
                    10, 0.2, 0.5, 0.2, 0.02
            );
        }
    }

    private void dropRandomPrimalCut(Level world, BlockPos pos) {
        Random random = new Random();
        // Looks up the pork primal cuts tag in the item registry. If the tag is not bound, nothing
        // drops at all.
        Optional<HolderSet.Named<Item>> primalCutsTag = BuiltInRegistries.f_257033_.m_203431_(ModTags.Items.PORK_PRIMAL_CUTS);

        if (primalCutsTag.isPresent()) {
            List<Item> primalCutsItems = primalCutsTag.get().m_203614_()
                    .map(Holder::m_203334_)
                    .collect(Collectors.toList());

            // The tag must hold at least one item, because nextInt needs a positive bound. With
            // three items, indices 0, 1 and 2 are equally likely.
            Item randomPrimalCut = primalCutsItems.get(random.nextInt(primalCutsItems.size()));
            ItemStack drop = new ItemStack(randomPrimalCut);

            // When this config flag is set, one fixed vanilla item drops in place of the picked
            // cut. That still happens only when the tag lookup succeeded.
            if(ModConfig.COMMON.butcheringCarcassesDropsVanillaLoot.get()) {
                Block.m_49840_(world, pos, Items.f_42485_.m_7968_());
            } else {
                Block.m_49840_(world, pos, drop);
            }
        }
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each carcass position gets its own block entity.
        return new PigSkinnedCarcassBlockEntity(pos, state);
    }

    @Override
    public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
        // Runs the parent handling first, then passes the event id and parameter to the block
        // entity. The result is true only when an entity exists and reports that it handled the
        // event.
        super.m_8133_(state, world, pos, eventID, eventParam);
        BlockEntity blockEntity = world.m_7702_(pos);
        return blockEntity != null && blockEntity.m_7531_(eventID, eventParam);
    }
}

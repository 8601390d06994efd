/*
 * Models a cow carcass block that players cut in steps with a knife, or with a sword when the
 * config allows it. FACING and BUTCHERED are its state properties. m_6227_ checks the held item
 * and raises BUTCHERED from 1 to 4. The cut after that swaps in the skinned-carcass block with the
 * same FACING, wears the tool and drops one item. spawnParticles and dropCowHide are called only
 * from m_6227_, while placement, rotation and mirroring only rewrite FACING, which also selects
 * the m_5940_ shape.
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
import net.minecraft.world.item.Items;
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
import net.brarinor.butchersemod.block.entity.custom.CowCarcassBlockEntity;
import net.brarinor.butchersemod.config.ModConfig;
import net.brarinor.butchersemod.item.ModItems;
import net.brarinor.butchersemod.util.ModTags;

public class CowCarcassBlock extends Block implements EntityBlock {
    /**
     * This is the same field object that CowSkinnedCarcassBlock.FACING holds, so m_6227_ can set
     * this property on the skinned block's state.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Counts cuts, 1 to 4 inclusive; from the starting value 1, three cuts reach 4 and a fourth
     * turns the block into the skinned carcass.
     */
    public static final IntegerProperty BUTCHERED = IntegerProperty.m_61631_("butchered", 1, 4);

    public CowCarcassBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283748_)
                .m_60918_(SoundType.f_56745_)
                .m_60913_(1.0F, 10.0F)
                .m_60955_()
                .m_60924_((state, level, pos) -> false)); // isRedstoneConductor

        // New states start facing NORTH at stage 1; m_5573_ later replaces FACING on placement but
        // leaves BUTCHERED at 1.
        m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(BUTCHERED, 1));
    }

    /**
     * Returns true for every state and position, whatever FACING or the stage.
     */
    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        return true;
    }

    /**
     * Returns 0 for every state and position.
     */
    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 0;
    }

    /**
     * One shape for all facings and stages, unlike m_5940_ below, so only that shape follows
     * FACING.
     */
    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_();
    }

    /**
     * Picks one union of eight boxes per FACING, with default covering SOUTH. Each case is the
     * NORTH set turned about the block centre 8: EAST maps (x,z) to (16−z, x), so the NORTH box x
     * −7..1, z −7..−1 becomes x 17..23, z −7..1. WEST maps to (z, 16−x) and SOUTH to (16−x, 16−z),
     * so an edit to one case needs the same turn applied to the other three. Several boxes pass
     * outside 0..16.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return switch (state.m_61143_(FACING)) {
            case NORTH -> Shapes.m_83124_(
                    m_49796_(-7.0D, 2.0D, -7.0D, 1.0D, 10.0D, -1.0D),
                    m_49796_(-8.0D, 10.0D, -5.0D, -5.0D, 11.0D, -4.0D),
                    m_49796_(-8.0D, 1.0D, -5.0D, -5.0D, 2.0D, -4.0D),
                    m_49796_(4.0D, 8.0D, 13.0D, 16.0D, 12.0D, 17.0D),
                    m_49796_(4.0D, 0.0D, 13.0D, 16.0D, 4.0D, 17.0D),
                    m_49796_(4.0D, 8.0D, -1.0D, 16.0D, 12.0D, 3.0D),
                    m_49796_(4.0D, 0.0D, -1.0D, 16.0D, 4.0D, 3.0D),
                    m_49796_(-6.0D, 0.0D, -1.0D, 4.0D, 12.0D, 17.0D)
            );
            case EAST -> Shapes.m_83124_(
                    m_49796_(17.0D, 2.0D, -7.0D, 23.0D, 10.0D, 1.0D),
                    m_49796_(20.0D, 10.0D, -8.0D, 21.0D, 11.0D, -5.0D),
                    m_49796_(20.0D, 1.0D, -8.0D, 21.0D, 2.0D, -5.0D),
                    m_49796_(-1.0D, 8.0D, 4.0D, 3.0D, 12.0D, 16.0D),
                    m_49796_(-1.0D, 0.0D, 4.0D, 3.0D, 4.0D, 16.0D),
                    m_49796_(13.0D, 8.0D, 4.0D, 17.0D, 12.0D, 16.0D),
                    m_49796_(13.0D, 0.0D, 4.0D, 17.0D, 4.0D, 16.0D),
                    m_49796_(-1.0D, 0.0D, -6.0D, 17.0D, 12.0D, 4.0D)
            );
            case WEST -> Shapes.m_83124_(
                    m_49796_(-7.0D, 2.0D, 15.0D, -1.0D, 10.0D, 23.0D),
                    m_49796_(-5.0D, 10.0D, 21.0D, -4.0D, 11.0D, 24.0D),
                    m_49796_(-5.0D, 1.0D, 21.0D, -4.0D, 2.0D, 24.0D),
                    m_49796_(13.0D, 8.0D, 0.0D, 17.0D, 12.0D, 12.0D),
                    m_49796_(13.0D, 0.0D, 0.0D, 17.0D, 4.0D, 12.0D),
                    m_49796_(-1.0D, 8.0D, 0.0D, 3.0D, 12.0D, 12.0D),
                    m_49796_(-1.0D, 0.0D, 0.0D, 3.0D, 4.0D, 12.0D),
                    m_49796_(-1.0D, 0.0D, 12.0D, 17.0D, 12.0D, 22.0D)
            );
            default -> Shapes.m_83124_(
                    m_49796_(15.0D, 2.0D, 17.0D, 23.0D, 10.0D, 23.0D),
                    m_49796_(21.0D, 10.0D, 20.0D, 24.0D, 11.0D, 21.0D),
                    m_49796_(21.0D, 1.0D, 20.0D, 24.0D, 2.0D, 21.0D),
                    m_49796_(0.0D, 8.0D, -1.0D, 12.0D, 12.0D, 3.0D),
                    m_49796_(0.0D, 0.0D, -1.0D, 12.0D, 4.0D, 3.0D),
                    m_49796_(0.0D, 8.0D, 13.0D, 12.0D, 12.0D, 17.0D),
                    m_49796_(0.0D, 0.0D, 13.0D, 12.0D, 4.0D, 17.0D),
                    m_49796_(12.0D, 0.0D, -1.0D, 22.0D, 12.0D, 17.0D)
            );
        };
    }

    /**
     * Returns PASS with nothing changed unless the held item qualifies; once it does, the result
     * is always SUCCESS.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack itemInHand = player.m_21120_(hand);
        // An item qualifies if it is in KNIVES, or if canButcherWithSwords is on and it is in
        // ItemTags.f_271388_; with the setting off, only knives count.
        if (!itemInHand.m_204117_(ModTags.Items.KNIVES) && !(ModConfig.COMMON.canButcherWithSwords.get() && itemInHand.m_204117_(ItemTags.f_271388_))) {
            return InteractionResult.PASS;
        }

        int butchered = state.m_61143_(BUTCHERED);
        // Stages 1 to 3 only step the counter, with no tool wear and no drop; both happen only on
        // the cut made at stage 4.
        if (butchered < 4) {
            world.m_7731_(pos, state.m_61124_(BUTCHERED, butchered + 1), 3);
            if (world instanceof ServerLevel serverWorld) {
                spawnParticles(serverWorld, pos);
            }
        } else {
            // Starts from the skinned block's m_49966_ state and copies only FACING, so its
            // BUTCHERED comes from that state rather than carrying over this block's 4.
            BlockState skinnedBlockState = ModBlocks.COW_SKINNED_CARCASS.get().m_49966_().m_61124_(FACING, state.m_61143_(FACING));
            world.m_7731_(pos, skinnedBlockState, 3);
            // Durability drops by 1 only when player.m_7500_() is false; the callback receives the
            // player and calls m_21190_ with the same hand.
            if (!player.m_7500_()) {
                itemInHand.m_41622_(1, player, p -> p.m_21190_(hand));
            }
            // Particles are sent only when the level is a ServerLevel; the state swap and the drop
            // run either way.
            if (world instanceof ServerLevel serverWorld) {
                spawnParticles(serverWorld, pos);
            }
            // The config picks between the default stack of Items.f_42454_ and one cow hide, so
            // exactly one stack drops per finished carcass.
            if (ModConfig.COMMON.butcheringCarcassesDropsVanillaLoot.get()) {
                Block.m_49840_(world, pos, Items.f_42454_.m_7968_());
            } else {
                dropCowHide(world, pos);
            }
        }
        return InteractionResult.SUCCESS;
    }

    /**
     * Five calls of 10 give 50 particles of this block's item, centred at x+0.5, y+1, z+0.5 with
     * spreads 0.2, 0.5, 0.2 and 0.02 last. The item comes from the ModBlocks.COW_CARCASS entry,
     * not from this instance.
     */
    private void spawnParticles(ServerLevel world, BlockPos pos) {
        ItemStack particleItem = new ItemStack(ModBlocks.COW_CARCASS.get().m_5456_());
        for (int i = 0; i < 5; ++i) {
            world.m_8767_(new ItemParticleOption(ParticleTypes.f_123752_, particleItem),
                    pos.m_123341_() + 0.5,
                    pos.m_123342_() + 1,
                    pos.m_123343_() + 0.5,
                    10,
                    0.2,
                    0.5,
                    0.2,
                    0.02);
        }
    }

    /**
     * Drops a single COW_HIDE at pos; reached only when butcheringCarcassesDropsVanillaLoot is
     * off.
     */
    private void dropCowHide(Level world, BlockPos pos) {
        ItemStack drop = new ItemStack(ModItems.COW_HIDE.get());
        Block.m_49840_(world, pos, drop);
    }

    /**
     * Both properties must be registered here, or the m_61124_ calls in the constructor and
     * m_6227_ would be setting a property the state does not have.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
        builder.m_61104_(BUTCHERED);
    }

    /**
     * FACING is set from m_122427_() of the context direction, not that direction itself, and
     * BUTCHERED stays at its default 1.
     */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction playerFacing = context.m_8125_();
        Direction rightFacing = playerFacing.m_122427_();
        return this.m_49966_().m_61124_(FACING, rightFacing);
    }

    /**
     * Only FACING is turned, so a partly cut carcass keeps its stage when rotated.
     */
    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    /**
     * The mirror is first turned into a rotation for the current FACING, then that rotation is
     * applied to the whole state with m_60717_.
     */
    @Override
    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }

    /**
     * Returns null when pos has no block entity or it is not a MenuProvider; instanceof is false
     * for null, so no cast fails.
     */
    @Override
    public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
        BlockEntity tileEntity = worldIn.m_7702_(pos);
        return tileEntity instanceof MenuProvider ? (MenuProvider) tileEntity : null;
    }

    /**
     * Each placed carcass gets its own CowCarcassBlockEntity built from pos and state.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new CowCarcassBlockEntity(pos, state);
    }

    /**
     * The super call's result is discarded; the answer comes from the block entity and is false
     * when pos has none.
     */
    @Override
    public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
        super.m_8133_(state, world, pos, eventID, eventParam);
        BlockEntity blockEntity = world.m_7702_(pos);
        return blockEntity != null && blockEntity.m_7531_(eventID, eventParam);
    }
}

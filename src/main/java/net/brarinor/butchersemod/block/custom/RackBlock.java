/*
 * Implements a rack that holds one hide-tagged item and turns it into random output items through
 * repeated shearing. A RackBlockEntity at each position stores the item, and the state keeps a
 * horizontal facing plus a SHEARED stage from 1 to 3. The use handler picks one of three paths. It
 * inserts a hide into an empty rack, hands the stored item back when the main hand is empty, or
 * shears a stored hide. Shearing raises the stage. A cut at stage 3 resets the stage to 1, drops
 * the results, clears the rack and wears the tool. When the rack is replaced by a different block,
 * the stored item is dropped first.
 */
package net.brarinor.butchersemod.block.custom;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.brarinor.butchersemod.block.entity.custom.RackBlockEntity;
import net.brarinor.butchersemod.item.ModItems;
import net.brarinor.butchersemod.util.ModTags;

import org.jetbrains.annotations.Nullable;

public class RackBlock extends Block implements EntityBlock {
    /**
     * Uses the standard horizontal facing property, so only north, east, south and west occur.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Shearing stage, from 1 to 3. Both paths here that empty the rack also set the stage back to
     * 1, so the next hide starts from stage 1.
     */
    public static final IntegerProperty SHEARED = IntegerProperty.m_61631_("sheared", 1, 3);

    public RackBlock() {
        // Hardness and blast resistance are both 1. Occlusion is off so faces around the partial
        // model still render, and the lambda answers false for every state and position.
        super(BlockBehaviour.Properties.m_284310_()
                .m_60918_(SoundType.f_56736_)
                .m_60913_(1f, 1f)
                .m_60955_()
                .m_60924_((state, level, pos) -> false));
        // The default state faces north at stage 1. Placement sets only the facing.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(SHEARED,
                1));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Each facing has two upright rails 11 pixels high, plus ten full-width bars one pixel
        // thick that step up one pixel per bar to form a slope. All boxes stay inside the 0 to 16
        // block space. Facing north, the lowest bar spans z 1 to 2 at y 1 to 2, and the highest
        // spans z 10 to 11 at y 10 to 11, so the slope climbs toward +z.
        return switch (state.m_61143_(FACING)) {
            case NORTH -> Shapes.m_83124_(
                    Block.m_49796_(14.0, 0.0, 0.5, 15.0, 11.0, 15.5),
                    Block.m_49796_(1.0, 0.0, 0.5, 2.0, 11.0, 15.5),
                    Block.m_49796_(0.0, 10.0, 10.0, 16.0, 11.0, 11.0),
                    Block.m_49796_(0.0, 9.0, 9.0, 16.0, 10.0, 10.0),
                    Block.m_49796_(0.0, 8.0, 8.0, 16.0, 9.0, 9.0),
                    Block.m_49796_(0.0, 7.0, 7.0, 16.0, 8.0, 8.0),
                    Block.m_49796_(0.0, 6.0, 6.0, 16.0, 7.0, 7.0),
                    Block.m_49796_(0.0, 5.0, 5.0, 16.0, 6.0, 6.0),
                    Block.m_49796_(0.0, 4.0, 4.0, 16.0, 5.0, 5.0),
                    Block.m_49796_(0.0, 3.0, 3.0, 16.0, 4.0, 4.0),
                    Block.m_49796_(0.0, 2.0, 2.0, 16.0, 3.0, 3.0),
                    Block.m_49796_(0.0, 1.0, 1.0, 16.0, 2.0, 2.0)
            );
            case EAST -> Shapes.m_83124_(
                    Block.m_49796_(0.5, 0, 14, 15.5, 11, 15),
                    Block.m_49796_(0.5, 0, 1, 15.5, 11, 2),
                    Block.m_49796_(5.0, 10, 0, 6.0, 11, 16),
                    Block.m_49796_(6.0, 9, 0, 7.0, 10, 16),
                    Block.m_49796_(7.0, 8, 0, 8.0, 9, 16),
                    Block.m_49796_(8.0, 7, 0, 9.0, 8, 16),
                    Block.m_49796_(9.0, 6, 0, 10.0, 7, 16),
                    Block.m_49796_(10.0, 5, 0, 11.0, 6, 16),
                    Block.m_49796_(11.0, 4, 0, 12.0, 5, 16),
                    Block.m_49796_(12.0, 3, 0, 13.0, 4, 16),
                    Block.m_49796_(13.0, 2, 0, 14.0, 3, 16),
                    Block.m_49796_(14.0, 1, 0, 15.0, 2, 16)
            );
            case WEST -> Shapes.m_83124_(
                    Block.m_49796_(0.5, 0.0, 1.0, 15.5, 11.0, 2.0),
                    Block.m_49796_(0.5, 0.0, 14.0, 15.5, 11.0, 15.0),
                    Block.m_49796_(10.0, 10.0, 0.0, 11.0, 11.0, 16.0),
                    Block.m_49796_(9.0, 9.0, 0.0, 10.0, 10.0, 16.0),
                    Block.m_49796_(8.0, 8.0, 0.0, 9.0, 9.0, 16.0),
                    Block.m_49796_(7.0, 7.0, 0.0, 8.0, 8.0, 16.0),
                    Block.m_49796_(6.0, 6.0, 0.0, 7.0, 7.0, 16.0),
                    Block.m_49796_(5.0, 5.0, 0.0, 6.0, 6.0, 16.0),
                    Block.m_49796_(4.0, 4.0, 0.0, 5.0, 5.0, 16.0),
                    Block.m_49796_(3.0, 3.0, 0.0, 4.0, 4.0, 16.0),
                    Block.m_49796_(2.0, 2.0, 0.0, 3.0, 3.0, 16.0),
                    Block.m_49796_(1.0, 1.0, 0.0, 2.0, 2.0, 16.0)
            );
            // The default arm serves the one remaining horizontal facing, south. Its slope is the
            // north shape mirrored along z: the bars climb from z 14 to 15 at the bottom up to z 5
            // to 6 at the top.
            default -> Shapes.m_83124_(
                    Block.m_49796_(14.0, 0.0, 0.5, 15.0, 11.0, 15.5),
                    Block.m_49796_(1.0, 0.0, 0.5, 2.0, 11.0, 15.5),
                    Block.m_49796_(0.0, 10.0, 5.0, 16.0, 11.0, 6.0),
                    Block.m_49796_(0.0, 9.0, 6.0, 16.0, 10.0, 7.0),
                    Block.m_49796_(0.0, 8.0, 7.0, 16.0, 9.0, 8.0),
                    Block.m_49796_(0.0, 7.0, 8.0, 16.0, 8.0, 9.0),
                    Block.m_49796_(0.0, 6.0, 9.0, 16.0, 7.0, 10.0),
                    Block.m_49796_(0.0, 5.0, 10.0, 16.0, 6.0, 11.0),
                    Block.m_49796_(0.0, 4.0, 11.0, 16.0, 5.0, 12.0),
                    Block.m_49796_(0.0, 3.0, 12.0, 16.0, 4.0, 13.0),
                    Block.m_49796_(0.0, 2.0, 13.0, 16.0, 3.0, 14.0),
                    Block.m_49796_(0.0, 1.0, 14.0, 16.0, 2.0, 15.0)
            );
        };
    }


    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // The block entity created here is the only place the rack's item is stored.
        return new RackBlockEntity(pPos, pState);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
        builder.m_61104_(SHEARED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The rack faces back toward the player: looking north places it facing south.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // This runs only when the block itself changes. The use handler's stage updates keep the
        // same block, so they pass through here without dropping the stored item.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof RackBlockEntity rackEntity) {
                // The stored item is dropped before the parent call. The block entity is read
                // first because after that call it may no longer be there to read.
                rackEntity.dropStoredItem(level, pos);
            }
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack itemInHand = player.m_21120_(hand);
        // The block entity is looked up once. If it is missing or of another type, every
        // interaction returns PASS.
        BlockEntity blockEntity = world.m_7702_(pos);

        if (blockEntity instanceof RackBlockEntity rackEntity) {
            ItemStack storedItem = rackEntity.getStoredItem();

            // The first path takes a hide-tagged item from the hand used, but only into an empty
            // rack. Outside creative mode, one item leaves the hand once insertItem reports
            // success. If insertItem returns false, the chain ends and the method returns PASS.
            if (itemInHand.m_204117_(ModTags.Items.HIDES) && storedItem.m_41619_()) {
                if (rackEntity.insertItem(itemInHand, player)) {
                    if (!player.m_7500_()) {
                        itemInHand.m_41774_(1);
                    }
                    return InteractionResult.SUCCESS;
                }
            } else if (!storedItem.m_41619_() && player.m_21205_().m_41619_()) {
                // Empty main hand takes the stored hide back; it is dropped if the inventory is full
                boolean addedToInventory = player.m_150109_().m_36054_(storedItem);
                if (!addedToInventory) {
                    player.m_9236_().m_7967_(
                            new ItemEntity(player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), storedItem));
                }
                // The rack is cleared and the stage reset to 1 whether the item went to the
                // inventory or to the ground. This path checks the main hand even when the use
                // came from the off hand.
                rackEntity.clearStoredItem();
                world.m_7731_(pos, state.m_61124_(SHEARED, 1), 3);
                return InteractionResult.SUCCESS;
            } else if (storedItem.m_204117_(ModTags.Items.HIDES) && player.m_21205_().m_204117_(ModTags.Items.SHEARS)) {
                // Shearing needs a hide-tagged item stored and a shears-tagged item in the main
                // hand. Trace: cuts at stages 1 and 2 raise the stage to 2 and then 3, and the
                // third cut finds 3 and converts the hide. Each hide therefore takes three shear
                // uses.
                int shearedLevel = state.m_61143_(SHEARED);

                if (world instanceof ServerLevel serverWorld) {
                    // The sound is played on the server with no excluded player, so everyone
                    // nearby hears it, including the user.
                    serverWorld.m_5594_(null, pos, SoundEvents.f_12344_, SoundSource.BLOCKS, 1.0F, 1.0F);
                }

                if (shearedLevel < 3) {
                    world.m_7731_(pos, state.m_61124_(SHEARED, shearedLevel + 1), 3);
                    if (world instanceof ServerLevel serverWorld) {
                        // The particles use the stored hide as their texture, so they match
                        // whatever is on the rack.
                        spawnParticles(serverWorld, pos, storedItem);
                    }
                } else {
                    // Fully sheared: reset the stage and turn the hide into leather
                    world.m_7731_(pos, state.m_61124_(SHEARED, 1), 3);
                    dropLeatherFromHide(world, pos, storedItem);
                    rackEntity.clearStoredItem();
                    // The hand that triggered this use is worn by one point, and the break event
                    // is broadcast for that hand if the tool breaks.
                    itemInHand.m_41622_(1, player, p -> p.m_21190_(hand));
                }

                return InteractionResult.SUCCESS;
            }
        }

        return InteractionResult.PASS;
    }

    private void spawnParticles(ServerLevel world, BlockPos pos, ItemStack particleItem) {
        // Five bursts of ten particles each give 50 in all. They are centred one block above the
        // rack's middle and spread 0.2, 0.5 and 0.2, with speed 0.02.
        for (int i = 0; i < 5; ++i) {
            world.m_8767_(
                    new ItemParticleOption(ParticleTypes.f_123752_, particleItem),
                    pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5,
                    10, 0.2, 0.5, 0.2, 0.02
            );
        }
    }

    private void dropLeatherFromHide(Level world, BlockPos pos, ItemStack storedItem) {
        List<ItemStack> drops = getSpecificLeatherForHide(storedItem);
        // Each non-empty result stack becomes its own item entity at the rack's top centre. An
        // empty list drops nothing.
        for (ItemStack drop : drops) {
            if (!drop.m_41619_()) {
                world.m_7967_(new ItemEntity(world, pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, drop));
            }
        }
    }

    private List<ItemStack> getSpecificLeatherForHide(ItemStack hideItem) {
        // A new Random is created on each call, and each 50% roll below is an independent
        // nextFloat draw.
        Random random = new Random();
        List<ItemStack> drops = new ArrayList<>();

        // Trace: a cow hide always yields one item and a second one half the time, so 1 or 2,
        // about 1.5 on average. The other two recognised items each yield 0 or 1 at even odds. Any
        // other stored item yields an empty list, though the caller still clears it from the rack.
        if (hideItem.m_150930_(ModItems.COW_HIDE.get())) {
            drops.add(new ItemStack(Items.f_42454_, 1));
            if (random.nextFloat() < 0.5f) {
                drops.add(new ItemStack(Items.f_42454_, 1));
            }
        } else if (hideItem.m_150930_(Items.f_42649_)) {
            if (random.nextFloat() < 0.5f) {
                drops.add(new ItemStack(Items.f_42454_, 1));
            }
        } else if (hideItem.m_150930_(ModItems.PIG_HIDE.get())) {
            if (random.nextFloat() < 0.5f) {
                drops.add(new ItemStack(Items.f_42454_, 1));
            }
        }

        return drops;
    }
}

/*
 * Runs a table block that holds one primal cut in its block entity and turns it into smaller cuts
 * over repeated hits with a tool. The right-click handler first finds which meat type's primal-cut
 * tag, if any, the hand item and the stored item carry. It then picks one path: insert a primal
 * cut into an empty table, hand the stored item back to an empty hand, or advance BUTCHERED. On
 * the hit after BUTCHERED reaches 4, it drops cuts through PrimalCutButcher and resets. The block
 * entity owns the stored stack, the state tracks only facing and progress, and removing the block
 * drops the stored item.
 */
package net.brarinor.butchersemod.block.custom;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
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
import net.minecraftforge.registries.ForgeRegistries;
import net.brarinor.butchersemod.block.entity.custom.ButcheringTableBlockEntity;
import net.brarinor.butchersemod.config.ModConfig;
import net.brarinor.butchersemod.event.PrimalCutButcher;
import net.brarinor.butchersemod.util.MeatTypesDataLoader;
import net.brarinor.butchersemod.util.ModTags;

import org.jetbrains.annotations.Nullable;

public class ButcheringTableBlock extends Block implements EntityBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Butchering progress: it starts at 1, each qualifying hit below 4 raises it by one, and
     * taking the item back or finishing resets it to 1.
     */
    public static final IntegerProperty BUTCHERED = IntegerProperty.m_61631_("butchered", 1, 4);

    public ButcheringTableBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(3.5f, 3.5f)
                .m_60955_().m_60924_((state, world, pos) -> false));
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(BUTCHERED, 1));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Each case joins the same base box from 0,0,0 to 16,14,16 with a 2-unit-thick strip on
        // top, from height 14 to 16, along one edge chosen by FACING; any other facing falls to
        // default with the strip at z 0 to 2.
        return switch (state.m_61143_(FACING)) {
            case NORTH -> Shapes.m_83110_(m_49796_(0, 0, 0, 16, 14, 16), m_49796_(0, 14, 14, 16, 16, 16));
            case EAST -> Shapes.m_83110_(m_49796_(0, 0, 0, 16, 14, 16), m_49796_(0, 14, 0, 2, 16, 16));
            case WEST -> Shapes.m_83110_(m_49796_(0, 0, 0, 16, 14, 16), m_49796_(14, 14, 0, 16, 16, 16));
            default -> Shapes.m_83110_(m_49796_(0, 0, 0, 16, 14, 16), m_49796_(0, 14, 0, 16, 16, 2));
        };
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new ButcheringTableBlockEntity(pPos, pState);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be added here for the states set with m_61124_ elsewhere in this
        // class to carry FACING and BUTCHERED.
        builder.m_61104_(FACING);
        builder.m_61104_(BUTCHERED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Compares against newState's block, so updates that keep this block in place, such as the
        // BUTCHERED changes in m_6227_, don't drop the stored item; only replacing the block does.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof ButcheringTableBlockEntity butcheringTableEntity) {
                butcheringTableEntity.dropStoredItem(level, pos);
            }
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack itemInHand = player.m_21120_(hand);
        BlockEntity blockEntity = world.m_7702_(pos);

        // Initialize primalCutType to null
        String primalCutType = null;

        // Check if the item in hand is a primal cut by iterating through the defined meat types
        for (String meatType : MeatTypesDataLoader.MEAT_TYPES) {
            // Builds the tag butchersemod:<type>_primal_cuts for each type, so a type "beef" would
            // give butchersemod:beef_primal_cuts; the first type in MEAT_TYPES whose tag the item
            // carries wins.
            TagKey<Item> primalCutsTag = TagKey.m_203882_(ForgeRegistries.Keys.ITEMS, new ResourceLocation("butchersemod", meatType + "_primal_cuts"));
            if (itemInHand.m_204117_(primalCutsTag)) {
                primalCutType = meatType; // Assign the matching primal cut type
                break; // Exit loop once a match is found
            }
        }

        // Proceed if the blockEntity is an instance of ButcheringTableBlockEntity
        if (blockEntity instanceof ButcheringTableBlockEntity butcheringTableEntity) {
            ItemStack storedItem = butcheringTableEntity.getStoredItem();
            // Found the same way as primalCutType but for the stored stack; a stored item outside
            // every primal-cut tag can still be taken back but never butchered.
            boolean storedMatchesPrimalCut = false;
            String storedPrimalCutType = null;

            // Check if the stored item matches any primal cut
            for (String meatType : MeatTypesDataLoader.MEAT_TYPES) {
                TagKey<Item> primalCutsTag = TagKey.m_203882_(ForgeRegistries.Keys.ITEMS, new ResourceLocation("butchersemod", meatType + "_primal_cuts"));
                if (storedItem.m_204117_(primalCutsTag)) {
                    storedMatchesPrimalCut = true;
                    storedPrimalCutType = meatType; // Store the type for stored item
                    break; // Exit loop once a match is found
                }
            }

            // If the stored item is not empty
            if (!storedItem.m_41619_()) {
                // If the player is right-clicking with an empty main hand, give the stored item back
                if (!storedItem.m_41619_() && player.m_21205_().m_41619_()) {
                    boolean addedToInventory = player.m_150109_().m_36054_(storedItem);
                    if (!addedToInventory) {
                        // If inventory is full, drop the item on the ground
                        player.m_9236_().m_7967_(new ItemEntity(player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), storedItem));
                    }
                    butcheringTableEntity.clearStoredItem();
                    world.m_7731_(pos, state.m_61124_(BUTCHERED, 1), 3);
                    return InteractionResult.SUCCESS;
                }
                // If the player is holding a knife or sword and the stored item matches a primal cut, continue butchering
                else if ((player.m_21205_().m_204117_(ModTags.Items.KNIVES) || (player.m_21205_().m_204117_(ItemTags.f_271388_) && storedMatchesPrimalCut && ModConfig.COMMON.canButcherWithSwords.get())) && storedMatchesPrimalCut) {
                    int butcheredLevel = state.m_61143_(BUTCHERED);

                    if (world instanceof ServerLevel serverWorld) {
                        serverWorld.m_5594_(null, pos, SoundEvents.f_12391_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    }

                    // If not fully butchered, continue butchering
                    if (butcheredLevel < 4) {
                        world.m_7731_(pos, state.m_61124_(BUTCHERED, butcheredLevel + 1), 3);

                        if (world instanceof ServerLevel serverWorld) {
                            spawnParticles(serverWorld, pos, storedItem);
                        }

                        return InteractionResult.SUCCESS;
                    } else {
                        // Fully butchered, assign correct primal cut type
                        primalCutType = storedPrimalCutType;

                        // Completely butchered, generate cuts from the primal cut type
                        world.m_7731_(pos, state.m_61124_(BUTCHERED, 1), 3);
                        // The type only gates the null check inside; which cuts drop is decided by
                        // PrimalCutButcher from storedItem.
                        dropCutFromPrimal(world, pos, storedItem, primalCutType);
                        butcheringTableEntity.clearStoredItem();

                        // Only the finishing hit calls m_41622_ with 1 on itemInHand, passing a
                        // callback for the same hand; the earlier hits leave the stack untouched.
                        itemInHand.m_41622_(1, player, p -> p.m_21190_(hand));
                        return InteractionResult.SUCCESS;
                    }
                }
            } else {
                // If the stored item is empty and the player is holding a primal cut, insert it into the table
                if (primalCutType != null && butcheringTableEntity.insertItem(itemInHand, player)) {
                    if (!player.m_7500_()) {
                        itemInHand.m_41774_(1);
                    }
                    return InteractionResult.SUCCESS;
                }
            }
        }
        // Reached when there is no table entity, when a stored item meets neither branch, or when
        // insertion is refused.
        return InteractionResult.PASS;
    }

    private void dropCutFromPrimal(Level world, BlockPos pos, ItemStack storedItem, String primalCutType) {
        // Warn and skip dropping if the primal cut type is null
        if (primalCutType == null) {
            // From m_6227_ the type is set whenever this is reached, since storedMatchesPrimalCut
            // was true there.
            System.out.println("Warning: primalCutType is null, skipping drop logic.");
            return;
        }

        // The same set goes to all three getSpecificCut calls, so the lookups share one set.
        Set<Item> previousDrops = new HashSet<>(); // Track previous drops

        // Always drop the first and second cuts
        for (int i = 1; i <= 2; i++) {
            ItemStack drop = PrimalCutButcher.getSpecificCut(storedItem, i, previousDrops);
            if (!drop.m_41619_()) {
                world.m_7967_(new ItemEntity(world, pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, drop));
            }
        }

        // 30% chance to drop the third cut
        if (new Random().nextFloat() < 0.3) {
            ItemStack thirdDrop = PrimalCutButcher.getSpecificCut(storedItem, 3, previousDrops);
            if (!thirdDrop.m_41619_()) {
                world.m_7967_(new ItemEntity(world, pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, thirdDrop));
            }
        }
    }

    private void spawnParticles(ServerLevel world, BlockPos pos, ItemStack particleItem) {
        // The loop repeats one identical m_8767_ call five times, so whatever that call emits is
        // multiplied by five.
        for (int i = 0; i < 5; i++) {
            world.m_8767_(new ItemParticleOption(ParticleTypes.f_123752_, particleItem),
                    pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5,
                    10, 0.2, 0.5, 0.2, 0.02);
        }
    }
}

/*
 * Holds at most one item on the butchering table. It accepts only a stack in the
 * butchersemod:<type>_primal_cuts tag, where <type> comes from MeatTypesDataLoader.MEAT_TYPES.
 * insertItem fills the single slot, and dropStoredItem or clearStoredItem empty it. The same save
 * and load methods handle disk storage and the client update tag, so the client sees the item the
 * server stores.
 */
package net.brarinor.butchersemod.block.entity.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ForgeRegistries;
import net.brarinor.butchersemod.block.entity.ModBlockEntities;
import net.brarinor.butchersemod.util.MeatTypesDataLoader;

public class ButcheringTableBlockEntity extends BlockEntity {
    public ButcheringTableBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.BUTCHERING_TABLE_BLOCK_ENTITY.get(), pos, state);
    }

    /**
     * The handler has one slot, and every method below reads or writes only slot 0.
     */
    private final ItemStackHandler inventory = new ItemStackHandler(1);

    /**
     * Saves the inventory into the specified CompoundTag.
     *
     * @param tag the CompoundTag to save the items to
     */
    @Override
    public void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // Copies each slot into a list of the inventory's size, which is written to the tag.
        NonNullList<ItemStack> items = NonNullList.m_122780_(inventory.getSlots(), ItemStack.f_41583_);
        for (int i = 0; i < inventory.getSlots(); i++) {
            items.set(i, inventory.getStackInSlot(i));
        }
        ContainerHelper.m_18973_(tag, items);
    }

    /**
     * Loads the inventory from the specified CompoundTag.
     *
     * @param tag the CompoundTag to load the items from
     */
    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        NonNullList<ItemStack> items = NonNullList.m_122780_(inventory.getSlots(), ItemStack.f_41583_);
        // Any slot missing from the tag stays empty in items. The loop then writes every slot, so
        // an empty saved slot also clears an item the table held before.
        ContainerHelper.m_18980_(tag, items);
        for (int i = 0; i < items.size(); i++) {
            inventory.setStackInSlot(i, items.get(i));
        }
    }

    public boolean insertItem(ItemStack stack, Player player) {
        // An occupied table rejects every item, so a second cut cannot replace the first.
        if (inventory.getStackInSlot(0).m_41619_()) {
            for (String meatType : MeatTypesDataLoader.MEAT_TYPES) {
                // The tag id is built from the meat type; an entry pig gives
                // butchersemod:pig_primal_cuts. If MEAT_TYPES is empty, nothing is ever accepted.
                TagKey<Item> primalCutsTag = TagKey.m_203882_(ForgeRegistries.ITEMS.getRegistryKey(),
                        new ResourceLocation("butchersemod", meatType + "_primal_cuts"));
                if (stack.m_204117_(primalCutsTag)) {
                    // A single item is split from a copy, so the stack passed in is not changed
                    // here.
                    inventory.setStackInSlot(0, stack.m_41777_().m_41620_(1));
                    m_6596_();
                    return true;
                }
            }
        }
        return false;
    }

    public void dropStoredItem(Level level, BlockPos pos) {
        ItemStack storedItem = inventory.getStackInSlot(0);
        if (!storedItem.m_41619_()) {
            // The item drops at the block position's integer coordinates, which are the block's
            // corner.
            Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), storedItem);
            inventory.setStackInSlot(0, ItemStack.f_41583_);
        }
    }
    
    public void clearStoredItem() {
        inventory.setStackInSlot(0, ItemStack.f_41583_);
        m_6596_();
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
    
    /**
     * The update tag carries the inventory as well as the base data, so clients that load the
     * chunk see the stored item.
     */
    @Override
    public CompoundTag m_5995_() {
        CompoundTag tag = super.m_5995_();
        m_183515_(tag);
        return tag;
    }

    /**
     * This reads the inventory back out of the update tag that m_5995_ filled.
     */
    @Override
    public void handleUpdateTag(CompoundTag tag) {
        super.handleUpdateTag(tag);
        m_142466_(tag);
    }
    
    /**
     * The returned stack is the one held in the slot, not a copy, so changing it changes the
     * stored item.
     */
    public ItemStack getStoredItem() {
        return inventory.getStackInSlot(0);
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return getUpdatePacket();
    }
}

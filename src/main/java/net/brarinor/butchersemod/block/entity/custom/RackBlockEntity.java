package net.brarinor.butchersemod.block.entity.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;
import net.brarinor.butchersemod.block.entity.ModBlockEntities;
import net.brarinor.butchersemod.util.ModTags;

/**
 * Holds at most one hide, in the ModTags.Items.HIDES tag, and syncs it to clients for display.
 */
public class RackBlockEntity extends BlockEntity {
    public RackBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.RACK_BLOCK_ENTITY.get(), pos, state);
    }

    /**
     * One slot; every method below reads or writes slot 0 only.
     */
    private final ItemStackHandler inventory = new ItemStackHandler(1);

    /**
     * Saves the inventory into the specified CompoundTag
     * Used to store additional data when the block is saved to disk.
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
     * Loads the inventory from the specified CompoundTag
     * Used to load additional data when the block is loaded from disk.
     *
     * @param tag the CompoundTag to load the items from
     */
    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Slots absent from the tag stay empty, so loading an empty tag clears the stored hide.
        NonNullList<ItemStack> items = NonNullList.m_122780_(inventory.getSlots(), ItemStack.f_41583_);
        ContainerHelper.m_18980_(tag, items);
        for (int i = 0; i < items.size(); i++) {
            inventory.setStackInSlot(i, items.get(i));
        }
    }



    /**
     * Accepts only into an empty slot and only hides; the stored copy is cut to one, and taking it
     * from the player is left to the caller.
     */
    public boolean insertItem(ItemStack stack, Player player) {
        if (inventory.getStackInSlot(0).m_41619_()) {
            if (stack.m_204117_(ModTags.Items.HIDES)){
                inventory.setStackInSlot(0, stack.m_41777_().m_41620_(1));
                m_6596_();
                return true;
            }
        }
        return false;
    }

    /**
     * Empties the slot after spawning the drop without marking the entity changed.
     */
    public void dropStoredItem(Level level, BlockPos pos) {
        ItemStack storedItem = inventory.getStackInSlot(0);
        if (!storedItem.m_41619_()) {
            Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), storedItem);
            inventory.setStackInSlot(0, ItemStack.f_41583_);
        }
    }

    /**
     * Empties the slot with no drop; the hide is lost unless the caller already handed it out.
     */
    public void clearStoredItem() {
        inventory.setStackInSlot(0, ItemStack.f_41583_);
        m_6596_();
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    /**
     * Adds the inventory to the tag sent when the chunk loads, so clients see the hide at once.
     */
    @Override
    public CompoundTag m_5995_() {
        CompoundTag tag = super.m_5995_();
        m_183515_(tag);
        return tag;
    }

    @Override
    public void handleUpdateTag(CompoundTag tag) {
        super.handleUpdateTag(tag);
        m_142466_(tag);
    }

    public ItemStack getStoredItem() {
        return inventory.getStackInSlot(0);
    }

    /**
     * Packet built from this entity, used to push the stored hide to clients after a change.
     */
    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return getUpdatePacket();
    }
}

// Stand-in for Forge's ItemStackHandler, written for this project.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler {
    protected final NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) {
        this.stacks = NonNullList.m_122780_(size, ItemStack.f_41583_);
    }

    public int getSlots() { return stacks.size(); }
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
    /**
     * Forge's version also validates the slot index and calls onContentsChanged(slot) after
     * setting the stack.
     */
    public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); }
}

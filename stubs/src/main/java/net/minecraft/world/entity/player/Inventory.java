// Stand-in for the game's Inventory: 36 slots, slot 0 selected. Written for this project.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final NonNullList<ItemStack> items = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public int selected;

    public ItemStack getSelected() { return items.get(selected); }

    /** Merges the stack into matching stacks, then empty slots; false when some of it did not fit. */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        for (ItemStack slot : items) {
            if (!slot.m_41619_() && slot.m_41720_() == stack.m_41720_() && !slot.isDamageableItem() && slot.getCount() < slot.m_41720_().getMaxStackSize()) {
                int moved = Math.min(stack.getCount(), slot.m_41720_().getMaxStackSize() - slot.getCount());
                slot.grow(moved);
                stack.m_41774_(moved);
                if (stack.m_41619_()) return true;
            }
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).m_41619_()) {
                // The whole remainder takes one empty slot even past the stack limit, unlike the
                // game.
                items.set(i, stack.m_41777_());
                stack.setCount(0);
                return true;
            }
        }
        return false;
    }
}

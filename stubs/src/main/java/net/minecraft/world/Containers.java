// Stand-in for the game's Containers, written for this project.
package net.minecraft.world;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    /** Spawns the stack as an item entity; the given stack is left empty. */
    public static void m_18992_(Level level, double x, double y, double z, ItemStack stack) {
        // Drops one entity; the game scatters random-sized pieces.
        if (stack.m_41619_()) return;
        level.m_7967_(new ItemEntity(level, x + 0.5, y + 0.5, z + 0.5, stack.m_41777_()));
        stack.setCount(0);
    }
}

// Stand-in for the game's Pig, written for this project.
package net.minecraft.world.entity.animal;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Pig extends Animal {
    public Pig(Level level, double x, double y, double z, boolean baby) {
        super(level, x, y, z, 10.0F, baby);
    }

    /**
     * Always exactly one; the game's loot table rolls one to three.
     */
    @Override protected List<ItemStack> getVanillaLoot() { return List.of(new ItemStack(Items.f_42485_)); }
}

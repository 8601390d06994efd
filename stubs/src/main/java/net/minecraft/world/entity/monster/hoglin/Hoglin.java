// Stand-in for the game's Hoglin, written for this project.
package net.minecraft.world.entity.monster.hoglin;

import java.util.List;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Hoglin extends Animal {
    public Hoglin(Level level, double x, double y, double z, boolean baby) {
        super(level, x, y, z, 40.0F, baby);
    }

    /**
     * One of each every time; the game's loot table rolls random counts.
     */
    @Override protected List<ItemStack> getVanillaLoot() { return List.of(new ItemStack(Items.f_42485_), new ItemStack(Items.f_42454_)); }
}

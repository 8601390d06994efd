// Stand-in for the game's Animal, written for this project.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Animal extends LivingEntity {
    private final boolean baby;

    protected Animal(Level level, double x, double y, double z, float health, boolean baby) {
        super(level, x, y, z, health);
        this.baby = baby;
    }

    /**
     * Fixed when the animal is built; in the game it follows the mob's age.
     */
    @Override public boolean m_6162_() { return baby; }
}

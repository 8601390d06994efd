// Stand-in for the game's DamageSource, written for this project.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;

/**
 * Keeps one entity, which m_7639_ returns; the game's DamageSource keeps a direct and a causing
 * entity.
 */
public class DamageSource {
    private final Holder<DamageType> type;
    @Nullable private final Entity attacker;

    public DamageSource(Holder<DamageType> type) {
        this(type, null);
    }

    public DamageSource(Holder<DamageType> type, @Nullable Entity attacker) {
        this.type = type;
        this.attacker = attacker;
    }

    @Nullable public Entity m_7639_() { return attacker; }
}

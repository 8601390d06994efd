// Stand-in for the game's ServerLevel: the stand-in's one level, with a damage type registry. Written for this project.
package net.minecraft.server.level;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public int particles;

    public ServerLevel() {
        super(false, new RegistryAccess().with(damageTypes()));
    }

    private static Registry<DamageType> damageTypes() {
        Registry<DamageType> registry = new Registry<>(Registries.f_268580_);
        registry.register(DamageTypes.f_268515_.location(), new DamageType("generic"));
        registry.register(DamageTypes.PLAYER_ATTACK.location(), new DamageType("player"));
        return registry;
    }

    /**
     * Sends nothing and returns count; the game sends a particle packet and returns how many
     * players got it.
     */
    public <T extends ParticleOptions> int m_8767_(T options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles += count;
        return count;
    }
}

// Stand-in for the game's BlockBehaviour and its Properties, written for this project.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }

    public static class Properties {
        public MapColor mapColor = MapColor.NONE;
        public SoundType soundType = SoundType.STONE;
        public float destroyTime, explosionResistance;
        public boolean canOcclude = true, dynamicShape;
        public float friction = 0.6F;
        /**
         * Every state counts as a redstone conductor by default, while the game's default tests
         * whether the collision shape is a full block.
         */
        public StatePredicate isRedstoneConductor = (state, level, pos) -> true;

        public static Properties m_284310_() { return new Properties(); }
        public Properties m_284180_(MapColor color) { this.mapColor = color; return this; }
        public Properties m_60918_(SoundType sound) { this.soundType = sound; return this; }
        public Properties m_60913_(float destroyTime, float explosionResistance) { this.destroyTime = destroyTime; this.explosionResistance = explosionResistance; return this; }
        public Properties m_60955_() { this.canOcclude = false; return this; }
        public Properties m_60988_() { this.dynamicShape = true; return this; }
        public Properties m_60911_(float friction) { this.friction = friction; return this; }
        public Properties m_60924_(StatePredicate predicate) { this.isRedstoneConductor = predicate; return this; }
    }
}

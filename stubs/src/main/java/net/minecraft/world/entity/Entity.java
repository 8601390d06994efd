// Stand-in for the game's Entity (with Forge's persistent data), written for this project.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public abstract class Entity {
    private static int nextId = 1;

    private final int id = nextId++;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private double x, y, z;

    protected Entity(Level level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getId() { return id; }
    public Level m_9236_() { return level; }
    public CompoundTag getPersistentData() { return persistentData; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    /**
     * Always false here with no other effect; the game's base Entity also returns false, but first
     * checks invulnerability and marks itself hurt.
     */
    public boolean m_6469_(DamageSource source, float amount) { return false; }

    public void discard() {
        level.getEntities().remove(this);
    }
}

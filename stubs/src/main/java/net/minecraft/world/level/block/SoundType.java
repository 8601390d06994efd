// Stand-in for the game's SoundType, written for this project.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType f_56736_ = new SoundType("wood");
    public static final SoundType f_56743_ = new SoundType("metal");
    public static final SoundType f_56745_ = new SoundType("wool");

    private final String name;

    /**
     * Holds only a name, which toString returns, while the game's SoundType carries volume, pitch
     * and its sound events.
     */
    public SoundType(String name) {
        this.name = name;
    }

    @Override public String toString() { return name; }
}

// Stand-in for the game's MapColor, written for this project.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor NONE = new MapColor(0);
    public static final MapColor f_283748_ = new MapColor(0x996633);
    public static final MapColor f_283765_ = new MapColor(0x8f7748);
    public static final MapColor f_283906_ = new MapColor(0xa7a7a7);

    public final int col;

    public MapColor(int col) {
        this.col = col;
    }
}

// Stand-in for the game's block state Property, written for this project.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public String getName() { return name; }
    public List<T> getPossibleValues() { return values; }

    /** The value named in text (as in a block state string), or null. */
    public T parse(String text) {
        return values.stream().filter(v -> valueName(v).equals(text)).findFirst().orElse(null);
    }

    public String valueName(T value) { return String.valueOf(value); }

    @Override public String toString() { return name; }
}

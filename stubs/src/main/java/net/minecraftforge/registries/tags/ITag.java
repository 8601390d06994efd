// Stand-in for Forge's ITag, written for this project.
package net.minecraftforge.registries.tags;

public interface ITag<V> extends Iterable<V> {
    boolean isEmpty();
}

// Stand-in for the game's HolderSet (the values of a tag), written for this project.
package net.minecraft.core;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
    Stream<Holder<T>> m_203614_();

    class Named<T> implements HolderSet<T> {
        private final TagKey<T> key;
        private final List<T> values;

        public Named(TagKey<T> key, List<T> values) {
            this.key = key;
            this.values = values;
        }

        /**
         * Holders built here get a null key; the game's registry holders carry their key.
         */
        @Override public Stream<Holder<T>> m_203614_() { return values.stream().map(v -> new Holder.Reference<>(null, v)); }
    }
}

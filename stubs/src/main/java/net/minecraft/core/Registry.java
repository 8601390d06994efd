// Stand-in for the game's Registry (and Forge's IForgeRegistry view of it): ids to values, values to
// ids, and the tags bound from the loaded data. Written for this project from the mod's calls.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.tags.ITag;
import net.minecraftforge.registries.tags.ITagManager;

/**
 * Never freezes, so register works at any time, unlike the game's registries, which throw once
 * frozen after bootstrap.
 */
public class Registry<T> implements IForgeRegistry<T>, Iterable<T> {
    private final ResourceKey<Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
    private Map<ResourceLocation, List<T>> tags = Map.of();

    public Registry(ResourceKey<Registry<T>> key) {
        this.key = key;
    }

    public <V extends T> V register(ResourceLocation id, V value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    public T get(ResourceLocation id) { return byId.get(id); }
    @Override public T getValue(ResourceLocation id) { return byId.get(id); }
    @Override public ResourceLocation getKey(T value) { return byValue.get(value); }
    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    public Collection<ResourceLocation> keySet() { return byId.keySet(); }
    @Override public Iterator<T> iterator() { return byId.values().iterator(); }

    public ResourceKey<Registry<T>> m_123023_() { return key; }
    @Override public ResourceKey<Registry<T>> getRegistryKey() { return key; }

    /** Replaces the tags with those the data loader resolved for this registry. */
    public void bindTags(Map<ResourceLocation, List<T>> loaded) { this.tags = loaded; }

    public List<T> tagValues(TagKey<T> tag) { return tags.getOrDefault(tag.location(), List.of()); }
    public boolean isInTag(T value, TagKey<T> tag) { return tagValues(tag).contains(value); }

    public Optional<HolderSet.Named<T>> m_203431_(TagKey<T> tag) {
        List<T> values = tags.get(tag.location());
        return values == null ? Optional.empty() : Optional.of(new HolderSet.Named<>(tag, values));
    }

    public Holder.Reference<T> m_246971_(ResourceKey<T> entry) {
        T value = byId.get(entry.location());
        if (value == null) throw new IllegalStateException("Missing key in " + key.location() + ": " + entry.location());
        return new Holder.Reference<>(entry, value);
    }

    @Override public ITagManager<T> tags() {
        return tag -> {
            List<T> values = Collections.unmodifiableList(new ArrayList<>(tagValues(tag)));
            return new ITag<>() {
                @Override public Iterator<T> iterator() { return values.iterator(); }
                @Override public boolean isEmpty() { return values.isEmpty(); }
            };
        };
    }
}

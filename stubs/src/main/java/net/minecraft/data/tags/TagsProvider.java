// Stand-in for the game's TagsProvider, written for this project: collects tags in addTags and writes
// each as data/<ns>/tags/<folder>/<name>.json.
package net.minecraft.data.tags;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final String folder;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Function<T, ResourceLocation> keyOf;
    private final Map<ResourceLocation, TagAppender<T>> builders = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, String folder, CompletableFuture<HolderLookup.Provider> lookupProvider, Function<T, ResourceLocation> keyOf) {
        this.output = output;
        this.folder = folder;
        this.lookupProvider = lookupProvider;
        this.keyOf = keyOf;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        return builders.computeIfAbsent(tag.location(), id -> new TagAppender<>(keyOf));
    }

    @Override public int run() throws IOException {
        builders.clear();
        m_6577_(lookupProvider.join());
        for (Map.Entry<ResourceLocation, TagAppender<T>> tag : builders.entrySet()) {
            JsonObject json = new JsonObject();
            json.addProperty("replace", false);
            JsonArray values = new JsonArray();
            tag.getValue().values.forEach(id -> values.add(id.toString()));
            json.add("values", values);
            DataProvider.save(json, output.json("data", "tags/" + folder, tag.getKey()));
        }
        return builders.size();
    }

    @Override public String getName() { return "Tags for " + folder; }

    /** The tags other providers have built; the data run only ever passes an empty one. */
    public interface TagLookup<T> {
        static <T> TagLookup<T> empty() { return new TagLookup<>() {}; }
    }

    public static class TagAppender<T> {
        private final Function<T, ResourceLocation> keyOf;
        private final List<ResourceLocation> values = new ArrayList<>();

        TagAppender(Function<T, ResourceLocation> keyOf) { this.keyOf = keyOf; }

        public TagAppender<T> m_255245_(T element) {
            ResourceLocation id = keyOf.apply(element);
            // Throws for an unregistered element, unlike the game's item registry, which gives its
            // default key (air) for it instead of null.
            if (id == null) throw new IllegalStateException("Unregistered element in a tag: " + element);
            values.add(id);
            return this;
        }
    }
}

// Stand-in for the game's SimpleJsonResourceReloadListener: every data/<ns>/<directory>/**.json parsed
// and handed to apply; a file that is not JSON is logged and skipped. Written for this project.
package net.minecraft.server.packs.resources;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.mojang.logging.LogUtils;

import org.slf4j.Logger;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.profiling.ProfilerFiller;

public abstract class SimpleJsonResourceReloadListener implements PreparableReloadListener {
    private static final Logger LOGGER = LogUtils.getLogger();
    private final Gson gson;
    private final String directory;

    public SimpleJsonResourceReloadListener(Gson gson, String directory) {
        this.gson = gson;
        this.directory = directory;
    }

    @Override
    public void reload(ResourceManager resourceManager) {
        // Runs at once on the calling thread; the game's listener parses on a background executor
        // and applies later, after the reload barrier, returning a future.
        Map<ResourceLocation, JsonElement> parsed = new HashMap<>();
        resourceManager.listResources("data", directory, ".json").forEach((file, text) -> {
            ResourceLocation id = new ResourceLocation(file.m_135827_(), file.m_135815_().substring(directory.length() + 1, file.m_135815_().length() - 5));
            try {
                JsonElement json = gson.fromJson(text, JsonElement.class);
                if (json == null) throw new IllegalArgumentException("empty file");
                parsed.put(id, json);
            } catch (RuntimeException e) {
                LOGGER.error("Couldn't parse data file {} from {}", id, file, e);
            }
        });
        apply(parsed, resourceManager, ProfilerFiller.EMPTY);
    }

    protected abstract void apply(Map<ResourceLocation, JsonElement> object, ResourceManager resourceManager, ProfilerFiller profiler);
}

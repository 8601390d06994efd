/*
 * Collects meat type names from data pack JSON files in the meat_types folder into a public static
 * set each time server data is reloaded. The Forge event handler registers a new listener instance
 * on each reload, the base class parses the files, and apply rebuilds the set from the parsed
 * JSON. Because the set is static and shared, its contents reflect the most recent reload.
 */
package net.brarinor.butchersemod.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.logging.LogUtils;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod.EventBusSubscriber(modid = "butchersemod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MeatTypesDataLoader extends SimpleJsonResourceReloadListener {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Holds all accepted values from every file; a HashSet, so a name listed in several files is
     * stored only once.
     */
    public static final Set<String> MEAT_TYPES = new HashSet<>();

    public MeatTypesDataLoader() {
        super(GSON, "meat_types");
    }

    @Override
    protected void apply(Map<ResourceLocation, JsonElement> pObject, ResourceManager pResourceManager, ProfilerFiller pProfiler) {
        // Cleared first so that names removed from data packs do not survive a reload.
        MEAT_TYPES.clear();

        for (Map.Entry<ResourceLocation, JsonElement> entry : pObject.entrySet()) {
            try {
                JsonObject jsonObject = entry.getValue().getAsJsonObject();
                String tagName = jsonObject.get("tag_name").getAsString();
                // Files with a different tag_name are skipped without any log entry; for example
                // {"tag_name":"meat_types","values":["beef","pork"]} adds beef and pork.
                if ("meat_types".equals(tagName)) {
                    for (JsonElement element : jsonObject.get("values").getAsJsonArray()) {
                        MEAT_TYPES.add(element.getAsString());
                    }
                }
            } catch (Exception e) {
                // A malformed file, such as one lacking tag_name or values, is logged and skipped
                // while the other files still load; values added before the failure stay in the
                // set.
                LOGGER.error("Failed to load meat types data from " + entry.getKey(), e);
            }
        }

        LOGGER.info("Loaded meat types: {}", MEAT_TYPES);
    }

    @SubscribeEvent
    public static void onAddReloadListener(AddReloadListenerEvent event) {
        event.addListener(new MeatTypesDataLoader());
    }
}

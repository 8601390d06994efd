// Stand-in for Forge's ItemModelProvider, written for this project: builds item models in registerModels
// and writes each as assets/<ns>/models/<path>.json.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final ExistingFileHelper existingFileHelper;
    private final Map<ResourceLocation, ItemModelBuilder> models = new LinkedHashMap<>();

    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    /** The model named {@code name} ("<modid>:item/<name>" unless it has a namespace or folder). */
    public ItemModelBuilder getBuilder(String name) {
        ResourceLocation id = name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(modid, name);
        if (!id.m_135815_().contains("/")) id = new ResourceLocation(id.m_135827_(), "item/" + id.m_135815_());
        // The game also records the model as generated in the file helper; this stub does not.
        return models.computeIfAbsent(id, location -> new ItemModelBuilder(location, existingFileHelper));
    }

    /**
     * The parent's existence is not checked, unlike in the game.
     */
    public ItemModelBuilder withExistingParent(String name, ResourceLocation parent) {
        return getBuilder(name).parent(parent);
    }

    @Override public int run() throws IOException {
        models.clear();
        registerModels();
        for (ItemModelBuilder model : models.values()) DataProvider.save(model.toJson(), output.json("assets", "models", model.getLocation()));
        return models.size();
    }

    @Override public String getName() { return "Item Models: " + modid; }
}

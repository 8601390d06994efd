// Stand-in for Forge's ItemModelBuilder, written for this project: one item model, its parent and textures.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ItemModelBuilder {
    private final ResourceLocation location;
    private final ExistingFileHelper existingFileHelper;
    private ResourceLocation parent;
    private final Map<String, ResourceLocation> textures = new LinkedHashMap<>();

    public ItemModelBuilder(ResourceLocation location, ExistingFileHelper existingFileHelper) {
        this.location = location;
        this.existingFileHelper = existingFileHelper;
    }

    public ResourceLocation getLocation() { return location; }

    /**
     * No existence check on the parent, which the game's builder makes.
     */
    public ItemModelBuilder parent(ResourceLocation parent) {
        this.parent = parent;
        return this;
    }

    /** Sets a texture; it must exist as assets/<ns>/textures/<path>.png in the mod's resources. */
    public ItemModelBuilder texture(String key, ResourceLocation texture) {
        // The game fails this check with IllegalArgumentException instead.
        if (!existingFileHelper.exists(texture, ".png", "textures")) throw new IllegalStateException("Texture " + texture + " does not exist in any known resource pack");
        textures.put(key, texture);
        return this;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) json.addProperty("parent", parent.toString());
        if (!textures.isEmpty()) {
            JsonObject textureJson = new JsonObject();
            textures.forEach((key, texture) -> textureJson.addProperty(key, texture.toString()));
            json.add("textures", textureJson);
        }
        return json;
    }
}

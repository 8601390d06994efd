// Stand-in for the game's RecipeBuilder, written for this project.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public interface RecipeBuilder {
    RecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion);

    RecipeBuilder m_126145_(String group);

    Item getResult();

    void save(Consumer<FinishedRecipe> consumer, ResourceLocation id);

    /** Saves under the result item's registry id. */
    default void m_176498_(Consumer<FinishedRecipe> consumer) { save(consumer, id(getResult())); }

    default void m_176500_(Consumer<FinishedRecipe> consumer, String id) {
        ResourceLocation location = new ResourceLocation(id);
        if (location.equals(id(getResult()))) throw new IllegalStateException("Recipe " + id + " should remove its 'save' argument as it is equal to default one");
        save(consumer, location);
    }

    /**
     * Throws for an unregistered item, unlike the game's item registry, which gives its default
     * key (air) for any item it does not hold.
     */
    static ResourceLocation id(ItemLike item) {
        ResourceLocation id = BuiltInRegistries.f_257033_.getKey(item.m_5456_());
        if (id == null) throw new IllegalStateException("Unregistered item in a recipe: " + item);
        return id;
    }

    /** {"item": id}, {"tag": id}, or a list of {"item": id} for several items. */
    static JsonElement toJson(Ingredient ingredient) {
        if (ingredient.getTag() != null) {
            JsonObject tag = new JsonObject();
            tag.addProperty("tag", ingredient.getTag().location().toString());
            return tag;
        }
        JsonArray items = new JsonArray();
        for (Item item : ingredient.getItems()) {
            JsonObject json = new JsonObject();
            json.addProperty("item", id(item).toString());
            items.add(json);
        }
        return items.size() == 1 ? items.get(0) : items;
    }

    static JsonObject result(Item item, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("item", id(item).toString());
        if (count > 1) json.addProperty("count", count);
        return json;
    }
}

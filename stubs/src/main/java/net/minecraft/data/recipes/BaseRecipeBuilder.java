// Part of the stand-in for the game's recipe builders, written for this project: what the shaped,
// shapeless and cooking builders share (result, category, unlock criteria, group, and the JSON head).
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

abstract class BaseRecipeBuilder implements RecipeBuilder {
    protected final Item result;
    private final RecipeCategory category;
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
    private String group;

    BaseRecipeBuilder(RecipeCategory category, ItemLike result) {
        this.category = category;
        this.result = result.m_5456_();
    }

    @Override public RecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
        criteria.put(name, criterion);
        return this;
    }

    @Override public RecipeBuilder m_126145_(String group) {
        this.group = group;
        return this;
    }

    @Override public Item getResult() { return result; }

    /** The recipe's type id, as its JSON names it. */
    protected abstract String type();

    /** Checks the recipe and adds its own fields below the type, category and group. */
    protected abstract void write(JsonObject json, ResourceLocation id);

    @Override public void save(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        JsonObject json = new JsonObject();
        json.addProperty("type", type());
        json.addProperty("category", category.getFolderName());
        if (group != null && !group.isEmpty()) json.addProperty("group", group);
        write(json, id);
        // Only the recipe JSON is produced; the game also builds an unlock advancement from the
        // criteria.
        consumer.accept(FinishedRecipe.of(id, json));
    }
}

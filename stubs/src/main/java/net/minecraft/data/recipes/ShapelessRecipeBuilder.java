// Stand-in for the game's ShapelessRecipeBuilder, written for this project: crafting ingredients in any arrangement.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends BaseRecipeBuilder {
    private final int count;
    private final List<Ingredient> ingredients = new ArrayList<>();

    public ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super(category, result);
        this.count = count;
    }

    public static ShapelessRecipeBuilder m_245498_(RecipeCategory category, ItemLike result) {
        return new ShapelessRecipeBuilder(category, result, 1);
    }

    public ShapelessRecipeBuilder m_206419_(TagKey<Item> tag) {
        ingredients.add(Ingredient.of(tag));
        return this;
    }

    @Override protected String type() { return "minecraft:crafting_shapeless"; }

    @Override protected void write(JsonObject json, ResourceLocation id) {
        JsonArray list = new JsonArray();
        ingredients.forEach(ingredient -> list.add(RecipeBuilder.toJson(ingredient)));
        json.add("ingredients", list);
        json.add("result", RecipeBuilder.result(result, count));
    }
}

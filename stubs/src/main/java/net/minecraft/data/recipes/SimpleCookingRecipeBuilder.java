// Stand-in for the game's SimpleCookingRecipeBuilder, written for this project: furnace, smoker, campfire
// and blast furnace recipes.
package net.minecraft.data.recipes;


import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder extends BaseRecipeBuilder {
    private final Ingredient ingredient;
    private final float experience;
    private final int cookingTime;
    private final RecipeSerializer<? extends AbstractCookingRecipe> serializer;

    private SimpleCookingRecipeBuilder(RecipeCategory category, ItemLike result, Ingredient ingredient, float experience, int cookingTime,
                                       RecipeSerializer<? extends AbstractCookingRecipe> serializer) {
        super(category, result);
        this.ingredient = ingredient;
        this.experience = experience;
        this.cookingTime = cookingTime;
        this.serializer = serializer;
    }

    public static SimpleCookingRecipeBuilder m_247607_(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience,
                                                       int cookingTime, RecipeSerializer<? extends AbstractCookingRecipe> serializer) {
        return new SimpleCookingRecipeBuilder(category, result, ingredient, experience, cookingTime, serializer);
    }

    public static SimpleCookingRecipeBuilder m_246179_(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime) {
        return m_247607_(ingredient, category, result, experience, cookingTime, RecipeSerializer.f_44091_);
    }

    public static SimpleCookingRecipeBuilder m_246159_(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime) {
        return m_247607_(ingredient, category, result, experience, cookingTime, RecipeSerializer.SMOKING_RECIPE);
    }

    public static SimpleCookingRecipeBuilder m_247020_(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience, int cookingTime) {
        return m_247607_(ingredient, category, result, experience, cookingTime, RecipeSerializer.CAMPFIRE_COOKING_RECIPE);
    }

    @Override protected String type() { return serializer.toString(); }

    /**
     * The inherited "category" is the RecipeCategory's own name, unlike the game's builder, which
     * writes a cooking book category (food, blocks or misc) worked out from the serializer and the
     * result item.
     */
    @Override protected void write(JsonObject json, ResourceLocation id) {
        json.add("ingredient", RecipeBuilder.toJson(ingredient));
        json.addProperty("result", RecipeBuilder.id(result).toString());
        json.addProperty("experience", experience);
        json.addProperty("cookingtime", cookingTime);
    }
}

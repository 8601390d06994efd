// Stand-in for the game's RecipeSerializer, written for this project. The cooking serializers only
// carry their id, which the data run writes as the recipe's type.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public interface RecipeSerializer<T extends Recipe<?>> {
    RecipeSerializer<AbstractCookingRecipe> f_44091_ = new Named<>("smelting");
    RecipeSerializer<AbstractCookingRecipe> f_44092_ = new Named<>("blasting");
    RecipeSerializer<AbstractCookingRecipe> SMOKING_RECIPE = new Named<>("smoking");
    RecipeSerializer<AbstractCookingRecipe> CAMPFIRE_COOKING_RECIPE = new Named<>("campfire_cooking");

    T m_6729_(ResourceLocation id, JsonObject json);
    T m_8005_(ResourceLocation id, FriendlyByteBuf buffer);
    void m_6178_(FriendlyByteBuf buffer, T recipe);

    /**
     * Parsing a recipe from JSON or from the network throws, and writing one writes nothing, while
     * the game's cooking serializers do both.
     */
    record Named<T extends Recipe<?>>(String name) implements RecipeSerializer<T> {
        @Override public T m_6729_(ResourceLocation id, JsonObject json) { throw new UnsupportedOperationException(); }
        @Override public T m_8005_(ResourceLocation id, FriendlyByteBuf buffer) { throw new UnsupportedOperationException(); }
        @Override public void m_6178_(FriendlyByteBuf buffer, T recipe) {}
        @Override public String toString() { return "minecraft:" + name; }
    }
}

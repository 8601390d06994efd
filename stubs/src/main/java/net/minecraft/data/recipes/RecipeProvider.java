// Stand-in for the game's RecipeProvider, written for this project: collects the recipes of buildRecipes
// and writes each as data/<ns>/recipes/<path>.json.
package net.minecraft.data.recipes;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output) { this.output = output; }

    protected abstract void m_245200_(Consumer<FinishedRecipe> consumer);

    @Override public int run() throws IOException {
        Set<ResourceLocation> ids = new HashSet<>();
        try {
            m_245200_(recipe -> {
                if (!ids.add(recipe.getId())) throw new IllegalStateException("Duplicate recipe " + recipe.getId());
                try {
                    DataProvider.save(recipe.serializeRecipe(), output.json("data", "recipes", recipe.getId()));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
        return ids.size();
    }

    @Override public String getName() { return "Recipes"; }

    protected static String m_176602_(ItemLike item) { return "has_" + m_176632_(item); }

    protected static String m_176632_(ItemLike item) { return RecipeBuilder.id(item).m_135815_(); }

    /** Unlocked once the player has the item (the criterion is not written by this stand-in). */
    protected static CriterionTriggerInstance m_125977_(ItemLike item) {
        return () -> new ResourceLocation("inventory_changed");
    }

    protected static void m_246272_(Consumer<FinishedRecipe> consumer, List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float experience, int cookingTime, String group) {
        m_245809_(consumer, RecipeSerializer.f_44091_, ingredients, category, result, experience, cookingTime, group, "_from_smelting");
    }

    protected static void m_245412_(Consumer<FinishedRecipe> consumer, List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float experience, int cookingTime, String group) {
        m_245809_(consumer, RecipeSerializer.f_44092_, ingredients, category, result, experience, cookingTime, group, "_from_blasting");
    }

    protected static void m_245809_(Consumer<FinishedRecipe> consumer, RecipeSerializer<? extends AbstractCookingRecipe> serializer, List<ItemLike> ingredients,
                                    RecipeCategory category, ItemLike result, float experience, int cookingTime, String group, String suffix) {
        for (ItemLike item : ingredients) {
            SimpleCookingRecipeBuilder.m_247607_(Ingredient.m_43929_(item), category, result, experience, cookingTime, serializer)
                    .m_126145_(group).m_126132_(m_176602_(item), m_125977_(item))
                    .m_176500_(consumer, m_176632_(result) + suffix + "_" + m_176632_(item));
        }
    }
}

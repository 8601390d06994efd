// Stand-in for the game's RecipeProvider, written for this project: collects the recipes of buildRecipes
// and writes each as data/<ns>/recipes/<path>.json.
package net.minecraft.data.recipes;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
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
                    // Writes only the recipe file, unlike the game's provider, which also writes
                    // an unlock advancement built from each recipe's criteria.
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
}

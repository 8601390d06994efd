// Stand-in for JEI's RecipeType, written for this project.
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

public final class RecipeType<T> {
    private final ResourceLocation uid;

    /**
     * recipeClass is ignored here; JEI's RecipeType keeps it for getRecipeClass().
     */
    public RecipeType(ResourceLocation uid, Class<? extends T> recipeClass) {
        this.uid = uid;
    }

    public ResourceLocation getUid() { return uid; }
}

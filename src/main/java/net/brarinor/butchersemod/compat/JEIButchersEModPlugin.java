/*
 * Hooks the mod into JEI, which finds this class through the @JeiPlugin annotation. It registers
 * the butchering table category, the recipes returned by ButcheringTableRecipe.generateRecipes,
 * and the table as catalyst. All three are keyed by ButcheringTableCategory.BUTCHERING_TABLE_TYPE.
 */
package net.brarinor.butchersemod.compat;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;
import net.brarinor.butchersemod.recipe.ButcheringTableRecipe;

@JeiPlugin
public class JEIButchersEModPlugin implements IModPlugin {

    @Override
    public ResourceLocation getPluginUid() {
        // This id names the plugin itself and is separate from the category's UID, though both use
        // the butchersemod namespace.
        return new ResourceLocation("butchersemod", "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // The category takes JEI's GUI helper to build its background and icon drawables once, in
        // its constructor.
        registration.addRecipeCategories(new ButcheringTableCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // return a list of ButcheringTableRecipe
        List<ButcheringTableRecipe> butcheringRecipes = ButcheringTableRecipe.generateRecipes();

        // Register the recipes with JEI using the ButcheringTableCategory type
        registration.addRecipes(ButcheringTableCategory.BUTCHERING_TABLE_TYPE, butcheringRecipes);
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        ButcheringTableCategory.registerRecipeCatalysts(registration);
    }
}

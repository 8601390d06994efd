// Stand-in for JEI's RecipeIngredientRole, written for this project.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole { INPUT, OUTPUT, CATALYST }

// Stand-in for the game's RecipeCategory (recipe book section), written for this project.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    TOOLS, FOOD, MISC;

    /** The name written as a recipe's "category". */
    public String getFolderName() { return name().toLowerCase(java.util.Locale.ROOT); }
}

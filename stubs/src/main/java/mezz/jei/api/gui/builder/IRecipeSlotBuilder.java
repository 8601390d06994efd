// Stand-in for JEI's IRecipeSlotBuilder, written for this project.
package mezz.jei.api.gui.builder;

import java.util.List;

import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.world.item.ItemStack;

public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder addItemStack(ItemStack stack);
    <T> IRecipeSlotBuilder addIngredients(IIngredientType<T> type, List<T> ingredients);
}

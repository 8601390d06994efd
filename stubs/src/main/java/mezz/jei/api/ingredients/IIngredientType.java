// Stand-in for JEI's IIngredientType, written for this project.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
    Class<? extends T> getIngredientClass();
}

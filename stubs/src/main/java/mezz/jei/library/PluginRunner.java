// Stand-in for JEI's PluginRunner, written for this project.
package mezz.jei.library;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/** Loads plugins the way the viewer does: all categories first, then all recipes, then all catalysts. */
public final class PluginRunner {
    private PluginRunner() {}

    /** Returns plugin lines, then each category with its laid-out recipes, then catalysts and errors in order. */
    public static List<String> run(List<Class<?>> pluginClasses) {
        Host host = new Host();
        List<String> lines = new ArrayList<>();
        List<IModPlugin> plugins = new ArrayList<>();
        for (Class<?> c : pluginClasses) {
            if (!c.isAnnotationPresent(JeiPlugin.class)) {
                host.tail.add("error: " + c.getName() + " is not annotated @JeiPlugin");
                continue;
            }
            try {
                plugins.add((IModPlugin) c.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create plugin " + c.getName(), e);
            }
            lines.add("plugin " + plugins.get(plugins.size() - 1).getPluginUid());
        }
        plugins.forEach(p -> p.registerCategories(host));
        plugins.forEach(p -> p.registerRecipes(host));
        plugins.forEach(p -> p.registerRecipeCatalysts(host));
        host.blocks.values().forEach(lines::addAll);
        lines.addAll(host.tail);
        return lines;
    }

    private static final class Host implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper {
        final Map<ResourceLocation, IRecipeCategory<?>> categories = new LinkedHashMap<>();
        final Map<ResourceLocation, List<String>> blocks = new LinkedHashMap<>();
        final List<String> tail = new ArrayList<>();

        @Override public IJeiHelpers getJeiHelpers() { return this; }
        @Override public IGuiHelper getGuiHelper() { return this; }

        @Override public void addRecipeCategories(IRecipeCategory<?>... added) {
            for (IRecipeCategory<?> c : added) {
                ResourceLocation uid = c.getRecipeType().getUid();
                if (categories.putIfAbsent(uid, c) != null) {
                    tail.add("error: duplicate category " + uid);
                    continue;
                }
                IDrawable bg = c.getBackground();
                blocks.put(uid, new ArrayList<>(List.of("category " + uid + " \"" + c.getTitle().getString() + "\" background "
                        + bg.getWidth() + "x" + bg.getHeight() + " icon " + c.getIcon())));
            }
        }

        @Override public <T> void addRecipes(RecipeType<T> type, List<T> recipes) {
            @SuppressWarnings("unchecked") IRecipeCategory<T> category = (IRecipeCategory<T>) categories.get(type.getUid());
            if (category == null) {
                tail.add("error: " + recipes.size() + " recipes for " + type.getUid() + ", which has no category");
                return;
            }
            List<String> block = blocks.get(type.getUid());
            for (T recipe : recipes) {
                List<Slot> slots = new ArrayList<>();
                // The layout builder records each slot's role, position and items as text and
                // creates no slot widgets. The focus group passed in is empty.
                category.setRecipe((role, x, y) -> {
                    Slot slot = new Slot(role + "@" + x + "," + y, new ArrayList<>());
                    slots.add(slot);
                    return slot;
                }, recipe, new IFocusGroup() {});
                // The category line is the block's first entry, so the size numbers recipes from 1.
                block.add("recipe " + block.size() + ": " + slots.stream().map(Slot::toString).collect(Collectors.joining(" | ")));
            }
        }

        @Override public <T> void addRecipeCatalyst(IIngredientType<T> type, T ingredient, RecipeType<?>... types) {
            for (RecipeType<?> t : types) {
                tail.add((categories.containsKey(t.getUid()) ? "" : "error: no category for ") + "catalyst " + ingredient + " for " + t.getUid());
            }
        }

        /**
         * This reads the texture from the classpath when the drawable is created and throws if the
         * file is missing or smaller than the region. JEI's helper instead stores the location and
         * region and loads nothing until drawing.
         */
        @Override public IDrawable createDrawable(ResourceLocation texture, int u, int v, int w, int h) {
            String path = "assets/" + texture.m_135827_() + "/" + texture.m_135815_();
            URL url = PluginRunner.class.getClassLoader().getResource(path);
            BufferedImage image;
            try {
                image = url == null ? null : ImageIO.read(url);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read texture " + path, e);
            }
            if (image == null) throw new IllegalStateException("missing texture " + path);
            if (image.getWidth() < u + w || image.getHeight() < v + h) {
                throw new IllegalStateException("texture " + path + " is " + image.getWidth() + "x" + image.getHeight()
                        + ", smaller than " + (u + w) + "x" + (v + h));
            }
            return new Drawable(w, h, texture + " " + u + "," + v);
        }

        @Override public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
            return new Drawable(16, 16, String.valueOf(ingredient));
        }
    }

    /**
     * Carries only a size and a label for the text output; JEI's drawables also draw themselves.
     */
    private record Drawable(int w, int h, String what) implements IDrawable {
        @Override public int getWidth() { return w; }
        @Override public int getHeight() { return h; }
        @Override public String toString() { return what; }
    }

    private record Slot(String at, List<Object> items) implements IRecipeSlotBuilder {
        @Override public IRecipeSlotBuilder addItemStack(ItemStack stack) {
            items.add(stack);
            return this;
        }

        @Override public <T> IRecipeSlotBuilder addIngredients(IIngredientType<T> type, List<T> ingredients) {
            items.addAll(ingredients);
            return this;
        }

        @Override public String toString() { return at + " " + items; }
    }
}

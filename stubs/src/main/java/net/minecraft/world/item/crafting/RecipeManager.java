// Stand-in for the game's RecipeManager, reduced to the crafting table: the loaded
// minecraft:crafting_shaped and crafting_shapeless recipes matched against a 3x3 grid, leaving
// Forge's crafting remainders in it. Written for this project.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Only the crafting table's shaped and shapeless recipes are kept; any other type, including other
 * minecraft:crafting_ types, is skipped, while the game loads every recipe type.
 */
public class RecipeManager {
    private record Crafting(ResourceLocation id, int width, int height, List<Ingredient> ingredients, boolean shaped, ItemStack result) {}

    private final List<Crafting> recipes = new ArrayList<>();

    public int load(ResourceManager resources) {
        recipes.clear();
        for (Map.Entry<ResourceLocation, String> file : resources.listResources("data", "recipes", ".json").entrySet()) {
            JsonObject json = JsonParser.parseString(file.getValue()).getAsJsonObject();
            String type = json.get("type").getAsString();
            if (!type.startsWith("minecraft:crafting_")) continue;
            ResourceLocation id = new ResourceLocation(file.getKey().m_135827_(), file.getKey().m_135815_());
            JsonObject result = json.getAsJsonObject("result");
            // An unknown item here throws and stops the whole load, while the game logs the bad
            // recipe and goes on with the others.
            ItemStack output = new ItemStack(item(result.get("item").getAsString()), result.has("count") ? result.get("count").getAsInt() : 1);
            if (type.equals("minecraft:crafting_shaped")) {
                JsonArray pattern = json.getAsJsonArray("pattern");
                JsonObject key = json.getAsJsonObject("key");
                List<Ingredient> cells = new ArrayList<>();
                int width = pattern.get(0).getAsString().length();
                for (JsonElement row : pattern) {
                    for (char c : row.getAsString().toCharArray()) cells.add(c == ' ' ? null : ingredient(key.get(String.valueOf(c))));
                }
                // The pattern is kept as written, blank edge rows and columns included, while the
                // game trims these so a smaller shape can match anywhere in the grid.
                recipes.add(new Crafting(id, width, pattern.size(), cells, true, output));
            } else if (type.equals("minecraft:crafting_shapeless")) {
                List<Ingredient> ingredients = new ArrayList<>();
                json.getAsJsonArray("ingredients").forEach(e -> ingredients.add(ingredient(e)));
                recipes.add(new Crafting(id, 0, 0, ingredients, false, output));
            }
        }
        return recipes.size();
    }

    private static Item item(String id) {
        Item item = BuiltInRegistries.f_257033_.get(new ResourceLocation(id));
        if (item == null) throw new IllegalArgumentException("Unknown item '" + id + "'");
        return item;
    }

    private static Ingredient ingredient(JsonElement element) {
        // An ingredient given as a JSON array of choices throws here, while the game accepts such
        // an array as alternatives.
        JsonObject json = element.getAsJsonObject();
        return json.has("tag") ? Ingredient.of(TagKey.m_203882_(Registries.ITEM, new ResourceLocation(json.get("tag").getAsString())))
                : Ingredient.m_43929_(item(json.get("item").getAsString()));
    }

    /** The result of the first recipe matching the 3x3 grid, or empty; on a match the grid keeps what crafting leaves. */
    public ItemStack craft(ItemStack[] grid) {
        for (Crafting recipe : recipes) {
            if (recipe.shaped() ? matchesShaped(recipe, grid) : matchesShapeless(recipe, grid)) {
                for (int i = 0; i < grid.length; i++) {
                    if (grid[i].m_41619_()) continue;
                    Item item = grid[i].m_41720_();
                    grid[i] = item.hasCraftingRemainingItem(grid[i]) ? item.getCraftingRemainingItem(grid[i]) : shrunk(grid[i]);
                }
                return recipe.result().m_41777_();
            }
        }
        return ItemStack.f_41583_;
    }

    private static ItemStack shrunk(ItemStack stack) {
        stack.m_41774_(1);
        return stack.m_41619_() ? ItemStack.f_41583_ : stack;
    }

    private static boolean matchesShaped(Crafting recipe, ItemStack[] grid) {
        for (int dx = 0; dx <= 3 - recipe.width(); dx++) {
            for (int dy = 0; dy <= 3 - recipe.height(); dy++) {
                for (boolean mirrored : new boolean[]{false, true}) {
                    boolean all = true;
                    for (int x = 0; x < 3 && all; x++) {
                        for (int y = 0; y < 3 && all; y++) {
                            int rx = x - dx, ry = y - dy;
                            Ingredient expected = null;
                            if (rx >= 0 && ry >= 0 && rx < recipe.width() && ry < recipe.height())
                                expected = recipe.ingredients().get((mirrored ? recipe.width() - 1 - rx : rx) + ry * recipe.width());
                            ItemStack stack = grid[x + y * 3];
                            all = expected == null ? stack.m_41619_() : expected.test(stack);
                        }
                    }
                    if (all) return true;
                }
            }
        }
        return false;
    }

    private static boolean matchesShapeless(Crafting recipe, ItemStack[] grid) {
        List<ItemStack> stacks = new ArrayList<>();
        for (ItemStack stack : grid) if (!stack.m_41619_()) stacks.add(stack);
        return stacks.size() == recipe.ingredients().size() && assign(recipe.ingredients(), stacks, 0, new boolean[stacks.size()]);
    }

    private static boolean assign(List<Ingredient> ingredients, List<ItemStack> stacks, int index, boolean[] used) {
        if (index == ingredients.size()) return true;
        for (int i = 0; i < stacks.size(); i++) {
            if (!used[i] && ingredients.get(index).test(stacks.get(i))) {
                used[i] = true;
                if (assign(ingredients, stacks, index + 1, used)) return true;
                used[i] = false;
            }
        }
        return false;
    }
}

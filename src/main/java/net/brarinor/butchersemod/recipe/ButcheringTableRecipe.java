/*
 * Builds butchering table recipes at runtime from item tags instead of recipe JSON. For each meat
 * type loaded by MeatTypesDataLoader it reads a primal cuts tag, and for each primal cut it
 * creates one recipe. That recipe's results are either a single vanilla meat stack or every item
 * in a per-cut individual tag, chosen by a config flag. A recipe matches when container slot 0
 * holds its primal cut, and it reports its first result as the output. ModRecipes registers and
 * points to the nested serializer and type singletons.
 */
package net.brarinor.butchersemod.recipe;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.tags.ITag;
import net.brarinor.butchersemod.config.ModConfig;
import net.brarinor.butchersemod.util.MeatTypesDataLoader;

public class ButcheringTableRecipe implements Recipe<SimpleContainer> {

    private final Item primalCut;
    /**
     * Holds all output stacks. The Recipe result methods expose only the first; the rest are
     * reachable only through getResultItems.
     */
    private final List<ItemStack> resultItems;

    public ButcheringTableRecipe(Item primalCut, List<ItemStack> resultItems) {
        this.primalCut = primalCut;
        this.resultItems = resultItems;
    }

    public Item getPrimalCut() {
        return primalCut;
    }

    public List<ItemStack> getResultItems() {
        return resultItems;
    }

    /**
     * Rebuilds the whole list on each call, reading tags and the config flag at that moment. Tags
     * must therefore be loaded first, and a config change shows up only on the next call. Skipped
     * types or cuts are logged and produce no recipe.
     */
    public static List<ButcheringTableRecipe> generateRecipes() {
        List<ButcheringTableRecipe> recipes = new ArrayList<>();

        Set<String> meatTypes = MeatTypesDataLoader.MEAT_TYPES;

        for (String meatType : meatTypes) {
            // For example, meat type Beef gives tag butchersemod:beef_primal_cuts. Names are
            // lowercased throughout, so the data may list types in any case.
            TagKey<Item> primalCutsTag = TagKey.m_203882_(ForgeRegistries.Keys.ITEMS,
                    new ResourceLocation("butchersemod", meatType.toLowerCase() + "_primal_cuts"));

            ITag<Item> primalCuts = ForgeRegistries.ITEMS.tags().getTag(primalCutsTag);

            if (primalCuts == null || primalCuts.isEmpty()) {
                System.out.println("No primal cuts found for meat type: " + meatType.toLowerCase());
                // This continue skips the whole meat type.
                continue;
            }

            for (Item primalCutItem : primalCuts) {
                // Strips the raw_<type>_ prefix from the text m_135815_ gives for the item's key.
                // For example, raw_beef_brisket with type beef yields brisket, which then names
                // tag beef_individual_for_brisket. A key without that prefix is used unchanged.
                String cutType = ForgeRegistries.ITEMS.getKey(primalCutItem).m_135815_()
                        .replace("raw_" + meatType.toLowerCase() + "_", "");

                TagKey<Item> individualTag = TagKey.m_203882_(ForgeRegistries.Keys.ITEMS,
                        new ResourceLocation("butchersemod", meatType.toLowerCase() + "_individual_for_" + cutType));

                ITag<Item> individualItems = ForgeRegistries.ITEMS.tags().getTag(individualTag);

                NonNullList<ItemStack> resultItems = NonNullList.m_122779_();

                // The individual tag above is looked up in both modes but is read only in the else
                // branch.
                if (ModConfig.COMMON.butcheringPrimalCutsDropsVanillaMeat.get()) {
                    Item vanillaMeat = getVanillaMeatForType(meatType.toLowerCase());
                    if (vanillaMeat == null) {
                        System.out.println("No vanilla meat found for meat type: " + meatType.toLowerCase());
                        // This continue skips just this cut; other cuts of the same type still get
                        // recipes.
                        continue;
                    }
                    resultItems.add(new ItemStack(vanillaMeat));
                } else {
                    if (individualItems == null || individualItems.isEmpty()) {
                        System.out.println("No individual items found for " + meatType.toLowerCase() + " cut type: " + cutType);
                        continue;
                    }

                    // Adds one stack per tagged item in the tag's iteration order, so result order
                    // follows the tag.
                    individualItems.forEach(item -> resultItems.add(new ItemStack(item)));
                }

                recipes.add(new ButcheringTableRecipe(primalCutItem, resultItems));
            }
        }

        System.out.println("Total recipes generated: " + recipes.size());
        return recipes;
    }

    /**
     * Matches names in any case; any other meat type returns null.
     */
    private static Item getVanillaMeatForType(String meatType) {
        Item meat;
        switch (meatType.toLowerCase()) {
            case "beef":
                meat = Items.f_42579_;
                break;
            case "pork":
                meat = Items.f_42485_;
                break;
            case "chicken":
                meat = Items.f_42581_;
                break;
            case "mutton":
                meat = Items.f_42658_;
                break;
            case "rabbit":
                meat = Items.f_42697_;
                break;
            default:
                meat = null;
                break;
        }
        return meat;
    }

    @Override
    public boolean m_5818_(SimpleContainer container, Level world) {
        // Only slot 0 is checked; other slots never affect matching.
        return container.m_8020_(0).m_150930_(primalCut);
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        // Returns m_41777_ of the first stored stack, while m_8043_ below returns the stored stack
        // itself. An empty result list yields f_41583_ from both.
        return resultItems.isEmpty() ? ItemStack.f_41583_ : resultItems.get(0).m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Any container size is accepted.
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        return resultItems.isEmpty() ? ItemStack.f_41583_ : resultItems.get(0);
    }

    @Override
    public ResourceLocation m_6423_() {
        // Every generated recipe returns this same id, whatever its primal cut.
        return new ResourceLocation("butchersemod", "butchering_table_recipe");
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return ButcheringTableRecipeType.INSTANCE;
    }

    public static class Serializer implements RecipeSerializer<ButcheringTableRecipe> {
        /**
         * Shared singleton that ModRecipes registers under butchering_table and m_7707_ returns.
         */
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public ButcheringTableRecipe m_6729_(ResourceLocation recipeId, JsonObject json) {
            return null;
        }

        @Override
        public ButcheringTableRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer) {
            return null;
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, ButcheringTableRecipe recipe) {
        }
    }

    public static class ButcheringTableRecipeType implements RecipeType<ButcheringTableRecipe> {
        /**
         * Shared singleton returned by m_6671_ and referenced by ModRecipes.BUTCHERING_TABLE_TYPE.
         */
        public static final RecipeType<ButcheringTableRecipe> INSTANCE = new ButcheringTableRecipeType();

        @Override
        public String toString() {
            return "butchersemod:butchering_table";
        }
    }
}

/*
 * Builds the mod's recipes for data generation and hands every finished recipe to the one consumer
 * the overridden entry point receives. That entry point first emits shaped recipes for tools and
 * blocks and two shapeless recipes that combine a knife tag with a primal-cut tag. It then calls
 * meatCooking once per raw meat item. meatCooking works out the cooked item from the raw item's
 * registry name and, only when both lookups succeed, emits three cooking recipes with distinct
 * ids. The static helpers at the end emit one cooking recipe per listed ingredient, using a
 * serializer and id suffix chosen by the caller.
 */
package net.brarinor.butchersemod.datagen;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;
import net.minecraftforge.registries.ForgeRegistries;
import net.brarinor.butchersemod.block.ModBlocks;
import net.brarinor.butchersemod.item.ModItems;
import net.brarinor.butchersemod.util.ModTags;

/**
 * Implementing IConditionBuilder adds no member here; every recipe below is built without
 * conditions.
 */
public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {

    /**
     * Kept, but no recipe reads it.
     */
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;

    /**
     * Only pOutput goes to the superclass; the lookup future is stored without being awaited or
     * completed.
     */
    public ModRecipeProvider(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(pOutput);
        this.lookupProvider = lookupProvider;
    }

    /**
     * Recipes are emitted in source order, and the shaped and shapeless ones finish through
     * m_176498_ with no explicit id, unlike the cooking recipes further down, which pass explicit
     * names.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pFinishedRecipeConsumer) {
        // Three two-character strings use keys F and S, and each key character gets its item from
        // the m_126127_ call naming it; the m_126132_ call reuses the F item for both of its
        // arguments.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, ModItems.FLINT_CLEAVER.get())
                .m_126130_("FF")
                .m_126130_("FF")
                .m_126130_(" S")
                .m_126127_('F', Items.f_42484_)
                .m_126127_('S', Items.f_42398_)
                .m_126132_(m_176602_(Items.f_42484_), m_125977_(Items.f_42484_))
                .m_176498_(pFinishedRecipeConsumer);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, ModItems.CLEAVER.get())
                .m_126130_("NI")
                .m_126130_("NI")
                .m_126130_(" S")
                .m_126127_('N', Items.f_42749_)
                .m_126127_('I', Items.f_42416_)
                .m_126127_('S', Items.f_42398_)
                .m_126132_(m_176602_(Items.f_42416_), m_125977_(Items.f_42416_))
                .m_176498_(pFinishedRecipeConsumer);

        // The two strings place F on a diagonal with spaces in the other cells, so one item
        // constant supplies both keys and the m_126132_ call.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, ModItems.FLINT_SHEARS.get())
                .m_126130_(" F")
                .m_126130_("F ")
                .m_126127_('F', Items.f_42484_)
                .m_126132_(m_176602_(Items.f_42484_), m_125977_(Items.f_42484_))
                .m_176498_(pFinishedRecipeConsumer);

        // N appears twice and C once across the two strings; the m_126132_ call uses the C item.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, ModBlocks.HOOK.get())
                .m_126130_(" N")
                .m_126130_("NC")
                .m_126127_('N', Items.f_42749_)
                .m_126127_('C', Items.f_42026_)
                .m_126132_(m_176602_(Items.f_42026_), m_125977_(Items.f_42026_))
                .m_176498_(pFinishedRecipeConsumer);

        // The P and O keys take Blocks constants rather than Items constants, and the m_126132_
        // call is keyed on the O block.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, ModBlocks.BUTCHERING_TABLE.get())
                .m_126130_("SPS")
                .m_126130_(" O ")
                .m_126127_('S', Items.f_42398_)
                .m_126127_('P', Blocks.f_50327_)
                .m_126127_('O', Blocks.f_50080_)
                .m_126132_(m_176602_(Blocks.f_50080_), m_125977_(Blocks.f_50080_))
                .m_176498_(pFinishedRecipeConsumer);

        // Three three-character strings put S at the centre of the first and last rows and T at
        // both ends of the middle row.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.TOOLS, ModBlocks.RACK.get())
                .m_126130_(" S ")
                .m_126130_("T T")
                .m_126130_(" S ")
                .m_126127_('S', Items.f_42398_)
                .m_126127_('T', Items.f_42401_)
                .m_126132_(m_176602_(Items.f_42401_), m_125977_(Items.f_42401_))
                .m_176498_(pFinishedRecipeConsumer);

        // Both inputs are tags added through m_206419_, so any item in the knives tag and any item
        // in the beef primal-cuts tag fit; the m_126132_ call is tied to the cow carcass block,
        // not to either tag.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.FOOD, Items.f_42579_)
                .m_206419_(ModTags.Items.KNIVES)
                .m_206419_(ModTags.Items.BEEF_PRIMAL_CUTS)
                .m_126132_(m_176602_(ModBlocks.COW_CARCASS.get()), m_125977_(ModBlocks.COW_CARCASS.get()))
                .m_176498_(pFinishedRecipeConsumer);

        // Mirrors the beef recipe above with the pork primal-cuts tag, and its m_126132_ call is
        // tied to the pig carcass block.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.FOOD, Items.f_42485_)
                .m_206419_(ModTags.Items.KNIVES)
                .m_206419_(ModTags.Items.PORK_PRIMAL_CUTS)
                .m_126132_(m_176602_(ModBlocks.PIG_CARCASS.get()), m_125977_(ModBlocks.PIG_CARCASS.get()))
                .m_176498_(pFinishedRecipeConsumer);

        // Each call looks up its cooked counterpart by name, so a raw item with no matching cooked
        // item adds nothing and raises no error.
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_TENDERLOIN_STEAK.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_TENDERLOIN_ROAST.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_PORTERHOUSE_STEAK.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_TBONE_STEAK.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_TOP_SIRLOIN_STEAK.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_SIRLOIN_FLAT_BONE_STEAK.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_ROUND_STEAK.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_SIRLOIN_ROUND_BONE_STEAK.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_TOP_ROUND_ROAST.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_TOP_ROUND_STEAK.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_RUMP_ROAST.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_BOTTOM_ROUND_ROAST.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_TIP_ROAST.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_TIP_STEAK.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_EYE_ROUND_ROAST.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_FLANK_STEAK.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_FLAP_MEAT.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_HANGER_STEAK.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_SKIRT_STEAK.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_SHORT_RIBS.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_PLATE_STEAK.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_RIB_ROAST.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_RIB_STEAK.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_RIB_EYE_ROAST.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_RIB_EYE_STEAK.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_BACK_RIBS.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_SHANK_CROSS_CUT.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_FLAT_IRON_STEAK.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_SHOULDER_CLOD.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_BRISKET_POINT_CUT.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_BRISKET_FLAT_HALF.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_BRISKET_CAP.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_CHUCK_EYE_ROAST.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_TOP_BLADE_STEAK.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_ARM_POT_ROAST.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_CHUCK_POT_ROAST.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_BLADE_ROAST.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_BEEF_7_BONE_TOP_ROAST.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_BLADE_ROAST.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_BLADE_ROAST_CHOP.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_BLADE_STEAK.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_CAPICOLA_ROAST.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_CAPICOLA_STEAK.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_PICNIC_ROAST.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_SHANK_ROAST.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_BUTT_ROAST.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_OUTSIDE_ROAST.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_OUTSIDE_STEAK.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_INSIDE_ROAST.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_INSIDE_STEAK.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_LEG_TIP_ROAST.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_LEG_TIP_STEAK.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_SIRLOIN_ROAST.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_SIRLOIN_STEAK.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_SIRLOIN_CHOP.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_TENDERLOIN.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_CENTRE_ROAST.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_CENTRE_STEAK.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_CENTRE_CHOP.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_LOWER_HOCK.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_FOOT.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_RIB_TIPS.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_CENTRE_CUT.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_RIB_ROAST.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_RIB_STEAK.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_RIB_EYE_STEAK.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_RIB_CHOP.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_BACK_RIBS.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_BELLY.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_BACON.get());
        meatCooking(pFinishedRecipeConsumer, ModItems.RAW_PORK_PANCETTA.get());
    }

    /**
     * Worked example: a raw item registered with path "raw_beef_flank_steak" gives cookedPath
     * "cooked_beef_flank_steak", looked up in the raw item's own namespace. It yields ids such as
     * "butchersemod:cooked_beef_flank_steak_from_smoker". The lookup takes its namespace from the
     * raw key, while the recipe ids always use the literal "butchersemod" namespace.
     */
    private void meatCooking(Consumer<FinishedRecipe> pFinishedRecipeConsumer, ItemLike rawItem) {
        ResourceLocation rawRL = ForgeRegistries.ITEMS.getKey(rawItem.m_5456_());
        // With no registry key there is no path to derive the cooked name from, so the item gets
        // no recipes at all.
        if (rawRL == null) return;

        String rawPath = rawRL.m_135815_();
        String cookedPath;

        // The cooked item shares the raw item's registry name with "raw_" swapped for "cooked_"
        if (rawPath.startsWith("raw_")) {
            // substring(4) drops exactly the four characters of "raw_", so "raw_pork_foot" becomes
            // "cooked_pork_foot".
            cookedPath = "cooked_" + rawPath.substring(4);
        } else {
            // A path without the prefix keeps its whole text, so "pork_belly" would become
            // "cooked_pork_belly".
            cookedPath = "cooked_" + rawPath;
        }

        ResourceLocation cookedRL = new ResourceLocation(rawRL.m_135827_(), cookedPath);
        Item cookedItem = ForgeRegistries.ITEMS.getValue(cookedRL);

        // Returning here means none of the three recipes is emitted when this lookup gives null,
        // so a raw item is never written with a null result.
        if (cookedItem == null) return;

        // All three recipes share this experience value. The times are in ticks: the smoker takes
        // half the furnace's 200 and the campfire three times it.
        float experience = 0.35f;
        int furnaceTime = 200;
        int smokerTime = 100;
        int campfireTime = 600;

        // All three recipes share cookedPath, so only the suffix keeps their ids apart; without it
        // the second and third recipe would reuse the first id.
        SimpleCookingRecipeBuilder.m_246179_(
                Ingredient.m_43929_(rawItem),
                RecipeCategory.FOOD,
                cookedItem,
                experience,
                furnaceTime
        ).m_126132_(m_176602_(rawItem), m_125977_(rawItem))
                .m_176500_(pFinishedRecipeConsumer, "butchersemod:" + cookedPath + "_from_furnace");

        // Same input, result and experience as the furnace recipe, differing only in the builder
        // method, the shorter time and the "_from_smoker" suffix.
        SimpleCookingRecipeBuilder.m_246159_(
                Ingredient.m_43929_(rawItem),
                RecipeCategory.FOOD,
                cookedItem,
                experience,
                smokerTime
        ).m_126132_(m_176602_(rawItem), m_125977_(rawItem))
                .m_176500_(pFinishedRecipeConsumer, "butchersemod:" + cookedPath + "_from_smoker");

        // The third recipe uses the longest time, and its "_from_campfire" suffix gives it an id
        // of its own.
        SimpleCookingRecipeBuilder.m_247020_(
                Ingredient.m_43929_(rawItem),
                RecipeCategory.FOOD,
                cookedItem,
                experience,
                campfireTime
        ).m_126132_(m_176602_(rawItem), m_125977_(rawItem))
                .m_176500_(pFinishedRecipeConsumer, "butchersemod:" + cookedPath + "_from_campfire");
    }

    /**
     * Passes the fixed "_from_smelting" suffix and the f_44091_ serializer to m_245809_, which
     * emits one recipe per entry in pIngredients.
     */
    protected static void m_246272_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44091_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_smelting");
    }

    /**
     * Same as the smelting helper except for the f_44092_ serializer and the "_from_blasting"
     * suffix.
     */
    protected static void m_245412_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44092_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_blasting");
    }

    /**
     * An empty pIngredients list emits nothing. Each recipe gets group pGroup and an id built from
     * the result, pRecipeName and the ingredient, so recipes from one call differ only in the
     * ingredient part. The same ingredient listed twice would therefore give two recipes the same
     * id.
     */
    protected static void m_245809_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, RecipeSerializer<? extends AbstractCookingRecipe> pCookingSerializer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup, String pRecipeName) {
        for (ItemLike itemlike : pIngredients) {
            SimpleCookingRecipeBuilder.m_247607_(Ingredient.m_43929_(itemlike), pCategory, pResult, pExperience, pCookingTime, pCookingSerializer).m_126145_(pGroup).m_126132_(m_176602_(itemlike), m_125977_(itemlike)).m_176500_(pFinishedRecipeConsumer, "butchersemod:" + m_176632_(pResult) + pRecipeName + "_" + m_176632_(itemlike));
        }
    }
}

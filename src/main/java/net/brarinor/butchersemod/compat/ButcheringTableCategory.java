/*
 * Describes for JEI how butchering table recipes are shown: a category id and recipe type, a
 * background cut from a mod texture, and the table block as icon. setRecipe places the recipe's
 * primal cut in one input slot and all of its result items in one output slot. The static
 * registerRecipeCatalysts links the table block's item to the same recipe type.
 * JEIButchersEModPlugin creates the category and calls that static method.
 */
package net.brarinor.butchersemod.compat;

import java.util.stream.Collectors;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.brarinor.butchersemod.block.ModBlocks;
import net.brarinor.butchersemod.recipe.ButcheringTableRecipe;

public class ButcheringTableCategory implements IRecipeCategory<ButcheringTableRecipe> {

    public static final ResourceLocation UID = new ResourceLocation("butchersemod", "butchering_table");
    public static final ResourceLocation TEXTURE = new ResourceLocation("butchersemod", "textures/gui/butchering_table_jei.png");
    /**
     * Pairs UID with ButcheringTableRecipe; the plugin adds its recipes under this exact constant,
     * which is how they reach this category.
     */
    public static final RecipeType<ButcheringTableRecipe> BUTCHERING_TABLE_TYPE = new RecipeType<>(UID, ButcheringTableRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    public ButcheringTableCategory(IGuiHelper helper){
        // The background is the 150 by 60 region at the top-left corner of TEXTURE, and the slot
        // coordinates in setRecipe are placed within that area.
        this.background = helper.createDrawable(TEXTURE, 0, 0, 150, 60);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlocks.BUTCHERING_TABLE.get()));
    }

    @Override
    public RecipeType<ButcheringTableRecipe> getRecipeType() {
        return BUTCHERING_TABLE_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("block.butchersemod.butchering_table");
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, ButcheringTableRecipe recipe, IFocusGroup focuses) {
        // Wraps the single item from getPrimalCut in a new one-item ItemStack for the input slot.
        builder.addSlot(RecipeIngredientRole.INPUT, 20, 10)
                .addItemStack(new ItemStack(recipe.getPrimalCut()));


        // All result items share one output slot, because addIngredients takes the whole list, and
        // JEI cycles through them. Each stack passes through m_41777_ before it is handed over.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 69, 23)
                .addIngredients(VanillaTypes.ITEM_STACK, recipe.getResultItems().stream()
                        .map(ItemStack::m_41777_)
                        .collect(Collectors.toList()));
    }

    /**
     * Static, so the plugin can call it without a category instance; it marks the table block's
     * item as the place these recipes are made.
     */
    public static void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        registration.addRecipeCatalyst(VanillaTypes.ITEM_STACK, new ItemStack(ModBlocks.BUTCHERING_TABLE.get()), BUTCHERING_TABLE_TYPE);
    }
}

/*
 * Registers the butchering table recipe serializer with Forge through a DeferredRegister under the
 * butchersemod namespace, and exposes the recipe type singleton to other code.
 */
package net.brarinor.butchersemod.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "butchersemod");

    public static final RegistryObject<RecipeSerializer<ButcheringTableRecipe>> BUTCHERING_TABLE_SERIALIZER =
            SERIALIZERS.register("butchering_table", () -> ButcheringTableRecipe.Serializer.INSTANCE);

    /**
     * Plain reference to the type singleton; only the serializer goes through SERIALIZERS.
     */
    public static final RecipeType<ButcheringTableRecipe> BUTCHERING_TABLE_TYPE =
            ButcheringTableRecipe.ButcheringTableRecipeType.INSTANCE;

    /**
     * Call this with the mod event bus during mod setup so the deferred serializer entry is added
     * when Forge fires its registry event.
     */
    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
    }
}

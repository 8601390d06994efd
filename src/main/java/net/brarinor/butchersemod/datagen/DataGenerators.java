package net.brarinor.butchersemod.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.brarinor.butchersemod.ButchersEMod;

/**
 * Hooks the mod's data providers into the data run: recipes and item tags on the server side, item
 * models on the client side. Their output lands in src/generated/resources.
 */
@Mod.EventBusSubscriber(modid = ButchersEMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    /**
     * Providers are only registered here and the generator runs them later. The include flags gate
     * each one, so a server-only run skips models and a client-only run skips recipes and tags.
     */
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();

        generator.addProvider(event.includeServer(), new ModRecipeProvider(packOutput, lookupProvider));
        // No block tags are generated, so the item tags get an empty block tag lookup.
        generator.addProvider(event.includeServer(), new ModItemTagGenerator(packOutput, lookupProvider,
                CompletableFuture.completedFuture(TagsProvider.TagLookup.empty()), existingFileHelper));
        // The file helper lets model generation check textures; DataTest expects a model naming a
        // missing texture to fail the whole run.
        generator.addProvider(event.includeClient(), new ModItemModelProvider(packOutput, existingFileHelper));
    }
}

// Stand-in for the game's ItemTagsProvider, written for this project: item tags, keyed by the item registry.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemTagsProvider extends TagsProvider<Item> {
    /**
     * Leaves blockTags, modId and existingFileHelper unused, unlike the game's provider, which
     * reads block tags to copy them into item tags.
     */
    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                            CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, "items", lookupProvider, BuiltInRegistries.f_257033_::getKey);
    }

    @Override public String getName() { return "Item Tags"; }
}

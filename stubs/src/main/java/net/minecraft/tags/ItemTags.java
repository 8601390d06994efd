// Stand-in for the game's ItemTags, written for this project.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> f_271388_ = create(new ResourceLocation("swords"));

    public static TagKey<Item> create(ResourceLocation location) {
        return TagKey.m_203882_(Registries.ITEM, location);
    }
}

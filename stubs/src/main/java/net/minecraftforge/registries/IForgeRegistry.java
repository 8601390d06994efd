// Stand-in for Forge's IForgeRegistry, written for this project.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.tags.ITagManager;

/**
 * Forge's interface also extends Iterable and declares more methods.
 */
public interface IForgeRegistry<V> {
    ResourceLocation getKey(V value);
    V getValue(ResourceLocation key);
    ResourceKey<Registry<V>> getRegistryKey();
    ITagManager<V> tags();
}

// Stand-in for the game's Ingredient: a list of items, or an item tag. Written for this project.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    private final List<Item> items;
    @Nullable private final TagKey<Item> tag;

    private Ingredient(List<Item> items, @Nullable TagKey<Item> tag) {
        this.items = items;
        this.tag = tag;
    }

    public static Ingredient m_43927_(ItemStack... stacks) { return new Ingredient(Arrays.stream(stacks).map(ItemStack::m_41720_).toList(), null); }
    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemLike::m_5456_).toList(), null); }
    public static Ingredient of(TagKey<Item> tag) { return new Ingredient(List.of(), tag); }

    public List<Item> getItems() { return items; }
    @Nullable public TagKey<Item> getTag() { return tag; }

    @Override public boolean test(ItemStack stack) {
        // An ingredient with no items and no tag never matches here; the game's empty ingredient
        // matches an empty stack.
        return tag != null ? stack.m_204117_(tag) : !stack.m_41619_() && items.contains(stack.m_41720_());
    }
}

// Stand-in for the game's Item (with Forge's IForgeItem defaults the mod overrides), written for this project.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    private final int maxDamage;
    private final FoodProperties food;

    public Item(Properties properties) {
        // Rarity set in the properties is never copied into the item, which has no rarity getter
        // here, unlike the game's Item.
        this.maxDamage = properties.durability;
        this.food = properties.food;
    }

    @Override public Item m_5456_() { return this; }
    public ItemStack m_7968_() { return new ItemStack(this); }
    public int getMaxDamage(ItemStack stack) { return maxDamage; }
    public boolean isDamageable(ItemStack stack) { return getMaxDamage(stack) > 0; }
    /**
     * Derived from durability alone, since no stack size is stored; the game reads it from the
     * properties, where durability forces it to one.
     */
    public int getMaxStackSize() { return maxDamage > 0 ? 1 : 64; }
    @Nullable public FoodProperties getFoodProperties() { return food; }
    /** Damage a melee hit with this item deals, before the target's own rules. */
    public float getAttackDamage() { return 1.0F; }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {}
    public boolean isRepairable(ItemStack stack) { return isDamageable(stack); }
    public boolean hasCraftingRemainingItem(ItemStack stack) { return false; }
    public ItemStack getCraftingRemainingItem(ItemStack stack) { return ItemStack.f_41583_; }

    @Override public String toString() { return String.valueOf(net.minecraft.core.registries.BuiltInRegistries.f_257033_.getKey(this)); }

    public static class Properties {
        int durability;
        Rarity rarity = Rarity.COMMON;
        FoodProperties food;

        public Properties m_41503_(int durability) { this.durability = durability; return this; }
        public Properties m_41497_(Rarity rarity) { this.rarity = rarity; return this; }
        public Properties m_41489_(FoodProperties food) { this.food = food; return this; }
    }
}

/*
 * Defines a cleaver item on AxeItem with its own anonymous Tier of constant values, whose m_6282_
 * returns an ingredient of Items.f_42416_. When m_7579_ is called with a target and an attacker,
 * it first makes a random extra-damage roll through applyBonusDamage and then calls m_41622_ on
 * the stack with amount 1. When used in crafting, it is handed back as a new stack whose damage
 * value is one higher, or as ItemStack.f_41583_ once that value reaches m_41776_().
 */
package net.brarinor.butchersemod.item.custom;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class CleaverItem extends AxeItem {
    public CleaverItem() {
        // The five numeric methods return 200, 6, 1, 2 and 14. Only the first differs from
        // FlintCleaverItem's tier, which returns 8.
        super(new Tier() {
            public int m_6609_() {
                return 200;
            }

            public float m_6624_() {
                return 6f;
            }

            public float m_6631_() {
                return 1f;
            }

            public int m_6604_() {
                return 2;
            }

            public int m_6601_() {
                return 14;
            }

            @Override
            public Ingredient m_6282_() {
                return Ingredient.m_43927_(new ItemStack(Items.f_42416_));
            }
        }, 1f, -2.6f, new Item.Properties());
    }
    /**
     * The bonus roll runs before m_41622_. The lambda receives the attacker and passes its
     * m_7655_() result to m_21190_. The method returns true on every call.
     */
    public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
        applyBonusDamage(attacker.m_9236_(), target);
        itemstack.m_41622_(1, attacker, e -> e.m_21190_(e.m_7655_()));
        return true;
    }

    /**
     * Each call has about an 80% chance (Math.random() below 0.8) of dealing extra damage of type
     * DamageTypes.f_268515_, taken from the level's registry. A Hoglin takes 6 and any other
     * Animal takes 20. Other entities and null take nothing. Because Hoglin is tested first, it
     * takes 6 rather than 20.
     */
    public static void applyBonusDamage(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        if (Math.random() < 0.8) {
            if (entity instanceof Hoglin) {
                entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 6f);
            } else if (entity instanceof Animal) {
                entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 20f);
            }
        }
    }

    /**
     * Returning true means every crafting use goes through getCraftingRemainingItem.
     */
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return true;
    }

    /**
     * Builds a new stack of this item instead of copying the input, and sets only the input's
     * m_41773_() plus one on it. Example: an input at 199 gives 200, and once that is at least
     * m_41776_() the result is ItemStack.f_41583_, so the cleaver is consumed.
     */
    public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
        ItemStack remainder = new ItemStack(this);
        remainder.m_41721_(itemstack.m_41773_() + 1);
        return remainder.m_41773_() >= remainder.m_41776_() ? ItemStack.f_41583_ : remainder;
    }
    @Override
    public boolean isRepairable(ItemStack itemstack) {
        return true;
    }
    /**
     * Adds one translatable description line after whatever the superclass adds.
     */
    @Override
    public void m_7373_(ItemStack itemstack, @Nullable Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237115_("tooltip.butchersemod.cleaver.description"));
    }
}

/*
 * Defines a flint cleaver that behaves like CleaverItem but has a weaker Tier. Its first numeric
 * tier value is 8 instead of 200, and its ingredient is built from Items.f_42484_. Hitting a
 * target first makes the same 80% roll for 6 extra damage to a Hoglin or 20 to another Animal, and
 * then calls m_41622_ with amount 1. In crafting it returns as a new stack one damage step further
 * on, until it reaches m_41776_().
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

public class FlintCleaverItem extends AxeItem {
    public FlintCleaverItem() {
        // All five numeric methods return constants: 8, 6, 1, 2 and 14. The 1f and -2.6f passed
        // alongside the tier are the same values CleaverItem passes.
        super(new Tier() {
            public int m_6609_() {
                return 8;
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
                return Ingredient.m_43927_(new ItemStack(Items.f_42484_));
            }
        }, 1f, -2.6f, new Item.Properties());
    }

    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
        applyBonusDamage(attacker.m_9236_(), target);
        itemstack.m_41622_(1, attacker, e -> e.m_21190_(e.m_7655_()));
        return true;
    }

    /**
     * The random roll comes first and the type checks second, so roughly one call in five does
     * nothing, even against an Animal. A null entity returns before the roll is made.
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

    @Override
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return true;
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
        ItemStack remainder = new ItemStack(this);
        remainder.m_41721_(itemstack.m_41773_() + 1);
        return remainder.m_41773_() >= remainder.m_41776_() ? ItemStack.f_41583_ : remainder;
    }

    @Override
    public boolean isRepairable(ItemStack itemstack) {
        return true;
    }

    @Override
    public void m_7373_(ItemStack itemstack, @Nullable Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237115_("tooltip.butchersemod.cleaver.description"));
    }
}

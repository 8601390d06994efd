// Stand-in for the game's Player: an inventory whose selected slot is the main hand, an off hand, a
// creative flag, and a melee attack. Written for this project.
package net.minecraft.world.entity.player;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private boolean creative;

    public Player(Level level, double x, double y, double z) {
        super(level, x, y, z, 20.0F);
    }

    public boolean m_7500_() { return creative; }
    public void setCreative(boolean creative) { this.creative = creative; }
    public Inventory m_150109_() { return inventory; }

    @Override public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : super.m_21120_(hand); }

    @Override
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.items.set(inventory.selected, stack); else super.setItemInHand(hand, stack);
    }

    /** Hurts the target with the held item's damage, then lets the item react to the hit. */
    public void attack(LivingEntity target) {
        ItemStack weapon = m_21205_();
        // Flat item damage only: no cooldown, criticals or enchantments, which the game's attack
        // applies.
        float damage = weapon.m_41619_() ? 1.0F : weapon.m_41720_().getAttackDamage();
        DamageSource source = new DamageSource(m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.PLAYER_ATTACK), this);
        if (target.m_6469_(source, damage) && !weapon.m_41619_()) weapon.m_41720_().m_7579_(weapon, target, this);
        if (weapon.m_41619_()) setItemInHand(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
    }
}

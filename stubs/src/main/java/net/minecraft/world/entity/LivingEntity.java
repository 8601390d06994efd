// Stand-in for the game's LivingEntity: health, hands and death loot. Written for this project.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private float health;
    private boolean dead;
    public final List<InteractionHand> brokenItems = new ArrayList<>();

    protected LivingEntity(Level level, double x, double y, double z, float health) {
        super(level, x, y, z);
        this.health = health;
    }

    public float getHealth() { return health; }
    public boolean isDeadOrDying() { return dead; }
    public boolean m_6162_() { return false; }
    public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; }
    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    /**
     * Only records the hand in brokenItems; the game's version sends an entity event that shows
     * the item breaking.
     */
    public void m_21190_(InteractionHand hand) { brokenItems.add(hand); }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (dead || m_9236_().f_46443_) return false;
        // Takes the amount straight off health, with no armor, resistance or hurt cooldown as in
        // the game.
        health = Math.max(0, health - amount);
        if (health <= 0) die(source);
        return true;
    }

    public void die(DamageSource source) {
        dead = true;
        m_6668_(source);
        discard();
    }

    protected void m_6668_(DamageSource source) {
        if (m_6162_()) return;
        for (ItemStack stack : getVanillaLoot()) m_9236_().m_7967_(new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), stack));
    }

    /** What this entity's loot table gives in the stand-in. */
    protected List<ItemStack> getVanillaLoot() { return List.of(); }
}

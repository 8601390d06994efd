// Stand-in for the game's ItemStack: an item with a count and damage. Written for this project.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((Item) null, 0);

    private final Item item;
    private int count;
    private int damage;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() { return m_41619_() ? Items.AIR : item; }
    public boolean m_41619_() { return this == f_41583_ || item == null || item == Items.AIR || count <= 0; }
    public int getCount() { return m_41619_() ? 0 : count; }
    public void setCount(int count) { this.count = count; }
    public void m_41774_(int amount) { count -= amount; }
    public void grow(int amount) { count += amount; }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        return copy;
    }

    public ItemStack m_41620_(int amount) {
        int taken = Math.min(amount, getCount());
        ItemStack split = m_41777_();
        if (taken > 0) split.setCount(taken);
        m_41774_(taken);
        return taken > 0 ? split : f_41583_;
    }

    public int m_41773_() { return damage; }
    public void m_41721_(int damage) { this.damage = Math.max(0, damage); }
    public int m_41776_() { return m_41619_() ? 0 : item.getMaxDamage(this); }
    public boolean isDamageableItem() { return m_41776_() > 0; }

    /** Wears the stack unless the holder is a creative player; at its maximum the stack breaks. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        // Wear is applied in full on either side, with no Unbreaking chance to skip it; the game's
        // version damages only on the server.
        if (!isDamageableItem() || (entity instanceof Player player && player.m_7500_())) return;
        m_41721_(damage + amount);
        if (damage >= m_41776_()) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    public boolean m_204117_(TagKey<Item> tag) { return !m_41619_() && BuiltInRegistries.f_257033_.isInTag(item, tag); }
    public boolean m_150930_(Item other) { return m_41720_() == other; }

    public CompoundTag save(CompoundTag tag) {
        tag.putString("id", String.valueOf(BuiltInRegistries.f_257033_.getKey(m_41720_())));
        // Written as an int; the game writes Count as a byte.
        tag.putInt("Count", getCount());
        // Only the damage goes under tag here; the game saves the stack's whole tag.
        if (damage > 0) {
            CompoundTag inner = new CompoundTag();
            inner.putInt("Damage", damage);
            tag.put("tag", inner);
        }
        return tag;
    }

    public static ItemStack of(CompoundTag tag) {
        Item item = BuiltInRegistries.f_257033_.get(new ResourceLocation(tag.getString("id")));
        if (item == null) return f_41583_;
        ItemStack stack = new ItemStack(item, tag.getInt("Count"));
        stack.m_41721_(tag.getCompound("tag").getInt("Damage"));
        return stack;
    }

    @Override public String toString() {
        return m_41619_() ? "empty" : getCount() + " " + item + (isDamageableItem() ? " (damage " + damage + "/" + m_41776_() + ")" : "");
    }
}

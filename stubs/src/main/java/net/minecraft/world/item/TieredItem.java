// Stand-in for the game's TieredItem and its digger/weapon damage: durability from the tier's uses,
// attack damage from the item's base plus the tier's bonus. Written for this project.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final float attackDamage;

    public TieredItem(Tier tier, float attackDamage, Properties properties) {
        // Always overwrites durability; the game's default applies only when none was set.
        super(properties.m_41503_(tier.m_6609_()));
        this.attackDamage = attackDamage + tier.m_6631_();
    }

    @Override public float getAttackDamage() { return 1.0F + attackDamage; }
}

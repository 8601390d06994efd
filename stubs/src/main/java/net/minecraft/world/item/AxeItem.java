// Stand-in for the game's AxeItem, written for this project.
package net.minecraft.world.item;

public class AxeItem extends TieredItem {
    /**
     * Attack speed is ignored here; the game's axe builds attribute modifiers from it.
     */
    public AxeItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
        super(tier, attackDamage, properties);
    }
}

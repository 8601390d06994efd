/*
 * Shears that keep vanilla shearing behaviour and change only the maximum durability reported for
 * each stack, fixed at 15.
 */
package net.brarinor.butchersemod.item.custom;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShearsItem;

public class FlintShearsItem extends ShearsItem {
    public FlintShearsItem(Item.Properties pProperties) {
        super(pProperties);
    }

    /**
     * The constant replaces whatever durability the constructor's properties set.
     */
    @Override
    public int getMaxDamage(ItemStack stack) {
        return 15; // Only 15 uses before breaking
    }

}

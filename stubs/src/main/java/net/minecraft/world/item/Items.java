// Stand-in for the game's Items: the vanilla items the mod names and its jobs need, registered under
// minecraft ids. Written for this project.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Blocks;

/**
 * Holds only a few items, most with plain properties; the game's versions also set food, stack
 * sizes and more.
 */
public class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    /**
     * Registered with no food properties, unlike the game's raw meats, which can be eaten.
     */
    public static final Item f_42579_ = plain("beef");
    public static final Item f_42485_ = plain("porkchop");
    public static final Item f_42581_ = plain("chicken");
    public static final Item f_42658_ = plain("mutton");
    public static final Item f_42697_ = plain("rabbit");
    public static final Item f_42454_ = plain("leather");
    public static final Item f_42649_ = plain("rabbit_hide");
    public static final Item f_42416_ = plain("iron_ingot");
    public static final Item f_42749_ = plain("iron_nugget");
    public static final Item f_42484_ = plain("flint");
    public static final Item f_42398_ = plain("stick");
    public static final Item f_42401_ = plain("string");
    public static final Item f_42026_ = plain("chain");
    public static final Item f_42574_ = register("shears", new ShearsItem(new Item.Properties().m_41503_(238)));
    public static final Item IRON_SWORD = register("iron_sword", new SwordItem(new Tier() {
        public int m_6609_() { return 250; }
        public float m_6624_() { return 6.0F; }
        public float m_6631_() { return 2.0F; }
        public int m_6604_() { return 2; }
        public int m_6601_() { return 14; }
        public Ingredient m_6282_() { return Ingredient.m_43929_(f_42416_); }
    }, 3, -2.4F, new Item.Properties()));
    public static final Item STONE = register("stone", new BlockItem(Blocks.STONE, new Item.Properties()));
    public static final Item OBSIDIAN = register("obsidian", new BlockItem(Blocks.f_50080_, new Item.Properties()));
    public static final Item SMOOTH_STONE_SLAB = register("smooth_stone_slab", new BlockItem(Blocks.f_50327_, new Item.Properties()));

    private static Item plain(String name) {
        return register(name, new Item(new Item.Properties()));
    }

    private static Item register(String name, Item item) {
        return BuiltInRegistries.f_257033_.register(new ResourceLocation(name), item);
    }
}

/*
 * Declares the mod's blocks through a DeferredRegister, and registerBlock pairs every block with a
 * BlockItem of the same name in ModItems.ITEMS, so each block here is also obtainable as an item.
 * The fields are RegistryObject handles whose get() works only after Forge has run registration.
 * Registration starts once register has been given the mod event bus. The hooked cow and pig
 * entries are separate blocks with their own classes.
 */
package net.brarinor.butchersemod.block;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.brarinor.butchersemod.ButchersEMod;
import net.brarinor.butchersemod.block.custom.ButcheringTableBlock;
import net.brarinor.butchersemod.block.custom.CowCarcassBlock;
import net.brarinor.butchersemod.block.custom.CowSkinnedCarcassBlock;
import net.brarinor.butchersemod.block.custom.HookBlock;
import net.brarinor.butchersemod.block.custom.HookedCowBlock;
import net.brarinor.butchersemod.block.custom.HookedCowButchered2Block;
import net.brarinor.butchersemod.block.custom.HookedCowButchered3Block;
import net.brarinor.butchersemod.block.custom.HookedCowButcheredBlock;
import net.brarinor.butchersemod.block.custom.HookedCowSkinnedBlock;
import net.brarinor.butchersemod.block.custom.HookedPigBlock;
import net.brarinor.butchersemod.block.custom.HookedPigButchered2Block;
import net.brarinor.butchersemod.block.custom.HookedPigButchered3Block;
import net.brarinor.butchersemod.block.custom.HookedPigButcheredBlock;
import net.brarinor.butchersemod.block.custom.HookedPigSkinnedBlock;
import net.brarinor.butchersemod.block.custom.PigCarcassBlock;
import net.brarinor.butchersemod.block.custom.PigSkinnedCarcassBlock;
import net.brarinor.butchersemod.block.custom.RackBlock;
import net.brarinor.butchersemod.item.ModItems;

public class ModBlocks {
    /**
     * Must stay declared above every registerBlock call: static fields initialize top to bottom,
     * and a field calling registerBlock before this one was set would find BLOCKS null. Ids take
     * the MOD_ID namespace, so "hook" becomes butchersemod:hook.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, ButchersEMod.MOD_ID);

    public static final RegistryObject<Block> HOOK = registerBlock("hook",
            () -> new HookBlock());

    public static final RegistryObject<Block> BUTCHERING_TABLE = registerBlock("butchering_table",
            () -> new ButcheringTableBlock());

    public static final RegistryObject<Block> RACK = registerBlock("rack",
            () -> new RackBlock());

    public static final RegistryObject<Block> COW_CARCASS = registerBlock("cow_carcass",
            () -> new CowCarcassBlock());

    public static final RegistryObject<Block> COW_SKINNED_CARCASS = registerBlock("cow_skinned_carcass",
            () -> new CowSkinnedCarcassBlock());

    /**
     * For example "pig_carcass" puts butchersemod:pig_carcass in BLOCKS and an item with the same
     * id in ModItems.ITEMS; a name reused by another field would collide in both registers.
     */
    public static final RegistryObject<Block> PIG_CARCASS = registerBlock("pig_carcass", () -> new PigCarcassBlock());

    public static final RegistryObject<Block> PIG_SKINNED_CARCASS = registerBlock("pig_skinned_carcass", () -> new PigSkinnedCarcassBlock());

    public static final RegistryObject<Block> HOOKED_COW = registerBlock("hooked_cow",
            () -> new HookedCowBlock());

    public static final RegistryObject<Block> HOOKED_COW_SKINNED = registerBlock("hooked_cow_skinned",
            () -> new HookedCowSkinnedBlock());

    public static final RegistryObject<Block> HOOKED_COW_BUTCHERED = registerBlock("hooked_cow_butchered",
            () -> new HookedCowButcheredBlock());

    /**
     * Names ending _2 and _3 are distinct blocks with distinct classes, not states of
     * HOOKED_COW_BUTCHERED.
     */
    public static final RegistryObject<Block> HOOKED_COW_BUTCHERED_2 = registerBlock("hooked_cow_butchered_2",
            () -> new HookedCowButchered2Block());

    public static final RegistryObject<Block> HOOKED_COW_BUTCHERED_3 = registerBlock("hooked_cow_butchered_3",
            () -> new HookedCowButchered3Block());

    public static final RegistryObject<Block> HOOKED_PIG = registerBlock("hooked_pig",
            () -> new HookedPigBlock());

    public static final RegistryObject<Block> HOOKED_PIG_SKINNED = registerBlock("hooked_pig_skinned",
            () -> new HookedPigSkinnedBlock());

    public static final RegistryObject<Block> HOOKED_PIG_BUTCHERED = registerBlock("hooked_pig_butchered",
            () -> new HookedPigButcheredBlock());

    public static final RegistryObject<Block> HOOKED_PIG_BUTCHERED_2 = registerBlock("hooked_pig_butchered_2",
            () -> new HookedPigButchered2Block());

    public static final RegistryObject<Block> HOOKED_PIG_BUTCHERED_3 = registerBlock("hooked_pig_butchered_3",
            () -> new HookedPigButchered3Block());

    /**
     * Registers the block first and hands its RegistryObject to registerBlockItem, so the item's
     * supplier can reach the block lazily.
     */
    public static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    public static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block) {
        // block.get() sits inside the supplier, so it runs only when the item registry fires,
        // after blocks exist; each item gets fresh default Item.Properties.
        return ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    public static void register(IEventBus eventBus) {
        // Only BLOCKS is hooked to the bus here; the paired items register only when
        // ModItems.register is also called.
        BLOCKS.register(eventBus);
    }
}

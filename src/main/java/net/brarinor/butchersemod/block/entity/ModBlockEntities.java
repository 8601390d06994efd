/*
 * Registers a Forge deferred registry of block entity types under the mod id "butchersemod", with
 * one entry per custom block that stores extra data. Each entry pairs a block entity constructor
 * with a single block from ModBlocks. The builder lambdas only run when Forge fires the registry
 * event, so ModBlocks lookups happen then and not when this class loads. register(eventBus) must
 * be called during mod setup, before anything calls get() on these RegistryObjects; the block
 * entity constructors themselves call get() on their own entry.
 */
package net.brarinor.butchersemod.block.entity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.brarinor.butchersemod.block.ModBlocks;
import net.brarinor.butchersemod.block.entity.custom.ButcheringTableBlockEntity;
import net.brarinor.butchersemod.block.entity.custom.CowCarcassBlockEntity;
import net.brarinor.butchersemod.block.entity.custom.CowSkinnedCarcassBlockEntity;
import net.brarinor.butchersemod.block.entity.custom.HookedCowBlockEntity;
import net.brarinor.butchersemod.block.entity.custom.HookedCowButchered2BlockEntity;
import net.brarinor.butchersemod.block.entity.custom.HookedCowButchered3BlockEntity;
import net.brarinor.butchersemod.block.entity.custom.HookedCowButcheredBlockEntity;
import net.brarinor.butchersemod.block.entity.custom.HookedCowSkinnedBlockEntity;
import net.brarinor.butchersemod.block.entity.custom.HookedPigBlockEntity;
import net.brarinor.butchersemod.block.entity.custom.HookedPigButchered2BlockEntity;
import net.brarinor.butchersemod.block.entity.custom.HookedPigButchered3BlockEntity;
import net.brarinor.butchersemod.block.entity.custom.HookedPigButcheredBlockEntity;
import net.brarinor.butchersemod.block.entity.custom.HookedPigSkinnedBlockEntity;
import net.brarinor.butchersemod.block.entity.custom.PigCarcassBlockEntity;
import net.brarinor.butchersemod.block.entity.custom.PigSkinnedCarcassBlockEntity;
import net.brarinor.butchersemod.block.entity.custom.RackBlockEntity;

public class ModBlockEntities {
    /**
     * Every id registered below is placed in the "butchersemod" namespace, so "rack_block_entity"
     * becomes butchersemod:rack_block_entity. Saved worlds store that full id with each block
     * entity, so renaming an id here changes the key that old saves look for.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES,
                    "butchersemod");

    /**
     * The block is looked up inside the supplier rather than at field initialisation, because the
     * block RegistryObject has no value until blocks have been registered. Only the block passed
     * to the builder is listed as a valid holder for this type.
     */
    public static final RegistryObject<BlockEntityType<ButcheringTableBlockEntity>> BUTCHERING_TABLE_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("butchering_table_block_entity", () -> BlockEntityType.Builder.m_155273_(
                    ButcheringTableBlockEntity::new, ModBlocks.BUTCHERING_TABLE.get()
            ).m_58966_(null));
    
    /**
     * The rack's block entity accepts only items in the hides tag, one at a time.
     */
    public static final RegistryObject<BlockEntityType<RackBlockEntity>> RACK_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("rack_block_entity", () -> BlockEntityType.Builder.m_155273_(
                    RackBlockEntity::new, ModBlocks.RACK.get()
            ).m_58966_(null));

    /**
     * Cow and pig carcasses, skinned or not, each get a separate type, and each type is bound only
     * to its own block.
     */
    public static final RegistryObject<BlockEntityType<CowCarcassBlockEntity>> COW_CARCASS_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("cow_carcass_block_entity", () -> BlockEntityType.Builder.m_155273_(
                    CowCarcassBlockEntity::new, ModBlocks.COW_CARCASS.get()
            ).m_58966_(null));

    /**
     * A skinned carcass is a different block from the unskinned one, so it needs its own type; one
     * type cannot be shared across these blocks.
     */
    public static final RegistryObject<BlockEntityType<CowSkinnedCarcassBlockEntity>> COW_SKINNED_CARCASS_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("cow_skinned_carcass_block_entity", () -> BlockEntityType.Builder.m_155273_(
                    CowSkinnedCarcassBlockEntity::new, ModBlocks.COW_SKINNED_CARCASS.get()
            ).m_58966_(null));

    public static final RegistryObject<BlockEntityType<PigCarcassBlockEntity>> PIG_CARCASS_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("pig_carcass_block_entity", () -> BlockEntityType.Builder.m_155273_(
                    PigCarcassBlockEntity::new, ModBlocks.PIG_CARCASS.get()
            ).m_58966_(null));

    public static final RegistryObject<BlockEntityType<PigSkinnedCarcassBlockEntity>> PIG_SKINNED_CARCASS_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("pig_skinned_carcass_block_entity", () -> BlockEntityType.Builder.m_155273_(
                    PigSkinnedCarcassBlockEntity::new, ModBlocks.PIG_SKINNED_CARCASS.get()
            ).m_58966_(null));

    /**
     * The hooked cow blocks run through five entries: hooked, skinned, then butchered, butchered_2
     * and butchered_3. Each stage is its own block and therefore its own block entity type.
     */
    public static final RegistryObject<BlockEntityType<HookedCowBlockEntity>> HOOKED_COW_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("hooked_cow_block_entity", () -> BlockEntityType.Builder.m_155273_(
                    HookedCowBlockEntity::new, ModBlocks.HOOKED_COW.get()
            ).m_58966_(null));

    public static final RegistryObject<BlockEntityType<HookedCowSkinnedBlockEntity>> HOOKED_COW_SKINNED_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("hooked_cow_skinned_block_entity", () -> BlockEntityType.Builder.m_155273_(
                    HookedCowSkinnedBlockEntity::new, ModBlocks.HOOKED_COW_SKINNED.get()
            ).m_58966_(null));

    public static final RegistryObject<BlockEntityType<HookedCowButcheredBlockEntity>> HOOKED_COW_BUTCHERED_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("hooked_cow_butchered_block_entity", () -> BlockEntityType.Builder.m_155273_(
                    HookedCowButcheredBlockEntity::new, ModBlocks.HOOKED_COW_BUTCHERED.get()
            ).m_58966_(null));

    public static final RegistryObject<BlockEntityType<HookedCowButchered2BlockEntity>> HOOKED_COW_BUTCHERED_2_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("hooked_cow_butchered_2_block_entity", () -> BlockEntityType.Builder.m_155273_(
                    HookedCowButchered2BlockEntity::new, ModBlocks.HOOKED_COW_BUTCHERED_2.get()
            ).m_58966_(null));

    public static final RegistryObject<BlockEntityType<HookedCowButchered3BlockEntity>> HOOKED_COW_BUTCHERED_3_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("hooked_cow_butchered_3_block_entity", () -> BlockEntityType.Builder.m_155273_(
                    HookedCowButchered3BlockEntity::new, ModBlocks.HOOKED_COW_BUTCHERED_3.get()
            ).m_58966_(null));

    /**
     * The hooked pig entries mirror the cow entries one for one, with the same five stages and the
     * same id pattern.
     */
    public static final RegistryObject<BlockEntityType<HookedPigBlockEntity>> HOOKED_PIG_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("hooked_pig_block_entity", () -> BlockEntityType.Builder.m_155273_(
                    HookedPigBlockEntity::new, ModBlocks.HOOKED_PIG.get()
            ).m_58966_(null));

    public static final RegistryObject<BlockEntityType<HookedPigSkinnedBlockEntity>> HOOKED_PIG_SKINNED_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("hooked_pig_skinned_block_entity", () -> BlockEntityType.Builder.m_155273_(
                    HookedPigSkinnedBlockEntity::new, ModBlocks.HOOKED_PIG_SKINNED.get()
            ).m_58966_(null));

    public static final RegistryObject<BlockEntityType<HookedPigButcheredBlockEntity>> HOOKED_PIG_BUTCHERED_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("hooked_pig_butchered_block_entity", () -> BlockEntityType.Builder.m_155273_(
                    HookedPigButcheredBlockEntity::new, ModBlocks.HOOKED_PIG_BUTCHERED.get()
            ).m_58966_(null));

    public static final RegistryObject<BlockEntityType<HookedPigButchered2BlockEntity>> HOOKED_PIG_BUTCHERED_2_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("hooked_pig_butchered_2_block_entity", () -> BlockEntityType.Builder.m_155273_(
                    HookedPigButchered2BlockEntity::new, ModBlocks.HOOKED_PIG_BUTCHERED_2.get()
            ).m_58966_(null));

    public static final RegistryObject<BlockEntityType<HookedPigButchered3BlockEntity>> HOOKED_PIG_BUTCHERED_3_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("hooked_pig_butchered_3_block_entity", () -> BlockEntityType.Builder.m_155273_(
                    HookedPigButchered3BlockEntity::new, ModBlocks.HOOKED_PIG_BUTCHERED_3.get()
            ).m_58966_(null));
    
    /**
     * This attaches the deferred register to the given bus, which should be the mod's event bus.
     * Until it is called, none of the suppliers above ever run.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}

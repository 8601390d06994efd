/*
 * Boots the mod. Forge builds this class once, and its constructor hooks config, creative tabs,
 * blocks, block entities, items and recipes onto the mod event bus before registration happens.
 * Once the registries are filled, commonSetup builds the map from each beef primal cut item to the
 * tag of its individual cuts. That map stays null until then.
 */
package net.brarinor.butchersemod;

import com.mojang.logging.LogUtils;

import java.util.Map;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.brarinor.butchersemod.block.ModBlocks;
import net.brarinor.butchersemod.block.entity.ModBlockEntities;
import net.brarinor.butchersemod.config.ModConfig;
import net.brarinor.butchersemod.creativemodetab.ModCreativeModeTabs;
import net.brarinor.butchersemod.item.ModItems;
import net.brarinor.butchersemod.recipe.ModRecipes;
import net.brarinor.butchersemod.util.ModTags;

import org.slf4j.Logger;

/**
 * The id here must equal MOD_ID, the id that every DeferredRegister and event subscriber of the
 * mod names.
 */
@Mod(ButchersEMod.MOD_ID)
public class ButchersEMod {
    /**
     * Also hard-coded as the literal "butchersemod" in ButcheringTableBlock's tag names, so
     * changing it here means changing that string too.
     */
    public static final String MOD_ID = "butchersemod";
    private static final Logger LOGGER = LogUtils.getLogger();

    // Mapping of primal cuts to their corresponding individual meat tags
    public static Map<Item, TagKey<Item>> PRIMAL_CUT_TO_INDIVIDUAL_TAG;

    public ButchersEMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // commonSetup runs on the mod bus, while onServerStarting is reached through the game bus
        // registration at the end of the constructor.
        modEventBus.addListener(this::commonSetup);

        // Register config
        ModConfig.register();
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.COMMON, ModConfig.COMMON_SPEC);

        // Register mod components
        ModCreativeModeTabs.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        // ModBlocks.register only registers its block register; the BlockItems it adds live in
        // ModItems.ITEMS and exist only because this call registers that register as well.
        ModItems.register(modEventBus);
        ModRecipes.register(modEventBus);

        // Registers this instance on the game bus so that the @SubscribeEvent instance method
        // onServerStarting receives events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // Deferred through enqueueWork and built in setup rather than at class load because each
        // RegistryObject.get() needs the registries filled; Map.of yields an immutable map,
        // rejects duplicate keys and takes at most ten pairs, of which nine are used here.
        event.enqueueWork(() -> {
            // Initialize the mapping of primal cuts to their respective individual tags
            PRIMAL_CUT_TO_INDIVIDUAL_TAG = Map.of(
                    ModItems.RAW_BEEF_CHUCK.get(), ModTags.Items.BEEF_INDIVIDUAL_FOR_CHUCK,
                    ModItems.RAW_BEEF_BRISKET.get(), ModTags.Items.BEEF_INDIVIDUAL_FOR_BRISKET,
                    ModItems.RAW_BEEF_FORESHANK.get(), ModTags.Items.BEEF_INDIVIDUAL_FOR_FORESHANK,
                    ModItems.RAW_BEEF_RIBS.get(), ModTags.Items.BEEF_INDIVIDUAL_FOR_RIBS,
                    ModItems.RAW_BEEF_SHORT_PLATE.get(), ModTags.Items.BEEF_INDIVIDUAL_FOR_SHORT_PLATE,
                    ModItems.RAW_BEEF_SHORTLOIN.get(), ModTags.Items.BEEF_INDIVIDUAL_FOR_SHORTLOIN,
                    ModItems.RAW_BEEF_SIRLOIN.get(), ModTags.Items.BEEF_INDIVIDUAL_FOR_SIRLOIN,
                    ModItems.RAW_BEEF_ROUND.get(), ModTags.Items.BEEF_INDIVIDUAL_FOR_ROUND,
                    ModItems.RAW_BEEF_FLANK.get(), ModTags.Items.BEEF_INDIVIDUAL_FOR_FLANK
            );
        });
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
        }
    }
}

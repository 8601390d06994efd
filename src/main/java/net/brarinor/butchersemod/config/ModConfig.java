/*
 * Defines the mod's boolean settings with Forge's config spec builder. The static initializer
 * builds a Config and its ForgeConfigSpec together, so COMMON holds the value handles that match
 * the keys in COMMON_SPEC. Settings are read through those handles. register adds onConfigLoad as
 * a listener on the mod event bus.
 */
package net.brarinor.butchersemod.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.commons.lang3.tuple.Pair;

@Mod.EventBusSubscriber(modid = "butchersemod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModConfig {

    public static class Config {

        public final ForgeConfigSpec.BooleanValue cowsDropCarcasses;
        public final ForgeConfigSpec.BooleanValue pigsDropCarcasses;

        public final ForgeConfigSpec.BooleanValue butcheringCarcassesDropsVanillaLoot;
        public final ForgeConfigSpec.BooleanValue butcheringPrimalCutsDropsVanillaMeat;

        public final ForgeConfigSpec.BooleanValue canButcherWithSwords;

        /**
         * All five options sit in the "general" section, opened by push and closed by pop. The
         * defaults are true for the cow and pig carcass drops and false for the other three.
         */
        public Config(ForgeConfigSpec.Builder builder) {
            builder.push("general");

            cowsDropCarcasses = builder.comment("If true, cows will drop carcasses instead of regular drops. If false cows will drop carcasses only if killed with a cleaver.")
                    .define("cowsDropCarcasses", true);
            pigsDropCarcasses = builder.comment("If true, pigs will drop carcasses instead of regular drops. If false cows will drop carcasses only if killed with a cleaver.")
                    .define("pigsDropCarcasses", true);
            butcheringCarcassesDropsVanillaLoot = builder.comment("If true, butchering carcasses will drop vanilla loot.")
                    .define("butcheringCarcassesDropsVanillaLoot", false);
            butcheringPrimalCutsDropsVanillaMeat = builder.comment("If true, butchering primal cuts will drop vanilla meat.")
                    .define("butcheringPrimalCutsDropsVanillaMeat", false);
            canButcherWithSwords = builder.comment("If true, You will be able to butcher using swords")
                    .define("canButcherWithSwords", false);

            builder.pop();
        }
    }

    public static final ForgeConfigSpec COMMON_SPEC;
    public static final Config COMMON;
    static {
        // configure runs the Config constructor on a fresh builder and returns both the filled
        // Config and the built spec, so COMMON and COMMON_SPEC come from the same definitions.
        final Pair<Config, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(Config::new);
        COMMON_SPEC = specPair.getRight();
        COMMON = specPair.getLeft();
    }

    /**
     * Adds onConfigLoad to the mod event bus, so it is called for each ModConfigEvent that bus
     * posts.
     */
    public static void register() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(ModConfig::onConfigLoad);
    }

    private static void onConfigLoad(final ModConfigEvent event) {

    }
}

/*
 * Declares tag keys that let mod code test items against groups defined in data pack tag JSON
 * rather than against fixed item lists. Each key is built by one of two private helpers in its
 * nested class: one puts the name in the butchersemod namespace and the other in the shared forge
 * namespace. Creating a key does not check that a tag file exists. Membership comes from whatever
 * the loaded data packs define, and a tag that no pack defines matches no item.
 */
package net.brarinor.butchersemod.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModTags {
    
    /**
     * Builds block tag keys with the same two-namespace split as Items.
     */
    public static class Blocks {

        private static TagKey<Block> tag(String name) {
            return BlockTags.create(new ResourceLocation("butchersemod", name));
        }

        private static TagKey<Block> forgeTag(String name) {
            return BlockTags.create(new ResourceLocation("forge", name));
        }
    }
    
    public static class Items {
        /**
         * Knives and shears use the forge namespace, so items that other mods tag as forge:knives
         * or forge:shears also match.
         */
        public static final TagKey<Item> KNIVES = forgeTag("knives");
        public static final TagKey<Item> SHEARS = forgeTag("shears");

        public static final TagKey<Item> HIDES = tag("hides");

        /**
         * The BEEF_INDIVIDUAL_FOR_* keys below are separate tags, one per primal name, and data
         * packs fill each one independently.
         */
        public static final TagKey<Item> BEEF_PRIMAL_CUTS = tag("beef_primal_cuts");

        public static final TagKey<Item> BEEF_INDIVIDUAL_FOR_CHUCK = tag("beef_individual_for_chuck");
        public static final TagKey<Item> BEEF_INDIVIDUAL_FOR_BRISKET = tag("beef_individual_for_brisket");
        public static final TagKey<Item> BEEF_INDIVIDUAL_FOR_FORESHANK = tag("beef_individual_for_foreshank");
        public static final TagKey<Item> BEEF_INDIVIDUAL_FOR_RIBS = tag("beef_individual_for_ribs");
        public static final TagKey<Item> BEEF_INDIVIDUAL_FOR_SHORT_PLATE = tag("beef_individual_for_short_plate");
        public static final TagKey<Item> BEEF_INDIVIDUAL_FOR_SHORTLOIN = tag("beef_individual_for_shortloin");
        public static final TagKey<Item> BEEF_INDIVIDUAL_FOR_SIRLOIN = tag("beef_individual_for_sirloin");
        public static final TagKey<Item> BEEF_INDIVIDUAL_FOR_ROUND = tag("beef_individual_for_round");
        public static final TagKey<Item> BEEF_INDIVIDUAL_FOR_FLANK = tag("beef_individual_for_flank");

        /**
         * Raw and cooked individual cuts are separate tags, so a check against one does not match
         * items that appear only in the other.
         */
        public static final TagKey<Item> RAW_BEEF_INDIVIDUAL_CUTS = tag("raw_beef_individual_cuts");
        public static final TagKey<Item> COOKED_BEEF_INDIVIDUAL_CUTS = tag("cooked_beef_individual_cuts");


        /**
         * Pork follows the same layout as beef but with its own primal names: seven individual
         * tags instead of beef's nine.
         */
        public static final TagKey<Item> PORK_PRIMAL_CUTS = tag("pork_primal_cuts");

        public static final TagKey<Item> PORK_INDIVIDUAL_FOR_BLADE_SHOULDER = tag("pork_individual_for_blade_shoulder");
        public static final TagKey<Item> PORK_INDIVIDUAL_FOR_ARM_SHOULDER = tag("pork_individual_for_arm_shoulder");
        public static final TagKey<Item> PORK_INDIVIDUAL_FOR_LOIN = tag("pork_individual_for_loin");
        public static final TagKey<Item> PORK_INDIVIDUAL_FOR_SPARE_RIB = tag("pork_individual_for_spare_rib");
        public static final TagKey<Item> PORK_INDIVIDUAL_FOR_FLANK = tag("pork_individual_for_flank");
        public static final TagKey<Item> PORK_INDIVIDUAL_FOR_LEG = tag("pork_individual_for_leg");
        public static final TagKey<Item> PORK_INDIVIDUAL_FOR_HOCK = tag("pork_individual_for_hock");

        public static final TagKey<Item> RAW_PORK_INDIVIDUAL_CUTS = tag("raw_pork_individual_cuts");
        public static final TagKey<Item> COOKED_PORK_INDIVIDUAL_CUTS = tag("cooked_pork_individual_cuts");
        

        /**
         * Defining this helper after the fields is fine, because static methods can already be
         * called while the static initializers above run.
         */
        private static TagKey<Item> tag(String name) {
            return ItemTags.create(new ResourceLocation("butchersemod", name));
        }

        /**
         * Same as tag but in the forge namespace, used for keys whose contents other mods can also
         * add to.
         */
        private static TagKey<Item> forgeTag(String name) {
            return ItemTags.create(new ResourceLocation("forge", name));
        }
    }
}

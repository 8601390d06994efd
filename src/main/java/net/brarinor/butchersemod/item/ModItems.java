/*
 * Declares every item of the butchersemod namespace as a deferred entry in the Forge item
 * registry. There are 163 entries: 5 tools and hides, 16 inedible primal cuts, and 142 edible beef
 * and pork cuts split into raw and cooked lists. Four FoodProperties values are built once while
 * the class initializes and handed to the suppliers of the edible cuts, so a single builder chain
 * sets the food values for a whole group. Each public field calls ITEMS.register with a name and a
 * supplier during static initialization, but the supplier builds its Item only later, when the
 * item registry event fires. Callers must invoke register(eventBus) before that event, and read a
 * RegistryObject only after it.
 */
package net.brarinor.butchersemod.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShearsItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.brarinor.butchersemod.item.custom.CleaverItem;
import net.brarinor.butchersemod.item.custom.FlintCleaverItem;
import net.brarinor.butchersemod.item.custom.FlintShearsItem;

/**
 * Has only static members, and the shown code never creates an instance. Its state is the 163
 * RegistryObject fields, ITEMS and the four food constants. Java runs the static initializers top
 * to bottom the first time the class is used, and calling register below counts as such a use, so
 * every ITEMS.register call has finished before that method's body starts. To add an item, add one
 * more static field; nothing else in this class has to change for it to be registered.
 */
public class ModItems {

    /**
     * Built once at class initialization by a chain of four builder calls: m_38760_ with 3,
     * m_38758_ with 1.34f, and m_38757_ with no argument, then m_38767_, whose result is the
     * FoodProperties stored here. The same instance is passed by reference into all 38 raw beef
     * suppliers below. Editing this chain therefore retunes every raw beef cut at once, and giving
     * a single cut different values needs a separate constant rather than an edit here.
     */
    private static final FoodProperties RAW_BEEF_FOOD = new FoodProperties.Builder()
            .m_38760_(3)
            .m_38758_(1.34f)
            .m_38757_()
            .m_38767_();

    /**
     * Shared by every cooked beef cut. Its nutrition is 10 here against 3 for raw beef, and its
     * saturation modifier is 1.0f against 1.34f.
     */
    private static final FoodProperties COOKED_BEEF_FOOD = new FoodProperties.Builder()
            .m_38760_(10)
            .m_38758_(1.0f)
            .m_38757_()
            .m_38767_();

    /**
     * Shared by every raw pork cut. It differs from raw beef only in nutrition and saturation
     * modifier: 2 and 1.0f here, 3 and 1.34f there.
     */
    private static final FoodProperties RAW_PORK_FOOD = new FoodProperties.Builder()
            .m_38760_(2)
            .m_38758_(1.0f)
            .m_38757_()
            .m_38767_();

    /**
     * Shared by every cooked pork cut. It keeps the 1.0f saturation modifier of raw pork and
     * raises the nutrition from 2 to 8.
     */
    private static final FoodProperties COOKED_PORK_FOOD = new FoodProperties.Builder()
            .m_38760_(8)
            .m_38758_(1.0f)
            .m_38757_()
            .m_38767_();

    /**
     * Must be declared above every RegistryObject field. Java initializes static fields in textual
     * order, so a field placed earlier would call register on a still-null ITEMS and fail with a
     * NullPointerException during class initialization. The food constants have no such
     * constraint, because the lambdas read them only when the registry event runs, after
     * initialization has finished. The second argument is the namespace: the cleaver entry, for
     * example, is known to the registry as butchersemod:cleaver, and any lookup by id has to use
     * that namespace.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "butchersemod");


    //tools, skins and animal parts
    public static final RegistryObject<Item> CLEAVER =
            ITEMS.register("cleaver", () -> new CleaverItem());
    /**
     * Built through a no-argument constructor, as CLEAVER is above, so any properties this item
     * gets come from inside FlintCleaverItem. FLINT_SHEARS below instead receives its
     * Item.Properties from this file. The supplier runs only when the registry event fires, so no
     * FlintCleaverItem exists while this class is initializing.
     */
    public static final RegistryObject<Item> FLINT_CLEAVER =
            ITEMS.register("flint_cleaver", () -> new FlintCleaverItem());
    /**
     * Built from FlintShearsItem, a ShearsItem whose durability is fixed at 15 uses.
     */
    public static final RegistryObject<Item> FLINT_SHEARS =
            ITEMS.register("flint_shears", () -> new FlintShearsItem(new Item.Properties().m_41503_(15)));
    /**
     * Gets only Rarity.COMMON through m_41497_ and no FoodProperties, unlike every raw or cooked
     * cut below. That leaves it a plain non-food Item, built the same way as the primal cuts.
     */
    public static final RegistryObject<Item> COW_HIDE =
            ITEMS.register("cow_hide", () ->new Item(new Item.Properties().m_41497_(Rarity.COMMON)));
    /**
     * Built exactly like COW_HIDE; only the registry name tells the two apart. That name must stay
     * unique within ITEMS, because a DeferredRegister throws during class initialization when a
     * second entry uses a name it already holds.
     */
    public static final RegistryObject<Item> PIG_HIDE =
            ITEMS.register("pig_hide", () ->new Item(new Item.Properties().m_41497_(Rarity.COMMON)));

    //Primal cuts
    public static final RegistryObject<Item> RAW_BEEF_FORESHANK =
            ITEMS.register("raw_beef_foreshank", () ->new Item(new Item.Properties().m_41497_(Rarity.COMMON)));
    /**
     * One of nine primal beef entries, running from RAW_BEEF_FORESHANK just above to
     * RAW_BEEF_SHORT_PLATE, all built with Rarity.COMMON and no FoodProperties. Their wording
     * overlaps with the steaks and roasts below, but none of the nine ids is repeated there. For
     * instance, raw_beef_flank and raw_beef_flank_steak are separate ids.
     */
    public static final RegistryObject<Item> RAW_BEEF_CHUCK =
            ITEMS.register("raw_beef_chuck", () ->new Item(new Item.Properties().m_41497_(Rarity.COMMON)));
    public static final RegistryObject<Item> RAW_BEEF_BRISKET =
            ITEMS.register("raw_beef_brisket", () ->new Item(new Item.Properties().m_41497_(Rarity.COMMON)));
    public static final RegistryObject<Item> RAW_BEEF_FLANK =
            ITEMS.register("raw_beef_flank", () ->new Item(new Item.Properties().m_41497_(Rarity.COMMON)));
    /**
     * raw_beef_round is also the start of several ids below, such as raw_beef_round_steak.
     * Registry names are matched as whole strings, so the shorter id never resolves to any of the
     * longer ones.
     */
    public static final RegistryObject<Item> RAW_BEEF_ROUND =
            ITEMS.register("raw_beef_round", () ->new Item(new Item.Properties().m_41497_(Rarity.COMMON)));
    /**
     * raw_beef_ribs stays distinct from raw_beef_short_ribs and raw_beef_back_ribs only through
     * its full spelling. Renaming any of the three to match another would trigger the
     * duplicate-name rejection in ITEMS.
     */
    public static final RegistryObject<Item> RAW_BEEF_RIBS =
            ITEMS.register("raw_beef_ribs", () ->new Item(new Item.Properties().m_41497_(Rarity.COMMON)));
    public static final RegistryObject<Item> RAW_BEEF_SHORTLOIN =
            ITEMS.register("raw_beef_shortloin", () ->new Item(new Item.Properties().m_41497_(Rarity.COMMON)));
    public static final RegistryObject<Item> RAW_BEEF_SIRLOIN =
            ITEMS.register("raw_beef_sirloin", () ->new Item(new Item.Properties().m_41497_(Rarity.COMMON)));
    /**
     * Last of the nine primal beef cuts. The pork primals that follow are built the same way, so a
     * beef primal and a pork primal differ only in the raw_beef_ or raw_pork_ prefix of their
     * names.
     */
    public static final RegistryObject<Item> RAW_BEEF_SHORT_PLATE =
            ITEMS.register("raw_beef_short_plate", () ->new Item(new Item.Properties().m_41497_(Rarity.COMMON)));

    /**
     * First of seven primal pork entries, ending at RAW_PORK_FLANK. Like the beef primals, they
     * carry Rarity.COMMON and no FoodProperties, so none of them uses RAW_PORK_FOOD.
     */
    public static final RegistryObject<Item> RAW_PORK_BLADE_SHOULDER =
            ITEMS.register("raw_pork_blade_shoulder", () ->new Item(new Item.Properties().m_41497_(Rarity.COMMON)));
    public static final RegistryObject<Item> RAW_PORK_ARM_SHOULDER =
            ITEMS.register("raw_pork_arm_shoulder", () ->new Item(new Item.Properties().m_41497_(Rarity.COMMON)));
    /**
     * raw_pork_leg is a standalone primal id. raw_pork_leg_tip_roast and raw_pork_leg_tip_steak
     * below are separate, food-bearing entries, and a lookup by the shorter name never reaches
     * them.
     */
    public static final RegistryObject<Item> RAW_PORK_LEG =
            ITEMS.register("raw_pork_leg", () ->new Item(new Item.Properties().m_41497_(Rarity.COMMON)));
    public static final RegistryObject<Item> RAW_PORK_HOCK =
            ITEMS.register("raw_pork_hock", () ->new Item(new Item.Properties().m_41497_(Rarity.COMMON)));
    public static final RegistryObject<Item> RAW_PORK_LOIN =
            ITEMS.register("raw_pork_loin", () ->new Item(new Item.Properties().m_41497_(Rarity.COMMON)));
    public static final RegistryObject<Item> RAW_PORK_SPARE_RIB =
            ITEMS.register("raw_pork_spare_rib", () ->new Item(new Item.Properties().m_41497_(Rarity.COMMON)));
    /**
     * Closes the inedible section. Every entry from here to the end of the field list passes one
     * of the four shared FoodProperties constants into its properties.
     */
    public static final RegistryObject<Item> RAW_PORK_FLANK =
            ITEMS.register("raw_pork_flank", () ->new Item(new Item.Properties().m_41497_(Rarity.COMMON)));

    // Raw beef
    public static final RegistryObject<Item> RAW_BEEF_TENDERLOIN_STEAK =
            ITEMS.register("raw_beef_tenderloin_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    /**
     * Each edible supplier builds a fresh Item.Properties, sets Rarity.COMMON through m_41497_,
     * then passes the shared food constant through m_41489_. Items therefore share only the
     * FoodProperties object, never a Properties builder. The lambda reads RAW_BEEF_FOOD when it
     * runs, at the registry event, so the value it sees is whatever this class holds after
     * initialization has finished.
     */
    public static final RegistryObject<Item> RAW_BEEF_TENDERLOIN_ROAST =
            ITEMS.register("raw_beef_tenderloin_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_PORTERHOUSE_STEAK =
            ITEMS.register("raw_beef_porterhouse_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    /**
     * Both the field name and the string spell tbone with no separator, and
     * cooked_beef_tbone_steak below uses the same spelling. Any code that pairs a raw cut with its
     * cooked one by swapping the prefix depends on the two spellings staying the same.
     */
    public static final RegistryObject<Item> RAW_BEEF_TBONE_STEAK =
            ITEMS.register("raw_beef_tbone_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_TOP_SIRLOIN_STEAK =
            ITEMS.register("raw_beef_top_sirloin_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_SIRLOIN_FLAT_BONE_STEAK =
            ITEMS.register("raw_beef_sirloin_flat_bone_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    /**
     * Each of the 38 raw beef entries has a cooked_beef_ entry below with the same suffix at the
     * same position in its list; raw_beef_round_steak pairs with cooked_beef_round_steak, for
     * example. A raw cut added without a cooked twin still registers, but it breaks that
     * one-to-one layout.
     */
    public static final RegistryObject<Item> RAW_BEEF_ROUND_STEAK =
            ITEMS.register("raw_beef_round_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_SIRLOIN_ROUND_BONE_STEAK =
            ITEMS.register("raw_beef_sirloin_round_bone_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_TOP_ROUND_ROAST =
            ITEMS.register("raw_beef_top_round_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_TOP_ROUND_STEAK =
            ITEMS.register("raw_beef_top_round_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    /**
     * No field in this class refers to RAW_BEEF_ROUND or any other primal entry. The grouping of
     * cuts under primals exists only in the names, and no code here ties a roast to the primal it
     * is named after.
     */
    public static final RegistryObject<Item> RAW_BEEF_RUMP_ROAST =
            ITEMS.register("raw_beef_rump_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_BOTTOM_ROUND_ROAST =
            ITEMS.register("raw_beef_bottom_round_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_TIP_ROAST =
            ITEMS.register("raw_beef_tip_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_TIP_STEAK =
            ITEMS.register("raw_beef_tip_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_EYE_ROUND_ROAST =
            ITEMS.register("raw_beef_eye_round_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_FLANK_STEAK =
            ITEMS.register("raw_beef_flank_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_FLAP_MEAT =
            ITEMS.register("raw_beef_flap_meat",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_HANGER_STEAK =
            ITEMS.register("raw_beef_hanger_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_SKIRT_STEAK =
            ITEMS.register("raw_beef_skirt_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_SHORT_RIBS =
            ITEMS.register("raw_beef_short_ribs",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_PLATE_STEAK =
            ITEMS.register("raw_beef_plate_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_RIB_ROAST =
            ITEMS.register("raw_beef_rib_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_RIB_STEAK =
            ITEMS.register("raw_beef_rib_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    /**
     * The rib roast, rib steak and both rib eye entries all read the same raw beef constant. The
     * code therefore gives a roast and a steak identical food values, whatever their names
     * suggest.
     */
    public static final RegistryObject<Item> RAW_BEEF_RIB_EYE_ROAST =
            ITEMS.register("raw_beef_rib_eye_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_RIB_EYE_STEAK =
            ITEMS.register("raw_beef_rib_eye_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_BACK_RIBS =
            ITEMS.register("raw_beef_back_ribs",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_SHANK_CROSS_CUT =
            ITEMS.register("raw_beef_shank_cross_cut",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_FLAT_IRON_STEAK =
            ITEMS.register("raw_beef_flat_iron_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_SHOULDER_CLOD =
            ITEMS.register("raw_beef_shoulder_clod",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    /**
     * The three brisket entries (point cut, flat half and cap) are edible, while the primal
     * raw_beef_brisket has no food values. Nothing in this class turns the primal into these cuts.
     */
    public static final RegistryObject<Item> RAW_BEEF_BRISKET_POINT_CUT =
            ITEMS.register("raw_beef_brisket_point_cut",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_BRISKET_FLAT_HALF =
            ITEMS.register("raw_beef_brisket_flat_half",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_BRISKET_CAP =
            ITEMS.register("raw_beef_brisket_cap",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_CHUCK_EYE_ROAST =
            ITEMS.register("raw_beef_chuck_eye_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_TOP_BLADE_STEAK =
            ITEMS.register("raw_beef_top_blade_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_ARM_POT_ROAST =
            ITEMS.register("raw_beef_arm_pot_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_CHUCK_POT_ROAST =
            ITEMS.register("raw_beef_chuck_pot_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    public static final RegistryObject<Item> RAW_BEEF_BLADE_ROAST =
            ITEMS.register("raw_beef_blade_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    /**
     * The 7 is legal in both places. A Java identifier may contain digits after its first
     * character, and registry paths accept lowercase letters, digits and underscores. This is the
     * last of the 38 raw beef entries that share RAW_BEEF_FOOD.
     */
    public static final RegistryObject<Item> RAW_BEEF_7_BONE_TOP_ROAST =
            ITEMS.register("raw_beef_7_bone_top_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_BEEF_FOOD)));

    // Raw pork
    public static final RegistryObject<Item> RAW_PORK_BLADE_ROAST =
            ITEMS.register("raw_pork_blade_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    /**
     * Raw pork entries follow the raw beef pattern but pass RAW_PORK_FOOD. All 33 of them, from
     * raw_pork_blade_roast just above to raw_pork_pancetta, take their food values from that one
     * constant.
     */
    public static final RegistryObject<Item> RAW_PORK_BLADE_ROAST_CHOP =
            ITEMS.register("raw_pork_blade_roast_chop",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    public static final RegistryObject<Item> RAW_PORK_BLADE_STEAK =
            ITEMS.register("raw_pork_blade_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    public static final RegistryObject<Item> RAW_PORK_CAPICOLA_ROAST =
            ITEMS.register("raw_pork_capicola_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    public static final RegistryObject<Item> RAW_PORK_CAPICOLA_STEAK =
            ITEMS.register("raw_pork_capicola_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    public static final RegistryObject<Item> RAW_PORK_PICNIC_ROAST =
            ITEMS.register("raw_pork_picnic_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    /**
     * raw_pork_picnic_roast and raw_pork_shank_roast differ only in registry name. Like every raw
     * pork cut, each builds its own Properties but points at the same RAW_PORK_FOOD instance.
     */
    public static final RegistryObject<Item> RAW_PORK_SHANK_ROAST =
            ITEMS.register("raw_pork_shank_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    public static final RegistryObject<Item> RAW_PORK_BUTT_ROAST =
            ITEMS.register("raw_pork_butt_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    public static final RegistryObject<Item> RAW_PORK_OUTSIDE_ROAST =
            ITEMS.register("raw_pork_outside_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    public static final RegistryObject<Item> RAW_PORK_OUTSIDE_STEAK =
            ITEMS.register("raw_pork_outside_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    public static final RegistryObject<Item> RAW_PORK_INSIDE_ROAST =
            ITEMS.register("raw_pork_inside_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    public static final RegistryObject<Item> RAW_PORK_INSIDE_STEAK =
            ITEMS.register("raw_pork_inside_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    public static final RegistryObject<Item> RAW_PORK_LEG_TIP_ROAST =
            ITEMS.register("raw_pork_leg_tip_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    public static final RegistryObject<Item> RAW_PORK_LEG_TIP_STEAK =
            ITEMS.register("raw_pork_leg_tip_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    public static final RegistryObject<Item> RAW_PORK_SIRLOIN_ROAST =
            ITEMS.register("raw_pork_sirloin_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    public static final RegistryObject<Item> RAW_PORK_SIRLOIN_STEAK =
            ITEMS.register("raw_pork_sirloin_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    public static final RegistryObject<Item> RAW_PORK_SIRLOIN_CHOP =
            ITEMS.register("raw_pork_sirloin_chop",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    /**
     * raw_pork_tenderloin has no steak or roast suffix, unlike raw_beef_tenderloin_steak and
     * raw_beef_tenderloin_roast. The animal prefix alone keeps the pork id apart from the beef
     * ones.
     */
    public static final RegistryObject<Item> RAW_PORK_TENDERLOIN =
            ITEMS.register("raw_pork_tenderloin",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    /**
     * The pork ids spell centre this way in four raw entries (roast, steak, chop and cut) and in
     * their four cooked entries. A lookup written with any other spelling finds nothing.
     */
    public static final RegistryObject<Item> RAW_PORK_CENTRE_ROAST =
            ITEMS.register("raw_pork_centre_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    public static final RegistryObject<Item> RAW_PORK_CENTRE_STEAK =
            ITEMS.register("raw_pork_centre_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    public static final RegistryObject<Item> RAW_PORK_CENTRE_CHOP =
            ITEMS.register("raw_pork_centre_chop",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    public static final RegistryObject<Item> RAW_PORK_LOWER_HOCK =
            ITEMS.register("raw_pork_lower_hock",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    /**
     * raw_pork_foot sits among the edible cuts and uses RAW_PORK_FOOD, whereas raw_pork_hock in
     * the primal section has no food values. raw_pork_lower_hock just above is a separate, edible
     * id.
     */
    public static final RegistryObject<Item> RAW_PORK_FOOT =
            ITEMS.register("raw_pork_foot",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    public static final RegistryObject<Item> RAW_PORK_RIB_TIPS =
            ITEMS.register("raw_pork_rib_tips",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    public static final RegistryObject<Item> RAW_PORK_CENTRE_CUT =
            ITEMS.register("raw_pork_centre_cut",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    public static final RegistryObject<Item> RAW_PORK_RIB_ROAST =
            ITEMS.register("raw_pork_rib_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    public static final RegistryObject<Item> RAW_PORK_RIB_STEAK =
            ITEMS.register("raw_pork_rib_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    public static final RegistryObject<Item> RAW_PORK_RIB_EYE_STEAK =
            ITEMS.register("raw_pork_rib_eye_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    public static final RegistryObject<Item> RAW_PORK_RIB_CHOP =
            ITEMS.register("raw_pork_rib_chop",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    public static final RegistryObject<Item> RAW_PORK_BACK_RIBS =
            ITEMS.register("raw_pork_back_ribs",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    public static final RegistryObject<Item> RAW_PORK_BELLY =
            ITEMS.register("raw_pork_belly",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    /**
     * Belly, bacon and pancetta are three independent registrations with identical properties;
     * nothing in this class derives one from another.
     */
    public static final RegistryObject<Item> RAW_PORK_BACON =
            ITEMS.register("raw_pork_bacon",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));

    /**
     * Last raw pork entry. The cooked lists that follow mirror the raw lists name for name, with
     * cooked_ in place of raw_.
     */
    public static final RegistryObject<Item> RAW_PORK_PANCETTA =
            ITEMS.register("raw_pork_pancetta",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(RAW_PORK_FOOD)));




    // cooked beef
    public static final RegistryObject<Item> COOKED_BEEF_TENDERLOIN_STEAK =
            ITEMS.register("cooked_beef_tenderloin_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    /**
     * Cooked beef entries differ from their raw counterparts only in the name prefix and the food
     * constant, with COOKED_BEEF_FOOD in place of RAW_BEEF_FOOD. The rarity and the way Properties
     * is built are unchanged.
     */
    public static final RegistryObject<Item> COOKED_BEEF_TENDERLOIN_ROAST =
            ITEMS.register("cooked_beef_tenderloin_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_PORTERHOUSE_STEAK =
            ITEMS.register("cooked_beef_porterhouse_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    /**
     * Keeps the separator-free tbone spelling of its raw twin; the two ids differ only in the raw_
     * and cooked_ prefixes.
     */
    public static final RegistryObject<Item> COOKED_BEEF_TBONE_STEAK =
            ITEMS.register("cooked_beef_tbone_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_TOP_SIRLOIN_STEAK =
            ITEMS.register("cooked_beef_top_sirloin_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_SIRLOIN_FLAT_BONE_STEAK =
            ITEMS.register("cooked_beef_sirloin_flat_bone_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_ROUND_STEAK =
            ITEMS.register("cooked_beef_round_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_SIRLOIN_ROUND_BONE_STEAK =
            ITEMS.register("cooked_beef_sirloin_round_bone_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_TOP_ROUND_ROAST =
            ITEMS.register("cooked_beef_top_round_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_TOP_ROUND_STEAK =
            ITEMS.register("cooked_beef_top_round_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_RUMP_ROAST =
            ITEMS.register("cooked_beef_rump_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_BOTTOM_ROUND_ROAST =
            ITEMS.register("cooked_beef_bottom_round_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_TIP_ROAST =
            ITEMS.register("cooked_beef_tip_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_TIP_STEAK =
            ITEMS.register("cooked_beef_tip_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_EYE_ROUND_ROAST =
            ITEMS.register("cooked_beef_eye_round_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_FLANK_STEAK =
            ITEMS.register("cooked_beef_flank_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_FLAP_MEAT =
            ITEMS.register("cooked_beef_flap_meat",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_HANGER_STEAK =
            ITEMS.register("cooked_beef_hanger_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_SKIRT_STEAK =
            ITEMS.register("cooked_beef_skirt_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_SHORT_RIBS =
            ITEMS.register("cooked_beef_short_ribs",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_PLATE_STEAK =
            ITEMS.register("cooked_beef_plate_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_RIB_ROAST =
            ITEMS.register("cooked_beef_rib_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_RIB_STEAK =
            ITEMS.register("cooked_beef_rib_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    /**
     * All 38 cooked beef entries read the same COOKED_BEEF_FOOD instance. A cooked roast and a
     * cooked steak therefore give identical food values, just as their raw forms do.
     */
    public static final RegistryObject<Item> COOKED_BEEF_RIB_EYE_ROAST =
            ITEMS.register("cooked_beef_rib_eye_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_RIB_EYE_STEAK =
            ITEMS.register("cooked_beef_rib_eye_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_BACK_RIBS =
            ITEMS.register("cooked_beef_back_ribs",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_SHANK_CROSS_CUT =
            ITEMS.register("cooked_beef_shank_cross_cut",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_FLAT_IRON_STEAK =
            ITEMS.register("cooked_beef_flat_iron_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_SHOULDER_CLOD =
            ITEMS.register("cooked_beef_shoulder_clod",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_BRISKET_POINT_CUT =
            ITEMS.register("cooked_beef_brisket_point_cut",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_BRISKET_FLAT_HALF =
            ITEMS.register("cooked_beef_brisket_flat_half",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_BRISKET_CAP =
            ITEMS.register("cooked_beef_brisket_cap",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_CHUCK_EYE_ROAST =
            ITEMS.register("cooked_beef_chuck_eye_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_TOP_BLADE_STEAK =
            ITEMS.register("cooked_beef_top_blade_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_ARM_POT_ROAST =
            ITEMS.register("cooked_beef_arm_pot_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_CHUCK_POT_ROAST =
            ITEMS.register("cooked_beef_chuck_pot_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    public static final RegistryObject<Item> COOKED_BEEF_BLADE_ROAST =
            ITEMS.register("cooked_beef_blade_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    /**
     * Last of the 38 cooked beef entries; it matches raw_beef_7_bone_top_roast. The cooked list
     * keeps the raw list's order exactly, so the two lists can be checked against each other line
     * by line.
     */
    public static final RegistryObject<Item> COOKED_BEEF_7_BONE_TOP_ROAST =
            ITEMS.register("cooked_beef_7_bone_top_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_BEEF_FOOD)));

    // cooked pork
    public static final RegistryObject<Item> COOKED_PORK_BLADE_ROAST =
            ITEMS.register("cooked_pork_blade_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    /**
     * Cooked pork entries swap RAW_PORK_FOOD for COOKED_PORK_FOOD. The first builder argument goes
     * from 2 to 8, so a cooked pork cut gets four times the raw value. Beef gets a little over
     * three times (3 to 10, about 3.33).
     */
    public static final RegistryObject<Item> COOKED_PORK_BLADE_ROAST_CHOP =
            ITEMS.register("cooked_pork_blade_roast_chop",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    public static final RegistryObject<Item> COOKED_PORK_BLADE_STEAK =
            ITEMS.register("cooked_pork_blade_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    public static final RegistryObject<Item> COOKED_PORK_CAPICOLA_ROAST =
            ITEMS.register("cooked_pork_capicola_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    public static final RegistryObject<Item> COOKED_PORK_CAPICOLA_STEAK =
            ITEMS.register("cooked_pork_capicola_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    public static final RegistryObject<Item> COOKED_PORK_PICNIC_ROAST =
            ITEMS.register("cooked_pork_picnic_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    public static final RegistryObject<Item> COOKED_PORK_SHANK_ROAST =
            ITEMS.register("cooked_pork_shank_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    public static final RegistryObject<Item> COOKED_PORK_BUTT_ROAST =
            ITEMS.register("cooked_pork_butt_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    public static final RegistryObject<Item> COOKED_PORK_OUTSIDE_ROAST =
            ITEMS.register("cooked_pork_outside_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    public static final RegistryObject<Item> COOKED_PORK_OUTSIDE_STEAK =
            ITEMS.register("cooked_pork_outside_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    public static final RegistryObject<Item> COOKED_PORK_INSIDE_ROAST =
            ITEMS.register("cooked_pork_inside_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    /**
     * As in the raw list, the inside and outside cuts each have a roast and a steak, so four
     * cooked ids here line up with four raw ones.
     */
    public static final RegistryObject<Item> COOKED_PORK_INSIDE_STEAK =
            ITEMS.register("cooked_pork_inside_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    public static final RegistryObject<Item> COOKED_PORK_LEG_TIP_ROAST =
            ITEMS.register("cooked_pork_leg_tip_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    public static final RegistryObject<Item> COOKED_PORK_LEG_TIP_STEAK =
            ITEMS.register("cooked_pork_leg_tip_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    public static final RegistryObject<Item> COOKED_PORK_SIRLOIN_ROAST =
            ITEMS.register("cooked_pork_sirloin_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    public static final RegistryObject<Item> COOKED_PORK_SIRLOIN_STEAK =
            ITEMS.register("cooked_pork_sirloin_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    public static final RegistryObject<Item> COOKED_PORK_SIRLOIN_CHOP =
            ITEMS.register("cooked_pork_sirloin_chop",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    public static final RegistryObject<Item> COOKED_PORK_TENDERLOIN =
            ITEMS.register("cooked_pork_tenderloin",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    /**
     * The cooked centre entries keep the raw spelling, so each of the four cooked_pork_centre_ ids
     * pairs with a raw_pork_centre_ id.
     */
    public static final RegistryObject<Item> COOKED_PORK_CENTRE_ROAST =
            ITEMS.register("cooked_pork_centre_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    public static final RegistryObject<Item> COOKED_PORK_CENTRE_STEAK =
            ITEMS.register("cooked_pork_centre_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    public static final RegistryObject<Item> COOKED_PORK_CENTRE_CHOP =
            ITEMS.register("cooked_pork_centre_chop",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    public static final RegistryObject<Item> COOKED_PORK_LOWER_HOCK =
            ITEMS.register("cooked_pork_lower_hock",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    /**
     * cooked_pork_foot and cooked_pork_lower_hock have cooked forms, but the primal raw_pork_hock
     * has none. Only the edible raw cuts are mirrored in the cooked lists.
     */
    public static final RegistryObject<Item> COOKED_PORK_FOOT =
            ITEMS.register("cooked_pork_foot",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    public static final RegistryObject<Item> COOKED_PORK_RIB_TIPS =
            ITEMS.register("cooked_pork_rib_tips",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    public static final RegistryObject<Item> COOKED_PORK_CENTRE_CUT =
            ITEMS.register("cooked_pork_centre_cut",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    public static final RegistryObject<Item> COOKED_PORK_RIB_ROAST =
            ITEMS.register("cooked_pork_rib_roast",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    public static final RegistryObject<Item> COOKED_PORK_RIB_STEAK =
            ITEMS.register("cooked_pork_rib_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    public static final RegistryObject<Item> COOKED_PORK_RIB_EYE_STEAK =
            ITEMS.register("cooked_pork_rib_eye_steak",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    public static final RegistryObject<Item> COOKED_PORK_RIB_CHOP =
            ITEMS.register("cooked_pork_rib_chop",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    public static final RegistryObject<Item> COOKED_PORK_BACK_RIBS =
            ITEMS.register("cooked_pork_back_ribs",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    public static final RegistryObject<Item> COOKED_PORK_BELLY =
            ITEMS.register("cooked_pork_belly",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    public static final RegistryObject<Item> COOKED_PORK_BACON =
            ITEMS.register("cooked_pork_bacon",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));

    /**
     * Last of the 33 cooked pork entries and of all 163 registrations. A new field must be placed
     * below ITEMS, but its position relative to the register method has no effect on
     * initialization order.
     */
    public static final RegistryObject<Item> COOKED_PORK_PANCETTA =
            ITEMS.register("cooked_pork_pancetta",
                    () -> new Item(new Item.Properties().m_41497_(Rarity.COMMON).m_41489_(COOKED_PORK_FOOD)));




    /**
     * Subscribes ITEMS to the given bus, which must be the mod event bus, so that each stored
     * supplier is called when the item registry event fires. The call has to happen before that
     * event. Calling this method also initializes the class, so every field's ITEMS.register has
     * already run by the time the body executes.
     */
    public static void register(IEventBus eventBus) {
        // Until this line runs, the 163 entries exist only inside ITEMS. Without it no item is
        // registered, every RegistryObject here stays empty, and calling get() on one fails.
        ITEMS.register(eventBus);
    }
}

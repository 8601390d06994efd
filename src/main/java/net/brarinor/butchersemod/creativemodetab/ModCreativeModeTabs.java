/*
 * Registers three creative-mode tabs under the "butchersemod" namespace and fills each one with
 * the mod's items and blocks. A single DeferredRegister collects the tabs. Each tab is registered
 * under a name with a supplier that builds it through CreativeModeTab.builder(). The builder gets
 * an ItemStack supplier, a Component made from a "creativetab.butchersemod.*" key and a lambda
 * that hands entries to output. The second and third tabs also get the id of the tab before them.
 * All of these read ModItems and ModBlocks entries through get(), and none of the tabs exist until
 * register(IEventBus) attaches the register to a bus.
 */
package net.brarinor.butchersemod.creativemodetab;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.brarinor.butchersemod.block.ModBlocks;
import net.brarinor.butchersemod.item.ModItems;

/**
 * A static holder with no instance state: the three tab fields and the register are all static
 * finals, initialised once when the class loads.
 */
public class ModCreativeModeTabs {
    /**
     * This field must stay above the three tab fields. Their initialisers call register on it
     * during static initialisation, so moving it below them would break that. Every tab registered
     * here gets an id in the "butchersemod" namespace, for example butchersemod:butchers_tab.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "butchersemod");

    /**
     * The lambda passed to register is a supplier that the deferred register invokes when the
     * registry is filled, not at class load. That is why calling ModItems.CLEAVER.get() inside it
     * is fine even though the item may not exist yet when this field is initialised. A new
     * ItemStack is built each time the inner supplier runs, so no stack is shared between calls.
     */
    public static final RegistryObject<CreativeModeTab> BUTCHERS_TAB = CREATIVE_MODE_TABS.register("butchers_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.CLEAVER.get()))
                    .m_257941_(Component.m_237115_("creativetab.butchersemod.butchers_tab"))
                    .m_257501_((itemDisplayParameters, output) -> {
                        // Entries are handed to output in the order written. Tools come first,
                        // then the hook, table and rack blocks, then carcasses, then hides. To add
                        // an entry, insert one more call at the position where it should sit
                        // relative to the others.
                        output.m_246326_(ModItems.FLINT_CLEAVER.get());
                        output.m_246326_(ModItems.CLEAVER.get());
                        output.m_246326_(ModItems.FLINT_SHEARS.get());
                        // Blocks go through the same output call as items. This works because
                        // Minecraft's Block and Item types both implement ItemLike. A block listed
                        // here therefore needs a matching item registration elsewhere to be usable
                        // as a stack.
                        output.m_246326_(ModBlocks.HOOK.get());
                        output.m_246326_(ModBlocks.BUTCHERING_TABLE.get());
                        output.m_246326_(ModBlocks.RACK.get());
                        // Carcasses are listed per animal: the whole carcass first, then its
                        // skinned form. Cow precedes pig.
                        output.m_246326_(ModBlocks.COW_CARCASS.get());
                        output.m_246326_(ModBlocks.COW_SKINNED_CARCASS.get());
                        output.m_246326_(ModBlocks.PIG_CARCASS.get());
                        output.m_246326_(ModBlocks.PIG_SKINNED_CARCASS.get());
                        // Hides close the list. They are items, so they come from ModItems, unlike
                        // the carcass entries just above them.
                        output.m_246326_(ModItems.COW_HIDE.get());
                        output.m_246326_(ModItems.PIG_HIDE.get());
                    }).m_257652_());

    /**
     * withTabsBefore takes only the id, and getId() on a RegistryObject is already known from the
     * namespace and name (butchersemod:butchers_tab). So this ordering does not need the butchers
     * tab to be built first. The icon is the raw beef chuck, which also appears as the second
     * entry below.
     */
    public static final RegistryObject<CreativeModeTab> PRIMAL_CUTS_TAB= CREATIVE_MODE_TABS.register("primal_cuts_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.RAW_BEEF_CHUCK.get()))
                    .withTabsBefore(BUTCHERS_TAB.getId())
                    .m_257941_(Component.m_237115_("creativetab.butchersemod.primal_cuts_tab"))
                    .m_257501_((itemDisplayParameters, output) -> {
                        // Primal cuts are listed beef first (nine entries, foreshank through short
                        // plate), then pork (seven entries, blade shoulder through flank). Each
                        // entry is a raw item only, with no cooked counterparts in this tab.
                        output.m_246326_(ModItems.RAW_BEEF_FORESHANK.get());
                        output.m_246326_(ModItems.RAW_BEEF_CHUCK.get());
                        output.m_246326_(ModItems.RAW_BEEF_BRISKET.get());
                        output.m_246326_(ModItems.RAW_BEEF_FLANK.get());
                        output.m_246326_(ModItems.RAW_BEEF_ROUND.get());
                        output.m_246326_(ModItems.RAW_BEEF_RIBS.get());
                        output.m_246326_(ModItems.RAW_BEEF_SHORTLOIN.get());
                        output.m_246326_(ModItems.RAW_BEEF_SIRLOIN.get());
                        output.m_246326_(ModItems.RAW_BEEF_SHORT_PLATE.get());
                        // The pork block starts here. Keeping all beef entries above this point
                        // preserves the beef-then-pork grouping that the individual-cuts tab also
                        // follows.
                        output.m_246326_(ModItems.RAW_PORK_BLADE_SHOULDER.get());
                        output.m_246326_(ModItems.RAW_PORK_ARM_SHOULDER.get());
                        output.m_246326_(ModItems.RAW_PORK_LEG.get());
                        output.m_246326_(ModItems.RAW_PORK_HOCK.get());
                        output.m_246326_(ModItems.RAW_PORK_LOIN.get());
                        output.m_246326_(ModItems.RAW_PORK_SPARE_RIB.get());
                        output.m_246326_(ModItems.RAW_PORK_FLANK.get());
                    }).m_257652_());

    /**
     * This tab chains after PRIMAL_CUTS_TAB, so the three tabs always appear as butchers, primal
     * cuts, then individual cuts.
     */
    public static final RegistryObject<CreativeModeTab> INDIVIDUAL_CUTS_TAB= CREATIVE_MODE_TABS.register("individual_cuts_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.RAW_BEEF_TENDERLOIN_STEAK.get()))
                    .withTabsBefore(PRIMAL_CUTS_TAB.getId())
                    .m_257941_(Component.m_237115_("creativetab.butchersemod.individual_cuts_tab"))
                    .m_257501_((itemDisplayParameters, output) -> {
                        // Entries come in raw/cooked pairs, each raw item immediately followed by
                        // its cooked form. That gives 71 pairs, 142 calls in total: 38 beef pairs
                        // here and 33 pork pairs from the pork blade roast onward. A new cut
                        // should be added as both lines together so the pairing is not shifted.
                        // The tab's icon uses the same raw tenderloin steak that opens this list.
                        output.m_246326_(ModItems.RAW_BEEF_TENDERLOIN_STEAK.get());
                        output.m_246326_(ModItems.COOKED_BEEF_TENDERLOIN_STEAK.get());
                        output.m_246326_(ModItems.RAW_BEEF_TENDERLOIN_ROAST.get());
                        output.m_246326_(ModItems.COOKED_BEEF_TENDERLOIN_ROAST.get());
                        output.m_246326_(ModItems.RAW_BEEF_PORTERHOUSE_STEAK.get());
                        output.m_246326_(ModItems.COOKED_BEEF_PORTERHOUSE_STEAK.get());
                        output.m_246326_(ModItems.RAW_BEEF_TBONE_STEAK.get());
                        output.m_246326_(ModItems.COOKED_BEEF_TBONE_STEAK.get());
                        output.m_246326_(ModItems.RAW_BEEF_TOP_SIRLOIN_STEAK.get());
                        output.m_246326_(ModItems.COOKED_BEEF_TOP_SIRLOIN_STEAK.get());
                        output.m_246326_(ModItems.RAW_BEEF_SIRLOIN_FLAT_BONE_STEAK.get());
                        output.m_246326_(ModItems.COOKED_BEEF_SIRLOIN_FLAT_BONE_STEAK.get());
                        output.m_246326_(ModItems.RAW_BEEF_ROUND_STEAK.get());
                        output.m_246326_(ModItems.COOKED_BEEF_ROUND_STEAK.get());
                        output.m_246326_(ModItems.RAW_BEEF_SIRLOIN_ROUND_BONE_STEAK.get());
                        output.m_246326_(ModItems.COOKED_BEEF_SIRLOIN_ROUND_BONE_STEAK.get());
                        // The round-derived beef cuts continue here (top round, rump, bottom
                        // round, tip, eye of round), each still as a raw line then a cooked line.
                        output.m_246326_(ModItems.RAW_BEEF_TOP_ROUND_ROAST.get());
                        output.m_246326_(ModItems.COOKED_BEEF_TOP_ROUND_ROAST.get());
                        output.m_246326_(ModItems.RAW_BEEF_TOP_ROUND_STEAK.get());
                        output.m_246326_(ModItems.COOKED_BEEF_TOP_ROUND_STEAK.get());
                        output.m_246326_(ModItems.RAW_BEEF_RUMP_ROAST.get());
                        output.m_246326_(ModItems.COOKED_BEEF_RUMP_ROAST.get());
                        output.m_246326_(ModItems.RAW_BEEF_BOTTOM_ROUND_ROAST.get());
                        output.m_246326_(ModItems.COOKED_BEEF_BOTTOM_ROUND_ROAST.get());
                        output.m_246326_(ModItems.RAW_BEEF_TIP_ROAST.get());
                        output.m_246326_(ModItems.COOKED_BEEF_TIP_ROAST.get());
                        output.m_246326_(ModItems.RAW_BEEF_TIP_STEAK.get());
                        output.m_246326_(ModItems.COOKED_BEEF_TIP_STEAK.get());
                        output.m_246326_(ModItems.RAW_BEEF_EYE_ROUND_ROAST.get());
                        output.m_246326_(ModItems.COOKED_BEEF_EYE_ROUND_ROAST.get());
                        // Flank, flap, hanger and skirt follow the round cuts, then the plate and
                        // rib cuts. The raw-then-cooked ordering stays unchanged.
                        output.m_246326_(ModItems.RAW_BEEF_FLANK_STEAK.get());
                        output.m_246326_(ModItems.COOKED_BEEF_FLANK_STEAK.get());
                        output.m_246326_(ModItems.RAW_BEEF_FLAP_MEAT.get());
                        output.m_246326_(ModItems.COOKED_BEEF_FLAP_MEAT.get());
                        output.m_246326_(ModItems.RAW_BEEF_HANGER_STEAK.get());
                        output.m_246326_(ModItems.COOKED_BEEF_HANGER_STEAK.get());
                        output.m_246326_(ModItems.RAW_BEEF_SKIRT_STEAK.get());
                        output.m_246326_(ModItems.COOKED_BEEF_SKIRT_STEAK.get());
                        output.m_246326_(ModItems.RAW_BEEF_SHORT_RIBS.get());
                        output.m_246326_(ModItems.COOKED_BEEF_SHORT_RIBS.get());
                        output.m_246326_(ModItems.RAW_BEEF_PLATE_STEAK.get());
                        output.m_246326_(ModItems.COOKED_BEEF_PLATE_STEAK.get());
                        output.m_246326_(ModItems.RAW_BEEF_RIB_ROAST.get());
                        output.m_246326_(ModItems.COOKED_BEEF_RIB_ROAST.get());
                        output.m_246326_(ModItems.RAW_BEEF_RIB_STEAK.get());
                        output.m_246326_(ModItems.COOKED_BEEF_RIB_STEAK.get());
                        output.m_246326_(ModItems.RAW_BEEF_RIB_EYE_ROAST.get());
                        output.m_246326_(ModItems.COOKED_BEEF_RIB_EYE_ROAST.get());
                        output.m_246326_(ModItems.RAW_BEEF_RIB_EYE_STEAK.get());
                        output.m_246326_(ModItems.COOKED_BEEF_RIB_EYE_STEAK.get());
                        output.m_246326_(ModItems.RAW_BEEF_BACK_RIBS.get());
                        output.m_246326_(ModItems.COOKED_BEEF_BACK_RIBS.get());
                        output.m_246326_(ModItems.RAW_BEEF_SHANK_CROSS_CUT.get());
                        output.m_246326_(ModItems.COOKED_BEEF_SHANK_CROSS_CUT.get());
                        output.m_246326_(ModItems.RAW_BEEF_FLAT_IRON_STEAK.get());
                        output.m_246326_(ModItems.COOKED_BEEF_FLAT_IRON_STEAK.get());
                        // Shoulder clod and the three brisket pieces come before the chuck and
                        // blade cuts that close the beef section at the 7-bone top roast.
                        output.m_246326_(ModItems.RAW_BEEF_SHOULDER_CLOD.get());
                        output.m_246326_(ModItems.COOKED_BEEF_SHOULDER_CLOD.get());
                        output.m_246326_(ModItems.RAW_BEEF_BRISKET_POINT_CUT.get());
                        output.m_246326_(ModItems.COOKED_BEEF_BRISKET_POINT_CUT.get());
                        output.m_246326_(ModItems.RAW_BEEF_BRISKET_FLAT_HALF.get());
                        output.m_246326_(ModItems.COOKED_BEEF_BRISKET_FLAT_HALF.get());
                        output.m_246326_(ModItems.RAW_BEEF_BRISKET_CAP.get());
                        output.m_246326_(ModItems.COOKED_BEEF_BRISKET_CAP.get());
                        output.m_246326_(ModItems.RAW_BEEF_CHUCK_EYE_ROAST.get());
                        output.m_246326_(ModItems.COOKED_BEEF_CHUCK_EYE_ROAST.get());
                        output.m_246326_(ModItems.RAW_BEEF_TOP_BLADE_STEAK.get());
                        output.m_246326_(ModItems.COOKED_BEEF_TOP_BLADE_STEAK.get());
                        output.m_246326_(ModItems.RAW_BEEF_ARM_POT_ROAST.get());
                        output.m_246326_(ModItems.COOKED_BEEF_ARM_POT_ROAST.get());
                        output.m_246326_(ModItems.RAW_BEEF_CHUCK_POT_ROAST.get());
                        output.m_246326_(ModItems.COOKED_BEEF_CHUCK_POT_ROAST.get());
                        output.m_246326_(ModItems.RAW_BEEF_BLADE_ROAST.get());
                        output.m_246326_(ModItems.COOKED_BEEF_BLADE_ROAST.get());
                        output.m_246326_(ModItems.RAW_BEEF_7_BONE_TOP_ROAST.get());
                        output.m_246326_(ModItems.COOKED_BEEF_7_BONE_TOP_ROAST.get());
                        // The pork section starts with the shoulder-area cuts: blade, capicola,
                        // picnic, shank and butt. Loin, leg, rib and belly cuts follow further
                        // down.
                        output.m_246326_(ModItems.RAW_PORK_BLADE_ROAST.get());
                        output.m_246326_(ModItems.COOKED_PORK_BLADE_ROAST.get());
                        output.m_246326_(ModItems.RAW_PORK_BLADE_ROAST_CHOP.get());
                        output.m_246326_(ModItems.COOKED_PORK_BLADE_ROAST_CHOP.get());
                        output.m_246326_(ModItems.RAW_PORK_BLADE_STEAK.get());
                        output.m_246326_(ModItems.COOKED_PORK_BLADE_STEAK.get());
                        output.m_246326_(ModItems.RAW_PORK_CAPICOLA_ROAST.get());
                        output.m_246326_(ModItems.COOKED_PORK_CAPICOLA_ROAST.get());
                        output.m_246326_(ModItems.RAW_PORK_CAPICOLA_STEAK.get());
                        output.m_246326_(ModItems.COOKED_PORK_CAPICOLA_STEAK.get());
                        output.m_246326_(ModItems.RAW_PORK_PICNIC_ROAST.get());
                        output.m_246326_(ModItems.COOKED_PORK_PICNIC_ROAST.get());
                        output.m_246326_(ModItems.RAW_PORK_SHANK_ROAST.get());
                        output.m_246326_(ModItems.COOKED_PORK_SHANK_ROAST.get());
                        output.m_246326_(ModItems.RAW_PORK_BUTT_ROAST.get());
                        output.m_246326_(ModItems.COOKED_PORK_BUTT_ROAST.get());
                        // Leg cuts (outside, inside, leg tip) and sirloin cuts run next, each as
                        // raw then cooked. Some sirloin cuts have roast, steak and chop forms,
                        // listed in that order.
                        output.m_246326_(ModItems.RAW_PORK_OUTSIDE_ROAST.get());
                        output.m_246326_(ModItems.COOKED_PORK_OUTSIDE_ROAST.get());
                        output.m_246326_(ModItems.RAW_PORK_OUTSIDE_STEAK.get());
                        output.m_246326_(ModItems.COOKED_PORK_OUTSIDE_STEAK.get());
                        output.m_246326_(ModItems.RAW_PORK_INSIDE_ROAST.get());
                        output.m_246326_(ModItems.COOKED_PORK_INSIDE_ROAST.get());
                        output.m_246326_(ModItems.RAW_PORK_INSIDE_STEAK.get());
                        output.m_246326_(ModItems.COOKED_PORK_INSIDE_STEAK.get());
                        output.m_246326_(ModItems.RAW_PORK_LEG_TIP_ROAST.get());
                        output.m_246326_(ModItems.COOKED_PORK_LEG_TIP_ROAST.get());
                        output.m_246326_(ModItems.RAW_PORK_LEG_TIP_STEAK.get());
                        output.m_246326_(ModItems.COOKED_PORK_LEG_TIP_STEAK.get());
                        output.m_246326_(ModItems.RAW_PORK_SIRLOIN_ROAST.get());
                        output.m_246326_(ModItems.COOKED_PORK_SIRLOIN_ROAST.get());
                        output.m_246326_(ModItems.RAW_PORK_SIRLOIN_STEAK.get());
                        output.m_246326_(ModItems.COOKED_PORK_SIRLOIN_STEAK.get());
                        output.m_246326_(ModItems.RAW_PORK_SIRLOIN_CHOP.get());
                        output.m_246326_(ModItems.COOKED_PORK_SIRLOIN_CHOP.get());
                        // Tenderloin and the centre cuts follow the sirloin cuts. Lower hock and
                        // foot come after the centre chop but before the rib tips.
                        output.m_246326_(ModItems.RAW_PORK_TENDERLOIN.get());
                        output.m_246326_(ModItems.COOKED_PORK_TENDERLOIN.get());
                        output.m_246326_(ModItems.RAW_PORK_CENTRE_ROAST.get());
                        output.m_246326_(ModItems.COOKED_PORK_CENTRE_ROAST.get());
                        output.m_246326_(ModItems.RAW_PORK_CENTRE_STEAK.get());
                        output.m_246326_(ModItems.COOKED_PORK_CENTRE_STEAK.get());
                        output.m_246326_(ModItems.RAW_PORK_CENTRE_CHOP.get());
                        output.m_246326_(ModItems.COOKED_PORK_CENTRE_CHOP.get());
                        output.m_246326_(ModItems.RAW_PORK_LOWER_HOCK.get());
                        output.m_246326_(ModItems.COOKED_PORK_LOWER_HOCK.get());
                        output.m_246326_(ModItems.RAW_PORK_FOOT.get());
                        output.m_246326_(ModItems.COOKED_PORK_FOOT.get());
                        // The rib tips and centre cut pair come first, then the rib roast, rib
                        // steak, rib eye steak, rib chop and back ribs pairs.
                        output.m_246326_(ModItems.RAW_PORK_RIB_TIPS.get());
                        output.m_246326_(ModItems.COOKED_PORK_RIB_TIPS.get());
                        output.m_246326_(ModItems.RAW_PORK_CENTRE_CUT.get());
                        output.m_246326_(ModItems.COOKED_PORK_CENTRE_CUT.get());
                        output.m_246326_(ModItems.RAW_PORK_RIB_ROAST.get());
                        output.m_246326_(ModItems.COOKED_PORK_RIB_ROAST.get());
                        output.m_246326_(ModItems.RAW_PORK_RIB_STEAK.get());
                        output.m_246326_(ModItems.COOKED_PORK_RIB_STEAK.get());
                        output.m_246326_(ModItems.RAW_PORK_RIB_EYE_STEAK.get());
                        output.m_246326_(ModItems.COOKED_PORK_RIB_EYE_STEAK.get());
                        output.m_246326_(ModItems.RAW_PORK_RIB_CHOP.get());
                        output.m_246326_(ModItems.COOKED_PORK_RIB_CHOP.get());
                        output.m_246326_(ModItems.RAW_PORK_BACK_RIBS.get());
                        output.m_246326_(ModItems.COOKED_PORK_BACK_RIBS.get());
                        // Belly, bacon and pancetta close the list. Anything appended after the
                        // pancetta pair ends up last in this tab's output order.
                        output.m_246326_(ModItems.RAW_PORK_BELLY.get());
                        output.m_246326_(ModItems.COOKED_PORK_BELLY.get());
                        output.m_246326_(ModItems.RAW_PORK_BACON.get());
                        output.m_246326_(ModItems.COOKED_PORK_BACON.get());
                        output.m_246326_(ModItems.RAW_PORK_PANCETTA.get());
                        output.m_246326_(ModItems.COOKED_PORK_PANCETTA.get());
                    }).m_257652_());

    /**
     * Must be called once with the bus that fires registry events, before those events run.
     * Without it, none of the three suppliers above is ever invoked, and calling get() on the tab
     * fields would fail because nothing was registered.
     */
    public static void register(IEventBus eventBus) {CREATIVE_MODE_TABS.register(eventBus);}
}

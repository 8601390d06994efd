/*
 * Builds the mod's item tag data by filling a series of item tags with fixed item lists, grouping
 * tools, hides, and beef and pork cuts. The constructor only forwards its arguments and the mod id
 * to ItemTagsProvider, and all the content comes from the one overridden method. That method makes
 * one chained call per tag: m_206424_ takes a tag from ModTags.Items, and m_255245_ is chained on
 * its result once per item, each item coming from a ModItems entry's get() or from a constant on
 * Items. The beef and pork sections are tiered: a primal tag, one sub-cut tag per primal, then
 * flat raw and cooked lists that repeat every sub-cut item one by one instead of pointing at the
 * sub-cut tags.
 */
package net.brarinor.butchersemod.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.brarinor.butchersemod.item.ModItems;
import net.brarinor.butchersemod.util.ModTags;

import org.jetbrains.annotations.Nullable;

/**
 * Holds no fields or state of its own; the constructor and the tag method are its only members, so
 * every tag entry it produces is spelled out in the method body.
 */
public class ModItemTagGenerator extends ItemTagsProvider {

    /**
     * The block tag lookup future is only passed up to the superclass; nothing in this class reads
     * it or copies block tags into item tags.
     */
    public ModItemTagGenerator(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider,
                               CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, @Nullable ExistingFileHelper existingFileHelper) {
        // The three futures and the file helper go to the superclass unchanged, and the mod id
        // string is fixed here rather than taken as a parameter.
        super(packOutput, lookupProvider, blockTags, "butchersemod", existingFileHelper);
    }

    /**
     * Each tag is written as its own chained expression, so a tag's full membership can be read
     * from a single block; the provider argument is not read in this body.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
        // Both entries are mod items, a flint cleaver and a cleaver, so this tag has exactly two
        // members.
        this.m_206424_(ModTags.Items.KNIVES)
                .m_255245_(ModItems.FLINT_CLEAVER.get())
                .m_255245_(ModItems.CLEAVER.get());

        // This tag mixes one base game item from Items with one mod item, so it has two members
        // from two different sources.
        this.m_206424_(ModTags.Items.SHEARS)
                .m_255245_(Items.f_42574_)
                .m_255245_(ModItems.FLINT_SHEARS.get());

        // Three entries, one of them a base game item from Items placed between the two mod hides;
        // membership in a tag does not depend on where an entry sits in the chain.
        this.m_206424_(ModTags.Items.HIDES)
                .m_255245_(ModItems.COW_HIDE.get())
                .m_255245_(Items.f_42649_)
                .m_255245_(ModItems.PIG_HIDE.get());

        // These nine items are the beef primals. Each one has a matching BEEF_INDIVIDUAL_FOR_* tag
        // below. Adding a primal means adding both its entry here and its own sub-cut tag.
        this.m_206424_(ModTags.Items.BEEF_PRIMAL_CUTS)
                .m_255245_(ModItems.RAW_BEEF_FORESHANK.get())
                .m_255245_(ModItems.RAW_BEEF_CHUCK.get())
                .m_255245_(ModItems.RAW_BEEF_BRISKET.get())
                .m_255245_(ModItems.RAW_BEEF_FLANK.get())
                .m_255245_(ModItems.RAW_BEEF_ROUND.get())
                .m_255245_(ModItems.RAW_BEEF_RIBS.get())
                .m_255245_(ModItems.RAW_BEEF_SHORTLOIN.get())
                .m_255245_(ModItems.RAW_BEEF_SIRLOIN.get())
                .m_255245_(ModItems.RAW_BEEF_SHORT_PLATE.get());

        // Six members, the largest beef sub-cut tag after ROUND. Each of these six also appears in
        // RAW_BEEF_INDIVIDUAL_CUTS further down, so adding or removing an item here needs the same
        // change in that flat list and a matching COOKED_ entry in the cooked list.
        this.m_206424_(ModTags.Items.BEEF_INDIVIDUAL_FOR_CHUCK)
                .m_255245_(ModItems.RAW_BEEF_CHUCK_EYE_ROAST.get())
                .m_255245_(ModItems.RAW_BEEF_TOP_BLADE_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_ARM_POT_ROAST.get())
                .m_255245_(ModItems.RAW_BEEF_CHUCK_POT_ROAST.get())
                .m_255245_(ModItems.RAW_BEEF_BLADE_ROAST.get())
                .m_255245_(ModItems.RAW_BEEF_7_BONE_TOP_ROAST.get());

        // Three members. As with every sub-cut tag, these items are repeated by hand in the raw
        // flat list and again with the COOKED_ prefix in the cooked list.
        this.m_206424_(ModTags.Items.BEEF_INDIVIDUAL_FOR_BRISKET)
                .m_255245_(ModItems.RAW_BEEF_BRISKET_POINT_CUT.get())
                .m_255245_(ModItems.RAW_BEEF_BRISKET_FLAT_HALF.get())
                .m_255245_(ModItems.RAW_BEEF_BRISKET_CAP.get());

        // This tag is named for the FORESHANK primal, and its three members are the shank cross
        // cut, flat iron steak and shoulder clod; the grouping is set only by which tag each item
        // is added to, not by the item's name.
        this.m_206424_(ModTags.Items.BEEF_INDIVIDUAL_FOR_FORESHANK)
                .m_255245_(ModItems.RAW_BEEF_SHANK_CROSS_CUT.get())
                .m_255245_(ModItems.RAW_BEEF_FLAT_IRON_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_SHOULDER_CLOD.get());

        // Five rib cuts. The blocks here follow a different order from the primal list above
        // (chuck, brisket, foreshank, ribs...), so a missing tag has to be found by name, not by
        // position.
        this.m_206424_(ModTags.Items.BEEF_INDIVIDUAL_FOR_RIBS)
                .m_255245_(ModItems.RAW_BEEF_RIB_ROAST.get())
                .m_255245_(ModItems.RAW_BEEF_RIB_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_RIB_EYE_ROAST.get())
                .m_255245_(ModItems.RAW_BEEF_RIB_EYE_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_BACK_RIBS.get());

        // Three members taken from the SHORT_PLATE primal. Note that SHORT_RIBS sits here and not
        // under RIBS, so moving it would change which tag it is found under.
        this.m_206424_(ModTags.Items.BEEF_INDIVIDUAL_FOR_SHORT_PLATE)
                .m_255245_(ModItems.RAW_BEEF_SKIRT_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_SHORT_RIBS.get())
                .m_255245_(ModItems.RAW_BEEF_PLATE_STEAK.get());

        // Four members, the T-bone, porterhouse and two tenderloin cuts. They appear in the raw
        // flat list in the reverse of this order, which changes nothing, since each is added by
        // item rather than by position.
        this.m_206424_(ModTags.Items.BEEF_INDIVIDUAL_FOR_SHORTLOIN)
                .m_255245_(ModItems.RAW_BEEF_TBONE_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_PORTERHOUSE_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_TENDERLOIN_ROAST.get())
                .m_255245_(ModItems.RAW_BEEF_TENDERLOIN_STEAK.get());

        // Three sirloin members. The sirloin round bone steak belongs here even though the ROUND
        // tag below also has a round steak, so the two names must not be merged when editing.
        this.m_206424_(ModTags.Items.BEEF_INDIVIDUAL_FOR_SIRLOIN)
                .m_255245_(ModItems.RAW_BEEF_SIRLOIN_FLAT_BONE_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_SIRLOIN_ROUND_BONE_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_TOP_SIRLOIN_STEAK.get());

        // Eight members, the largest of the nine beef sub-cut tags. Worked total for the flat
        // list: 6 chuck + 3 brisket + 3 foreshank + 5 ribs + 3 short plate + 4 shortloin + 3
        // sirloin + 8 round + 3 flank = 38 items.
        this.m_206424_(ModTags.Items.BEEF_INDIVIDUAL_FOR_ROUND)
                .m_255245_(ModItems.RAW_BEEF_ROUND_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_TOP_ROUND_ROAST.get())
                .m_255245_(ModItems.RAW_BEEF_TOP_ROUND_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_RUMP_ROAST.get())
                .m_255245_(ModItems.RAW_BEEF_BOTTOM_ROUND_ROAST.get())
                .m_255245_(ModItems.RAW_BEEF_TIP_ROAST.get())
                .m_255245_(ModItems.RAW_BEEF_EYE_ROUND_ROAST.get())
                .m_255245_(ModItems.RAW_BEEF_TIP_STEAK.get());

        // Three members, the last of the nine beef sub-cut tags. After this block every beef
        // primal has exactly one sub-cut tag.
        this.m_206424_(ModTags.Items.BEEF_INDIVIDUAL_FOR_FLANK)
                .m_255245_(ModItems.RAW_BEEF_FLANK_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_FLAP_MEAT.get())
                .m_255245_(ModItems.RAW_BEEF_HANGER_STEAK.get());

        // Lists the same 38 items as the nine sub-cut tags combined, one entry per cut and none
        // repeated. It names each item again instead of referencing those tags, so this list only
        // stays in step with them if both are edited together. The primals themselves are left
        // out.
        this.m_206424_(ModTags.Items.RAW_BEEF_INDIVIDUAL_CUTS)
                .m_255245_(ModItems.RAW_BEEF_TENDERLOIN_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_TENDERLOIN_ROAST.get())
                .m_255245_(ModItems.RAW_BEEF_PORTERHOUSE_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_TBONE_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_TOP_SIRLOIN_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_SIRLOIN_FLAT_BONE_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_ROUND_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_SIRLOIN_ROUND_BONE_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_TOP_ROUND_ROAST.get())
                .m_255245_(ModItems.RAW_BEEF_TOP_ROUND_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_RUMP_ROAST.get())
                .m_255245_(ModItems.RAW_BEEF_BOTTOM_ROUND_ROAST.get())
                .m_255245_(ModItems.RAW_BEEF_TIP_ROAST.get())
                .m_255245_(ModItems.RAW_BEEF_TIP_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_EYE_ROUND_ROAST.get())
                .m_255245_(ModItems.RAW_BEEF_FLANK_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_FLAP_MEAT.get())
                .m_255245_(ModItems.RAW_BEEF_HANGER_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_SKIRT_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_SHORT_RIBS.get())
                .m_255245_(ModItems.RAW_BEEF_PLATE_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_RIB_ROAST.get())
                .m_255245_(ModItems.RAW_BEEF_RIB_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_RIB_EYE_ROAST.get())
                .m_255245_(ModItems.RAW_BEEF_RIB_EYE_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_BACK_RIBS.get())
                .m_255245_(ModItems.RAW_BEEF_SHANK_CROSS_CUT.get())
                .m_255245_(ModItems.RAW_BEEF_FLAT_IRON_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_SHOULDER_CLOD.get())
                .m_255245_(ModItems.RAW_BEEF_BRISKET_POINT_CUT.get())
                .m_255245_(ModItems.RAW_BEEF_BRISKET_FLAT_HALF.get())
                .m_255245_(ModItems.RAW_BEEF_BRISKET_CAP.get())
                .m_255245_(ModItems.RAW_BEEF_CHUCK_EYE_ROAST.get())
                .m_255245_(ModItems.RAW_BEEF_TOP_BLADE_STEAK.get())
                .m_255245_(ModItems.RAW_BEEF_ARM_POT_ROAST.get())
                .m_255245_(ModItems.RAW_BEEF_CHUCK_POT_ROAST.get())
                .m_255245_(ModItems.RAW_BEEF_BLADE_ROAST.get())
                .m_255245_(ModItems.RAW_BEEF_7_BONE_TOP_ROAST.get());

        // Mirrors the raw list line for line with COOKED_ items, in the same order and with the
        // same 38 cuts, so each raw cut has exactly one cooked counterpart in this tag. A new beef
        // cut needs an entry here too, or its cooked form will not carry the tag.
        this.m_206424_(ModTags.Items.COOKED_BEEF_INDIVIDUAL_CUTS)
                .m_255245_(ModItems.COOKED_BEEF_TENDERLOIN_STEAK.get())
                .m_255245_(ModItems.COOKED_BEEF_TENDERLOIN_ROAST.get())
                .m_255245_(ModItems.COOKED_BEEF_PORTERHOUSE_STEAK.get())
                .m_255245_(ModItems.COOKED_BEEF_TBONE_STEAK.get())
                .m_255245_(ModItems.COOKED_BEEF_TOP_SIRLOIN_STEAK.get())
                .m_255245_(ModItems.COOKED_BEEF_SIRLOIN_FLAT_BONE_STEAK.get())
                .m_255245_(ModItems.COOKED_BEEF_ROUND_STEAK.get())
                .m_255245_(ModItems.COOKED_BEEF_SIRLOIN_ROUND_BONE_STEAK.get())
                .m_255245_(ModItems.COOKED_BEEF_TOP_ROUND_ROAST.get())
                .m_255245_(ModItems.COOKED_BEEF_TOP_ROUND_STEAK.get())
                .m_255245_(ModItems.COOKED_BEEF_RUMP_ROAST.get())
                .m_255245_(ModItems.COOKED_BEEF_BOTTOM_ROUND_ROAST.get())
                .m_255245_(ModItems.COOKED_BEEF_TIP_ROAST.get())
                .m_255245_(ModItems.COOKED_BEEF_TIP_STEAK.get())
                .m_255245_(ModItems.COOKED_BEEF_EYE_ROUND_ROAST.get())
                .m_255245_(ModItems.COOKED_BEEF_FLANK_STEAK.get())
                .m_255245_(ModItems.COOKED_BEEF_FLAP_MEAT.get())
                .m_255245_(ModItems.COOKED_BEEF_HANGER_STEAK.get())
                .m_255245_(ModItems.COOKED_BEEF_SKIRT_STEAK.get())
                .m_255245_(ModItems.COOKED_BEEF_SHORT_RIBS.get())
                .m_255245_(ModItems.COOKED_BEEF_PLATE_STEAK.get())
                .m_255245_(ModItems.COOKED_BEEF_RIB_ROAST.get())
                .m_255245_(ModItems.COOKED_BEEF_RIB_STEAK.get())
                .m_255245_(ModItems.COOKED_BEEF_RIB_EYE_ROAST.get())
                .m_255245_(ModItems.COOKED_BEEF_RIB_EYE_STEAK.get())
                .m_255245_(ModItems.COOKED_BEEF_BACK_RIBS.get())
                .m_255245_(ModItems.COOKED_BEEF_SHANK_CROSS_CUT.get())
                .m_255245_(ModItems.COOKED_BEEF_FLAT_IRON_STEAK.get())
                .m_255245_(ModItems.COOKED_BEEF_SHOULDER_CLOD.get())
                .m_255245_(ModItems.COOKED_BEEF_BRISKET_POINT_CUT.get())
                .m_255245_(ModItems.COOKED_BEEF_BRISKET_FLAT_HALF.get())
                .m_255245_(ModItems.COOKED_BEEF_BRISKET_CAP.get())
                .m_255245_(ModItems.COOKED_BEEF_CHUCK_EYE_ROAST.get())
                .m_255245_(ModItems.COOKED_BEEF_TOP_BLADE_STEAK.get())
                .m_255245_(ModItems.COOKED_BEEF_ARM_POT_ROAST.get())
                .m_255245_(ModItems.COOKED_BEEF_CHUCK_POT_ROAST.get())
                .m_255245_(ModItems.COOKED_BEEF_BLADE_ROAST.get())
                .m_255245_(ModItems.COOKED_BEEF_7_BONE_TOP_ROAST.get());

        // These seven items are the pork primals, each with its own PORK_INDIVIDUAL_FOR_* tag
        // below. As with beef, the primal and sub-cut tag names match directly (BLADE_SHOULDER,
        // ARM_SHOULDER, LEG, HOCK, SPARE_RIB, LOIN, FLANK).
        this.m_206424_(ModTags.Items.PORK_PRIMAL_CUTS)
                .m_255245_(ModItems.RAW_PORK_BLADE_SHOULDER.get())
                .m_255245_(ModItems.RAW_PORK_ARM_SHOULDER.get())
                .m_255245_(ModItems.RAW_PORK_LEG.get())
                .m_255245_(ModItems.RAW_PORK_HOCK.get())
                .m_255245_(ModItems.RAW_PORK_SPARE_RIB.get())
                .m_255245_(ModItems.RAW_PORK_LOIN.get())
                .m_255245_(ModItems.RAW_PORK_FLANK.get());

        // Five members from the blade shoulder, including two capicola cuts. Each member is also
        // repeated in RAW_PORK_INDIVIDUAL_CUTS and, with the COOKED_ prefix, in
        // COOKED_PORK_INDIVIDUAL_CUTS.
        this.m_206424_(ModTags.Items.PORK_INDIVIDUAL_FOR_BLADE_SHOULDER)
                .m_255245_(ModItems.RAW_PORK_BLADE_ROAST.get())
                .m_255245_(ModItems.RAW_PORK_BLADE_ROAST_CHOP.get())
                .m_255245_(ModItems.RAW_PORK_BLADE_STEAK.get())
                .m_255245_(ModItems.RAW_PORK_CAPICOLA_ROAST.get())
                .m_255245_(ModItems.RAW_PORK_CAPICOLA_STEAK.get());

        // The only sub-cut tag in the file with a single member. It is still a separate tag, so
        // each of the seven pork primals keeps its own sub-cut tag.
        this.m_206424_(ModTags.Items.PORK_INDIVIDUAL_FOR_ARM_SHOULDER)
                .m_255245_(ModItems.RAW_PORK_PICNIC_ROAST.get());

        // Eight members, the largest pork sub-cut tag. Leg tip, inside and outside cuts each come
        // as a roast and steak pair.
        this.m_206424_(ModTags.Items.PORK_INDIVIDUAL_FOR_LEG)
                .m_255245_(ModItems.RAW_PORK_SHANK_ROAST.get())
                .m_255245_(ModItems.RAW_PORK_BUTT_ROAST.get())
                .m_255245_(ModItems.RAW_PORK_OUTSIDE_ROAST.get())
                .m_255245_(ModItems.RAW_PORK_OUTSIDE_STEAK.get())
                .m_255245_(ModItems.RAW_PORK_INSIDE_ROAST.get())
                .m_255245_(ModItems.RAW_PORK_INSIDE_STEAK.get())
                .m_255245_(ModItems.RAW_PORK_LEG_TIP_ROAST.get())
                .m_255245_(ModItems.RAW_PORK_LEG_TIP_STEAK.get());

        // Seven members. The tenderloin is the only one here without a roast, steak or chop
        // suffix, and it still needs matching entries in both flat pork lists.
        this.m_206424_(ModTags.Items.PORK_INDIVIDUAL_FOR_LOIN)
                .m_255245_(ModItems.RAW_PORK_SIRLOIN_ROAST.get())
                .m_255245_(ModItems.RAW_PORK_SIRLOIN_STEAK.get())
                .m_255245_(ModItems.RAW_PORK_SIRLOIN_CHOP.get())
                .m_255245_(ModItems.RAW_PORK_TENDERLOIN.get())
                .m_255245_(ModItems.RAW_PORK_CENTRE_ROAST.get())
                .m_255245_(ModItems.RAW_PORK_CENTRE_STEAK.get())
                .m_255245_(ModItems.RAW_PORK_CENTRE_CHOP.get());

        // Two members, the lower hock and the foot; both also appear in the raw and cooked flat
        // lists.
        this.m_206424_(ModTags.Items.PORK_INDIVIDUAL_FOR_HOCK)
                .m_255245_(ModItems.RAW_PORK_LOWER_HOCK.get())
                .m_255245_(ModItems.RAW_PORK_FOOT.get());

        // Seven members. This block holds the pork rib roast, steaks, chop and back ribs, while
        // the centre roast, steak and chop sit under LOIN, so similar names are split across two
        // tags.
        this.m_206424_(ModTags.Items.PORK_INDIVIDUAL_FOR_SPARE_RIB)
                .m_255245_(ModItems.RAW_PORK_RIB_TIPS.get())
                .m_255245_(ModItems.RAW_PORK_CENTRE_CUT.get())
                .m_255245_(ModItems.RAW_PORK_RIB_ROAST.get())
                .m_255245_(ModItems.RAW_PORK_RIB_STEAK.get())
                .m_255245_(ModItems.RAW_PORK_RIB_EYE_STEAK.get())
                .m_255245_(ModItems.RAW_PORK_RIB_CHOP.get())
                .m_255245_(ModItems.RAW_PORK_BACK_RIBS.get());

        // Three members: belly, bacon and pancetta. This is the last of the seven pork sub-cut
        // tags.
        this.m_206424_(ModTags.Items.PORK_INDIVIDUAL_FOR_FLANK)
                .m_255245_(ModItems.RAW_PORK_BELLY.get())
                .m_255245_(ModItems.RAW_PORK_BACON.get())
                .m_255245_(ModItems.RAW_PORK_PANCETTA.get());

        // Repeats every pork sub-cut item in tag order: 5 blade shoulder + 1 arm shoulder + 8 leg
        // + 7 loin + 2 hock + 7 spare rib + 3 flank = 33 entries. Like the beef list, it names
        // each item again instead of pointing at the sub-cut tags, and the primals are left out.
        this.m_206424_(ModTags.Items.RAW_PORK_INDIVIDUAL_CUTS)
                .m_255245_(ModItems.RAW_PORK_BLADE_ROAST.get())
                .m_255245_(ModItems.RAW_PORK_BLADE_ROAST_CHOP.get())
                .m_255245_(ModItems.RAW_PORK_BLADE_STEAK.get())
                .m_255245_(ModItems.RAW_PORK_CAPICOLA_ROAST.get())
                .m_255245_(ModItems.RAW_PORK_CAPICOLA_STEAK.get())
                .m_255245_(ModItems.RAW_PORK_PICNIC_ROAST.get())
                .m_255245_(ModItems.RAW_PORK_SHANK_ROAST.get())
                .m_255245_(ModItems.RAW_PORK_BUTT_ROAST.get())
                .m_255245_(ModItems.RAW_PORK_OUTSIDE_ROAST.get())
                .m_255245_(ModItems.RAW_PORK_OUTSIDE_STEAK.get())
                .m_255245_(ModItems.RAW_PORK_INSIDE_ROAST.get())
                .m_255245_(ModItems.RAW_PORK_INSIDE_STEAK.get())
                .m_255245_(ModItems.RAW_PORK_LEG_TIP_ROAST.get())
                .m_255245_(ModItems.RAW_PORK_LEG_TIP_STEAK.get())
                .m_255245_(ModItems.RAW_PORK_SIRLOIN_ROAST.get())
                .m_255245_(ModItems.RAW_PORK_SIRLOIN_STEAK.get())
                .m_255245_(ModItems.RAW_PORK_SIRLOIN_CHOP.get())
                .m_255245_(ModItems.RAW_PORK_TENDERLOIN.get())
                .m_255245_(ModItems.RAW_PORK_CENTRE_ROAST.get())
                .m_255245_(ModItems.RAW_PORK_CENTRE_STEAK.get())
                .m_255245_(ModItems.RAW_PORK_CENTRE_CHOP.get())
                .m_255245_(ModItems.RAW_PORK_LOWER_HOCK.get())
                .m_255245_(ModItems.RAW_PORK_FOOT.get())
                .m_255245_(ModItems.RAW_PORK_RIB_TIPS.get())
                .m_255245_(ModItems.RAW_PORK_CENTRE_CUT.get())
                .m_255245_(ModItems.RAW_PORK_RIB_ROAST.get())
                .m_255245_(ModItems.RAW_PORK_RIB_STEAK.get())
                .m_255245_(ModItems.RAW_PORK_RIB_EYE_STEAK.get())
                .m_255245_(ModItems.RAW_PORK_RIB_CHOP.get())
                .m_255245_(ModItems.RAW_PORK_BACK_RIBS.get())
                .m_255245_(ModItems.RAW_PORK_BELLY.get())
                .m_255245_(ModItems.RAW_PORK_BACON.get())
                .m_255245_(ModItems.RAW_PORK_PANCETTA.get());

        // The cooked counterpart of the raw pork list, with the same 33 cuts in the same order
        // using COOKED_ items. Adding a pork cut means touching its sub-cut tag, the raw list and
        // this list, three places in all.
        this.m_206424_(ModTags.Items.COOKED_PORK_INDIVIDUAL_CUTS)
                .m_255245_(ModItems.COOKED_PORK_BLADE_ROAST.get())
                .m_255245_(ModItems.COOKED_PORK_BLADE_ROAST_CHOP.get())
                .m_255245_(ModItems.COOKED_PORK_BLADE_STEAK.get())
                .m_255245_(ModItems.COOKED_PORK_CAPICOLA_ROAST.get())
                .m_255245_(ModItems.COOKED_PORK_CAPICOLA_STEAK.get())
                .m_255245_(ModItems.COOKED_PORK_PICNIC_ROAST.get())
                .m_255245_(ModItems.COOKED_PORK_SHANK_ROAST.get())
                .m_255245_(ModItems.COOKED_PORK_BUTT_ROAST.get())
                .m_255245_(ModItems.COOKED_PORK_OUTSIDE_ROAST.get())
                .m_255245_(ModItems.COOKED_PORK_OUTSIDE_STEAK.get())
                .m_255245_(ModItems.COOKED_PORK_INSIDE_ROAST.get())
                .m_255245_(ModItems.COOKED_PORK_INSIDE_STEAK.get())
                .m_255245_(ModItems.COOKED_PORK_LEG_TIP_ROAST.get())
                .m_255245_(ModItems.COOKED_PORK_LEG_TIP_STEAK.get())
                .m_255245_(ModItems.COOKED_PORK_SIRLOIN_ROAST.get())
                .m_255245_(ModItems.COOKED_PORK_SIRLOIN_STEAK.get())
                .m_255245_(ModItems.COOKED_PORK_SIRLOIN_CHOP.get())
                .m_255245_(ModItems.COOKED_PORK_TENDERLOIN.get())
                .m_255245_(ModItems.COOKED_PORK_CENTRE_ROAST.get())
                .m_255245_(ModItems.COOKED_PORK_CENTRE_STEAK.get())
                .m_255245_(ModItems.COOKED_PORK_CENTRE_CHOP.get())
                .m_255245_(ModItems.COOKED_PORK_LOWER_HOCK.get())
                .m_255245_(ModItems.COOKED_PORK_FOOT.get())
                .m_255245_(ModItems.COOKED_PORK_RIB_TIPS.get())
                .m_255245_(ModItems.COOKED_PORK_CENTRE_CUT.get())
                .m_255245_(ModItems.COOKED_PORK_RIB_ROAST.get())
                .m_255245_(ModItems.COOKED_PORK_RIB_STEAK.get())
                .m_255245_(ModItems.COOKED_PORK_RIB_EYE_STEAK.get())
                .m_255245_(ModItems.COOKED_PORK_RIB_CHOP.get())
                .m_255245_(ModItems.COOKED_PORK_BACK_RIBS.get())
                .m_255245_(ModItems.COOKED_PORK_BELLY.get())
                .m_255245_(ModItems.COOKED_PORK_BACON.get())
                .m_255245_(ModItems.COOKED_PORK_PANCETTA.get());
    }
}

package net.brarinor.butchersemod.event;

import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;
import net.brarinor.butchersemod.config.ModConfig;
import net.brarinor.butchersemod.util.ModTags;

public class BeefPrimalCutButcher {

    /**
     * Picks one sub-cut per butchering round (1 to 3); any other round returns empty. The caller
     * must pass the same previousDrops set to every round, because rounds 1 and 2 add to it and
     * round 2 reads it.
     */
    public static ItemStack getSpecificCut(ItemStack primalCut, int dropRound, Set<Item> previousDrops) {
        // Check if primalCut is tagged with one of the beef primal cuts list.
        if (!primalCut.m_204117_(ModTags.Items.BEEF_PRIMAL_CUTS)) return ItemStack.f_41583_;

        // Get the primal cut name.
        String primalCutName = ForgeRegistries.ITEMS.getKey(primalCut.m_41720_()).m_135815_()
                .replace("raw_beef_", "");

        // Determine the TagKey based on the primal cut name.
        ResourceLocation tagLocation = new ResourceLocation("butchersemod", "beef_individual_for_" + primalCutName);
        // The tag name comes from the item path, so "raw_beef_chuck" looks up
        // "butchersemod:beef_individual_for_chuck".
        TagKey<Item> specificCutTag = TagKey.m_203882_(BuiltInRegistries.f_257033_.m_123023_(), tagLocation);

        // Get a list of item holders from the specific cut tag.
        Optional<HolderSet.Named<Item>> individualCuts = BuiltInRegistries.f_257033_.m_203431_(specificCutTag);

        // Create a random object for random selection of specific cuts.
        Random random = new Random();

        // Check if raw beef primal cuts are supposed to drop vanilla raw beef to bypass the sub-cuts list.
        if (ModConfig.COMMON.butcheringPrimalCutsDropsVanillaMeat.get()) {
            // This check applies to every round and to any tag state, and it leaves previousDrops
            // untouched.
            return Items.f_42579_.m_7968_();
        }

        // Ensure the tag is registered.
        if (individualCuts.isPresent()) {

            // Convert the list of item holders to a list of Item objects.
            List<Item> itemList = individualCuts.get().m_203614_()
                    .map(Holder::m_203334_)
                    .collect(Collectors.toList());

            // An empty tag would make nextInt(0) throw IllegalArgumentException, so it returns
            // empty first.
            if (itemList.isEmpty()) {
                //for debugging purposes
                System.out.println("No items in tag for primal cut: " + specificCutTag);
                return ItemStack.f_41583_;
            }

            switch (dropRound) {
                case 1:
                    // First drop from the possible sub-cuts.
                    Item firstDrop = itemList.get(random.nextInt(itemList.size()));
                    previousDrops.add(firstDrop);  // Track the first drop
                    return new ItemStack(firstDrop);

                case 2:
                    // Second drop, ensure no repetition of the first drop.
                    if (previousDrops.size() >= itemList.size()) {
                        // Fallback or safety measure if no unique items are left.
                        return ItemStack.f_41583_;
                    }
                    // This redraws until it gets a cut not yet in previousDrops; the size check
                    // above is what lets the loop end.
                    Item secondDrop;
                    do {
                        secondDrop = itemList.get(random.nextInt(itemList.size()));
                    } while (previousDrops.contains(secondDrop));

                    previousDrops.add(secondDrop);  // Track the second drop
                    return new ItemStack(secondDrop);

                case 3:
                    // Third drop, select a random item from the whole list; repeats are allowed.
                    Item thirdDrop = itemList.get(random.nextInt(itemList.size()));
                    // The third drop is not tracked, so it may repeat an earlier drop.
                    return new ItemStack(thirdDrop);
            }
        } else {
            System.out.println("Error: Tag " + specificCutTag + " not registered correctly.");
        }

        // Return empty if the tag is not found or the drop round is not handled.
        return ItemStack.f_41583_;
    }
}

/*
 * Turns a primal cut item into one smaller cut for a given drop round. getSpecificCut finds the
 * cut's meat type through the "<type>_primal_cuts" tags, strips "raw_<type>_" from the item's
 * registry path, and looks up the tag "<type>_individual_for_<rest>" for candidate items. When the
 * config flag is on and the type has a vanilla mapping, that vanilla item is returned instead.
 * Otherwise getDropItem picks among the candidates and adds to the caller's previousDrops set,
 * which keeps rounds one and two distinct.
 */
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
import net.brarinor.butchersemod.util.MeatTypesDataLoader;

public class PrimalCutButcher {
    /**
     * Returns ItemStack.f_41583_ in several cases: no meat type matches, the individual tag is
     * absent or empty, or dropRound is outside 1 to 3.
     */
    public static ItemStack getSpecificCut(ItemStack primalCut, int dropRound, Set<Item> previousDrops) {
        String meatType = null;
        for (String type : MeatTypesDataLoader.MEAT_TYPES) {
            // The first meat type found whose "<type>_primal_cuts" tag holds the item wins; the set
            // has no order, so overlapping tags have no fixed winner.
            TagKey<Item> primalCutsTag = TagKey.m_203882_(ForgeRegistries.ITEMS.getRegistryKey(), new ResourceLocation("butchersemod", type + "_primal_cuts"));
            if (primalCut.m_204117_(primalCutsTag)) {
                meatType = type;
                break;
            }
        }

        if (meatType == null) return ItemStack.f_41583_;

        // Example: for the path raw_beef_chuck with type beef, the replace leaves chuck, so the
        // tag is butchersemod:beef_individual_for_chuck. replace removes every occurrence of the
        // prefix, not only a leading one.
        String primalCutName = ForgeRegistries.ITEMS.getKey(primalCut.m_41720_()).m_135815_().replace("raw_" + meatType + "_", "");
        ResourceLocation tagLocation = new ResourceLocation("butchersemod", meatType + "_individual_for_" + primalCutName);
        TagKey<Item> specificCutTag = TagKey.m_203882_(BuiltInRegistries.f_257033_.m_123023_(), tagLocation);
        // An empty Optional skips the block below and leads to the error message and the empty
        // return at the end.
        Optional<HolderSet.Named<Item>> individualCuts = BuiltInRegistries.f_257033_.m_203431_(specificCutTag);
        // A new unseeded Random is made on each call, so picks cannot be reproduced from one call
        // to the next.
        Random random = new Random();

        // Drop vanilla meat if the config option is enabled
        if (ModConfig.COMMON.butcheringPrimalCutsDropsVanillaMeat.get()) {
            ItemStack vanillaMeat = getVanillaMeat(meatType);
            if (!vanillaMeat.m_41619_()) {
                return vanillaMeat;
            }
        }

        if (individualCuts.isPresent()) {
            // The tag contents are collected into a list so that random index picks can be made
            // below.
            List<Item> itemList = individualCuts.get().m_203614_().map(Holder::m_203334_).collect(Collectors.toList());

            if (itemList.isEmpty()) {
                System.out.println("No items in tag for primal cut: " + specificCutTag);
                return ItemStack.f_41583_;
            }

            return getDropItem(itemList, dropRound, previousDrops, random);
        }

        System.out.println("Error: Tag " + specificCutTag + " not registered correctly.");
        return ItemStack.f_41583_;
    }

    /**
     * Only beef, pork, chicken, mutton and rabbit map to a fixed item. Any other type gets
     * ItemStack.f_41583_.
     */
    private static ItemStack getVanillaMeat(String meatType) {
        return switch (meatType) {
            case "beef" -> new ItemStack(Items.f_42579_);
            case "pork" -> new ItemStack(Items.f_42485_);
            case "chicken" -> new ItemStack(Items.f_42581_);
            case "mutton" -> new ItemStack(Items.f_42658_);
            case "rabbit" -> new ItemStack(Items.f_42697_);
            default -> ItemStack.f_41583_;
        };
    }

    /**
     * Round 1 picks any candidate and records it. Round 2 draws until it finds a candidate that
     * was not recorded, then records it. Round 3 picks any candidate without recording it.
     */
    private static ItemStack getDropItem(List<Item> itemList, int dropRound, Set<Item> previousDrops, Random random) {
        switch (dropRound) {
            case 1:
                Item firstDrop = itemList.get(random.nextInt(itemList.size()));
                previousDrops.add(firstDrop);
                return new ItemStack(firstDrop);

            case 2:
                // The do-while below ends only when it draws an item not in previousDrops. This
                // guard returns ItemStack.f_41583_ when previousDrops already holds at least as
                // many items as the list. Example: with 3 candidates, round 1 leaves previousDrops
                // at size 1, so round 2 redraws until it hits one of the other two.
                if (previousDrops.size() >= itemList.size()) {
                    return ItemStack.f_41583_;
                }
                Item secondDrop;
                do {
                    secondDrop = itemList.get(random.nextInt(itemList.size()));
                } while (previousDrops.contains(secondDrop));
                previousDrops.add(secondDrop);
                return new ItemStack(secondDrop);

            case 3:
                // previousDrops is neither checked nor updated here, so this pick may repeat an
                // earlier drop.
                Item thirdDrop = itemList.get(random.nextInt(itemList.size()));
                return new ItemStack(thirdDrop);

            default:
                return ItemStack.f_41583_;
        }
    }
}

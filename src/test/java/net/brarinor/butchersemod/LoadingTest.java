/*
 * Checks what loading the mod produced: exact counts of registered content, each setting written
 * to the config file at its default, and the map from primal cuts to individual tags. It also
 * checks that the console gives items, reads tooltips and reports an unknown item by exception.
 */
package net.brarinor.butchersemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import net.brarinor.butchersemod.item.ModItems;
import net.brarinor.butchersemod.util.ModTags;

class LoadingTest {
    @Test
    void modLoadsRegistriesConfigAndSetup() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Host.LOADER.printRegistered(new PrintStream(out, true));
        // Exact counts, so adding or removing any block, item, block entity type, tab or
        // serializer breaks this line.
        assertEquals("Loaded mod butchersemod: 17 blocks, 180 items, 16 block entity types, 3 creative tabs, 1 recipe serializers",
                out.toString().trim());

        String config = Files.readString(Host.CONFIG);
        for (String key : new String[]{"cowsDropCarcasses = true", "pigsDropCarcasses = true", "butcheringCarcassesDropsVanillaLoot = false",
                "butcheringPrimalCutsDropsVanillaMeat = false", "canButcherWithSwords = false"}) {
            assertTrue(config.contains(key), key);
        }

        // Nine primal cuts are mapped; the beef chuck maps to the chuck tag.
        assertEquals(9, ButchersEMod.PRIMAL_CUT_TO_INDIVIDUAL_TAG.size());
        assertEquals(ModTags.Items.BEEF_INDIVIDUAL_FOR_CHUCK, ButchersEMod.PRIMAL_CUT_TO_INDIVIDUAL_TAG.get(ModItems.RAW_BEEF_CHUCK.get()));
    }

    @Test
    void consoleGivesAndReportsItemsAndKeepsGoingAfterErrors() {
        Host.defaults();
        assertEquals("gave 1 butchersemod:hook", Host.run("give butchersemod:hook"));
        assertEquals("Used to hang animal carcasses", Host.run("tooltip butchersemod:hook"));
        assertTrue(Host.run("inventory").contains("butchersemod:hook"));
        // An unknown item id makes run throw IllegalArgumentException naming the item.
        assertEquals("Unknown item: butchersemod:nothing", assertThrows(IllegalArgumentException.class, () -> Host.run("give butchersemod:nothing")).getMessage());
    }
}

/*
 * Exercises the butchering table, which holds one primal cut and turns it into individual cuts
 * after counted knife uses, and the rack, which holds one hide from the off hand and turns it into
 * leather after shear uses. Both keep their item in a block entity whose saved data and break
 * drops are checked. Tests sit at their own x coordinates on z=5.
 */
package net.brarinor.butchersemod;

import static net.brarinor.butchersemod.Host.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;

/** The butchering table, the rack and the flint shears, with saving their block entities. */
class TableRackTest {
    /**
     * Restores defaults around each test, since settings persist in the shared level.
     */
    @BeforeEach
    @AfterEach
    void reset() {
        Host.defaults();
    }

    private static List<Item> tag(String id) {
        // Lists every item in the named item tag, looked up through BuiltInRegistries.f_257033_.
        return BuiltInRegistries.f_257033_.tagValues(ItemTags.create(new ResourceLocation(id)));
    }

    private static String table(int x, String cut) {
        // Holding two of the cut, one use puts one onto the table and leaves one in hand.
        run("hold butchersemod:butchering_table", "place " + x + " 64 5 north", "hold " + cut + " 2");
        return run("use " + x + " 64 5");
    }

    @Test
    void tableTurnsAPrimalCutIntoTwoOrThreeIndividualCuts() {
        assertEquals("SUCCESS -> butchersemod:butchering_table[facing=south,butchered=1]", table(200, "butchersemod:raw_beef_round"));
        assertTrue(run("inventory").contains("slot 0: 1 butchersemod:raw_beef_round"));
        run("hold butchersemod:cleaver");
        // Three cleaver uses raise butchered to 4; the fourth cuts, resets to 1 and drops the
        // pieces.
        for (int i = 2; i <= 4; i++) assertEquals("SUCCESS -> butchersemod:butchering_table[facing=south,butchered=" + i + "]", run("use 200 64 5"));
        assertEquals("SUCCESS -> butchersemod:butchering_table[facing=south,butchered=1]", run("use 200 64 5"));
        List<String> drops = List.of(run("drops").split("\n"));
        // Two or three pieces, the first two different, each from the primal cut's tag;
        // substring(2) strips the leading count and space.
        assertTrue(drops.size() == 2 || drops.size() == 3, drops.toString());
        assertTrue(!drops.get(0).equals(drops.get(1)), drops.toString());
        List<Item> round = tag("butchersemod:beef_individual_for_round");
        for (String drop : drops) assertTrue(round.contains(BuiltInRegistries.f_257033_.get(new ResourceLocation(drop.substring(2)))), drop);
        // After the cut the block entity is empty and the cleaver has one point of wear.
        assertEquals("butchersemod:butchering_table[facing=south,butchered=1] butchersemod:butchering_table_block_entity {}", run("block 200 64 5"));
        assertTrue(run("inventory").contains("cleaver (damage 1/200)"));
    }

    @Test
    void fullTableRefusesASecondCutAndGivesTheFirstBack() {
        table(202, "butchersemod:raw_pork_leg");
        // A table already holding a cut refuses another with PASS.
        assertEquals("PASS -> butchersemod:butchering_table[facing=south,butchered=1]", run("use 202 64 5"));
        run("hold butchersemod:cleaver", "use 202 64 5", "hold air");
        // An empty hand takes the stored cut back and resets progress to 1, even after one cleaver
        // use.
        assertEquals("SUCCESS -> butchersemod:butchering_table[facing=south,butchered=1]", run("use 202 64 5"));
        assertTrue(run("inventory").contains("1 butchersemod:raw_pork_leg"));
        run("hold minecraft:stick");
        assertEquals("PASS -> butchersemod:butchering_table[facing=south,butchered=1]", run("use 202 64 5"));
    }

    @Test
    void tableTakesOnlyPrimalCutsAndSwordsOnlyWithTheSetting() {
        // An individual cut like the rib steak is refused, and a sword only works with
        // canButcherWithSwords on.
        assertEquals("PASS -> butchersemod:butchering_table[facing=south,butchered=1]", table(204, "butchersemod:raw_beef_rib_steak"));
        table(205, "butchersemod:raw_beef_flank");
        run("hold minecraft:iron_sword");
        assertEquals("PASS -> butchersemod:butchering_table[facing=south,butchered=1]", run("use 205 64 5"));
        Host.config("canButcherWithSwords=true");
        assertEquals("SUCCESS -> butchersemod:butchering_table[facing=south,butchered=2]", run("use 205 64 5"));
    }

    @Test
    void vanillaMeatSettingMakesTheTableDropTheTypesMeat() {
        Host.config("butcheringPrimalCutsDropsVanillaMeat=true");
        table(206, "butchersemod:raw_pork_loin");
        run("hold butchersemod:cleaver", "use 206 64 5", "use 206 64 5", "use 206 64 5", "use 206 64 5");
        // With vanilla meat on, the loin gives two or three porkchops instead of individual cuts.
        assertTrue(run("drops").matches("1 minecraft:porkchop\n1 minecraft:porkchop(\n1 minecraft:porkchop)?"));
    }

    @Test
    void storedItemsSurviveASaveAndDropWhenTheBlockBreaks() {
        table(208, "butchersemod:raw_beef_chuck");
        run("hold butchersemod:butchering_table", "place 209 64 5 north");
        String saved = run("save");
        // save prints each block entity's position, type and data: a table holding a chuck stores
        // it in slot 0, an empty one saves {}.
        assertTrue(saved.contains("208 64 5 butchersemod:butchering_table_block_entity {Items:[{Slot:0,id:\"butchersemod:raw_beef_chuck\",Count:1}]}"), saved);
        assertTrue(saved.contains("209 64 5 butchersemod:butchering_table_block_entity {}"), saved);
        assertTrue(run("block 208 64 5").endsWith("{Items:[{Slot:0,id:\"butchersemod:raw_beef_chuck\",Count:1}]}"));
        assertTrue(run("block 209 64 5").endsWith("{}"));
        run("break 208 64 5");
        // Breaking the table drops its stored cut, and breaking the rack drops its hide.
        assertEquals("1 butchersemod:raw_beef_chuck", run("drops"));

        run("hold butchersemod:rack", "place 210 64 5 north", "hold butchersemod:pig_hide", "use 210 64 5", "save");
        run("break 210 64 5");
        assertEquals("1 butchersemod:pig_hide", run("drops"));
    }

    @Test
    void rackTurnsAHideIntoLeatherWithThreeShears() {
        run("hold butchersemod:rack", "place 212 64 5 north", "hold minecraft:stick", "offhand butchersemod:cow_hide 2");
        // The trailing off uses the off hand to put a hide on the rack; a second hide is refused
        // while one is there.
        assertEquals("SUCCESS -> butchersemod:rack[facing=south,sheared=1]", run("use 212 64 5 off"));
        assertEquals("PASS -> butchersemod:rack[facing=south,sheared=1]", run("use 212 64 5 off"));
        run("hold minecraft:shears");
        // Each shear use raises sheared by one; the third drops one or two leather and resets to
        // 1, wearing the shears once per hide.
        assertEquals("SUCCESS -> butchersemod:rack[facing=south,sheared=3]", run("use 212 64 5", "use 212 64 5"));
        assertEquals("SUCCESS -> butchersemod:rack[facing=south,sheared=1]", run("use 212 64 5"));
        assertTrue(run("drops").matches("1 minecraft:leather(\n1 minecraft:leather)?"));
        assertTrue(run("block 212 64 5").endsWith("{}"));
        assertTrue(run("inventory").contains("shears (damage 1/238)"));

        run("offhand butchersemod:cow_hide", "use 212 64 5 off", "use 212 64 5", "hold air");
        // An empty hand takes a half-sheared hide back and resets the rack.
        assertEquals("SUCCESS -> butchersemod:rack[facing=south,sheared=1]", run("use 212 64 5"));
        assertTrue(run("inventory").contains("1 butchersemod:cow_hide"));
    }

    @Test
    void flintShearsBreakAfterFifteenHides() {
        run("hold butchersemod:rack", "place 214 64 5 north", "hold butchersemod:flint_shears");
        for (int hide = 1; hide <= 15; hide++) {
            // Each round puts a rabbit hide on the rack and shears it three times; one wear per
            // hide breaks the flint shears on the fifteenth.
            run("offhand minecraft:rabbit_hide", "use 214 64 5 off", "use 214 64 5", "use 214 64 5", "use 214 64 5");
            assertEquals(hide == 15 ? "main hand: empty" : "main hand: 1 butchersemod:flint_shears (damage " + hide + "/15)",
                    "main hand: " + Host.LOADER.getPlayer().m_21205_());
        }
    }
}

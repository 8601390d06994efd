/*
 * Checks what cows, pigs and hoglins drop or suffer when killed or hit, under the carcass settings
 * and with the two cleavers, and what crafting with a cleaver leaves behind. Every check runs
 * console commands against the one shared level and asserts on their text output.
 */
package net.brarinor.butchersemod;

import static net.brarinor.butchersemod.Host.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Death drops through the mixins, and the cleavers in a fight and in crafting. */
class AnimalsTest {
    /**
     * Runs before and after every test so switched-off settings and held items never carry into
     * other tests of the shared level.
     */
    @BeforeEach
    @AfterEach
    void reset() {
        Host.defaults();
    }

    /** Summons the animal and gives back its id. */
    private static String summon(String animal) {
        // Takes the second space-separated word of the summon output and drops its first
        // character; the rest is the id that kill and attack accept.
        return run("summon " + animal).split(" ")[1].substring(1);
    }

    @Test
    void adultCowsAndPigsDieIntoCarcassesInsteadOfVanillaLoot() {
        run("kill " + summon("cow"));
        // Each drops call reports only what fell since the previous one, so the pig is checked on
        // its own.
        assertEquals("1 butchersemod:cow_carcass", run("drops"));
        run("kill " + summon("pig"));
        assertEquals("1 butchersemod:pig_carcass", run("drops"));
    }

    @Test
    void babiesDropNothingAndTheSettingOffGivesVanillaLootUnlessAKnifeHurtThem() {
        // While carcasses are on, babies drop nothing; with both settings off, adults fall back to
        // vanilla beef, leather and porkchop.
        run("kill " + summon("cow baby"));
        assertEquals("no drops", run("drops"));
        Host.config("cowsDropCarcasses=false", "pigsDropCarcasses=false");
        run("kill " + summon("cow"));
        assertEquals("1 minecraft:beef\n1 minecraft:leather", run("drops"));
        run("kill " + summon("pig"));
        assertEquals("1 minecraft:porkchop", run("drops"));

        String pig = summon("pig");
        run("hold minecraft:iron_sword", "attack " + pig, "kill " + pig);
        assertEquals("1 minecraft:porkchop", run("drops"));
        String cow = summon("cow");
        run("hold butchersemod:flint_cleaver");
        // A knife hit sets the flag, which brings the carcass back with the setting off and, for
        // the pig below, even for a baby.
        killAfterHit(cow, "DropCowCarcass");
        assertEquals("1 butchersemod:cow_carcass", run("drops"));
        run("hold butchersemod:cleaver");
        killAfterHit(summon("pig baby"), "DropPigCarcass");
        assertEquals("1 butchersemod:pig_carcass", run("drops"));
    }

    /** Hits the animal with the held item, checks the knife flag, and kills it if the hit did not. */
    private static void killAfterHit(String id, String flag) {
        String out = run("attack " + id);
        assertTrue(out.contains("data {" + flag + ":1b}"), out);
        // The cleaver's bonus can kill outright, so kill is sent only when the hit left the animal
        // alive.
        if (!out.contains("died")) run("kill " + id);
    }

    @Test
    void cleaverHitsWearItAndMostlyDealBonusDamageToAnimals() {
        run("hold butchersemod:cleaver");
        int bonus = 0;
        // Twenty fresh cows get one hit each: a survivor must be at health 7.0, and a death counts
        // as a bonus hit.
        for (int i = 0; i < 20; i++) {
            String out = run("attack " + summon("cow"));
            if (out.contains("died")) bonus++;
            else assertTrue(out.contains("health 7.0"), out);
        }
        // The bonus is random, so only a range is checked: from 6 to 19 of the 20 hits, with one
        // point of wear per hit.
        assertTrue(bonus > 5 && bonus < 20, "bonus hits: " + bonus);
        assertTrue(run("inventory").contains("slot 0: 1 butchersemod:cleaver (damage 20/200)"));
        run("drops");
    }

    @Test
    void hoglinsTakeTheSmallerBonusAndTheFlintCleaverBreaksAfterEightHits() {
        run("hold butchersemod:flint_cleaver");
        for (int i = 1; i <= 8; i++) {
            String out = run("attack " + summon("hoglin"));
            // Each hoglin ends at one of two healths; the flint cleaver lasts 8 hits, so the
            // eighth empties the hand.
            assertTrue(out.contains("health 37.0") || out.contains("health 31.0"), out);
            assertTrue(out.endsWith(i == 8 ? "held empty" : "held 1 butchersemod:flint_cleaver (damage " + i + "/8)"), out);
        }
    }

    @Test
    void craftingMeatWithACleaverLeavesTheWornCleaverUntilItsLastUse() {
        // Grid rows are split by slashes and cells by commas, _ is an empty cell and @n a starting
        // damage: a cleaver at 5 comes back at 6.
        assertEquals("result 1 minecraft:beef; left in grid: 1 butchersemod:cleaver (damage 6/200)",
                run("craft _,butchersemod:raw_beef_brisket/_,butchersemod:cleaver@5"));
        // A flint cleaver at 7 of 8 is used up by this craft, so nothing stays in the grid.
        assertEquals("result 1 minecraft:porkchop; left in grid: nothing", run("craft butchersemod:flint_cleaver@7,butchersemod:raw_pork_leg"));
        // Rib steak with a cleaver matches no recipe, so both items stay; the replace only inserts
        // the cleaver's damage into the expected text.
        assertEquals("result empty; left in grid: 1 butchersemod:cleaver, 1 butchersemod:raw_beef_rib_steak".replace("cleaver,", "cleaver (damage 0/200),"),
                run("craft butchersemod:cleaver,butchersemod:raw_beef_rib_steak"));
        assertEquals("result 1 butchersemod:cleaver (damage 0/200); left in grid: nothing",
                run("craft minecraft:iron_nugget,minecraft:iron_ingot/minecraft:iron_nugget,minecraft:iron_ingot/_,minecraft:stick"));
    }
}

/*
 * Drives the carcass blocks, the hook and the hooked stages through place, use and break commands,
 * checking block state and drops after each step. A knife in hand works a block through counted
 * uses: butchered climbs by one per use until the stage ends and the block becomes the next stage,
 * reset to 1. Each test uses its own x coordinates so the shared level keeps tests apart.
 */
package net.brarinor.butchersemod;

import static net.brarinor.butchersemod.Host.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Carcasses on the ground, the hook, and the hooked stages. */
class CarcassTest {
    /**
     * Restores defaults around each test, since settings such as vanilla loot and creative mode
     * persist in the shared level.
     */
    @BeforeEach
    @AfterEach
    void reset() {
        Host.defaults();
    }

    /** Places the block at (x, 64, 0) as a player facing that way, then takes the cleaver. */
    private static void place(String block, int x, String facing) {
        // The cleaver is taken last so every later use call works the placed block with a knife.
        run("hold " + block, "place " + x + " 64 0 " + facing, "hold butchersemod:cleaver");
    }

    private static String use(int x, int times) {
        String out = "";
        // Only the last use's output is returned, so the states passed on the way are not checked.
        for (int i = 0; i < times; i++) out = run("use " + x + " 64 0");
        return out;
    }

    @Test
    void cowCarcassIsSkinnedThenCutIntoABeefPrimalCut() {
        place("butchersemod:cow_carcass", 100, "north");
        // Three uses raise butchered from 1 to 4; the fourth ends skinning, swaps in the skinned
        // carcass at 1 and drops the hide.
        assertEquals("SUCCESS -> butchersemod:cow_carcass[facing=east,butchered=4]", use(100, 3));
        assertEquals("SUCCESS -> butchersemod:cow_skinned_carcass[facing=east,butchered=1]", use(100, 1));
        assertEquals("1 butchersemod:cow_hide", run("drops"));
        // Four uses of skinning leave only one point of wear.
        assertTrue(run("inventory").contains("cleaver (damage 1/200)"));
        // Cutting takes three uses: two raise butchered to 3, the third removes the block and
        // drops one of nine beef primal cuts at random.
        assertEquals("SUCCESS -> butchersemod:cow_skinned_carcass[facing=east,butchered=3]", use(100, 2));
        assertEquals("SUCCESS -> minecraft:air", use(100, 1));
        String cut = run("drops");
        assertTrue(cut.matches("1 butchersemod:raw_beef_(chuck|brisket|foreshank|ribs|short_plate|shortloin|sirloin|round|flank)"), cut);
    }

    @Test
    void pigCarcassWithTheVanillaLootSettingGivesNoHideThenAPorkchop() {
        // With vanilla loot on, skinning a pig drops nothing and cutting gives a porkchop; the cow
        // gives leather, then beef.
        Host.config("butcheringCarcassesDropsVanillaLoot=true");
        place("butchersemod:pig_carcass", 102, "south");
        assertEquals("SUCCESS -> butchersemod:pig_skinned_carcass[facing=west,butchered=1]", use(102, 4));
        assertEquals("no drops", run("drops"));
        use(102, 3);
        assertEquals("1 minecraft:porkchop", run("drops"));

        place("butchersemod:cow_carcass", 103, "south");
        use(103, 4);
        assertEquals("1 minecraft:leather", run("drops"));
        use(103, 3);
        assertEquals("1 minecraft:beef", run("drops"));
    }

    @Test
    void pigCarcassGivesAPigHideThenAPorkPrimalCut() {
        place("butchersemod:pig_carcass", 104, "east");
        use(104, 4);
        assertEquals("1 butchersemod:pig_hide", run("drops"));
        use(104, 3);
        String cut = run("drops");
        assertTrue(cut.matches("1 butchersemod:raw_pork_(blade_shoulder|arm_shoulder|leg|hock|loin|spare_rib|flank)"), cut);
    }

    @Test
    void onlyAKnifeOrAnAllowedSwordWorksACarcass() {
        place("butchersemod:cow_carcass", 106, "north");
        run("hold minecraft:stick");
        // A stick or plain sword gets PASS and butchered stays at 1; the sword works once
        // canButcherWithSwords is on.
        assertEquals("PASS -> butchersemod:cow_carcass[facing=east,butchered=1]", use(106, 1));
        run("hold minecraft:iron_sword");
        assertEquals("PASS -> butchersemod:cow_carcass[facing=east,butchered=1]", use(106, 1));
        Host.config("canButcherWithSwords=true");
        assertEquals("SUCCESS -> butchersemod:cow_carcass[facing=east,butchered=2]", use(106, 1));
    }

    @Test
    void creativePlayerKeepsTheToolAndTheCarcassStack() {
        run("creative on");
        place("butchersemod:cow_carcass", 108, "north");
        // In creative the stage still finishes but the cleaver shows no wear, and hanging a
        // carcass leaves the stack of 2 whole.
        use(108, 4);
        assertTrue(run("inventory").contains("slot 0: 1 butchersemod:cleaver (damage 0/200)"));
        run("setblock 109 65 0 minecraft:stone", "hold butchersemod:hook", "place 109 64 0 north", "hold butchersemod:cow_carcass 2");
        assertEquals("CONSUME -> butchersemod:hooked_cow[facing=south,butchered=1]", run("use 109 64 0"));
        assertTrue(run("inventory").contains("slot 0: 2 butchersemod:cow_carcass"));
    }

    @Test
    void hookHangsUnderSupportAndTakesEachCarcass() {
        String[] carcasses = {"cow_carcass", "cow_skinned_carcass", "pig_carcass", "pig_skinned_carcass"};
        String[] hooked = {"hooked_cow", "hooked_cow_skinned", "hooked_pig", "hooked_pig_skinned"};
        run("hold butchersemod:hook 8");
        // With no block above, the hook cannot be placed and the spot stays air.
        assertTrue(run("place 110 64 0 north").startsWith("FAIL -> minecraft:air"));
        for (int i = 0; i < 4; i++) {
            int x = 110 + i;
            run("setblock " + x + " 65 0 minecraft:stone", "hold butchersemod:hook", "place " + x + " 64 0 north");
            assertEquals("butchersemod:hook[facing=south,waterlogged=false]", run("block " + x + " 64 0"));
            run("hold minecraft:stick");
            assertEquals("PASS -> butchersemod:hook[facing=south,waterlogged=false]", run("use " + x + " 64 0"));
            run("hold butchersemod:" + carcasses[i] + " 2");
            // Each of the four carcass kinds turns the hook into its own hooked block at
            // butchered=1 and takes one from the stack of 2.
            assertEquals("CONSUME -> butchersemod:" + hooked[i] + "[facing=south,butchered=1]", run("use " + x + " 64 0"));
            assertTrue(run("inventory").contains("slot 0: 1 butchersemod:" + carcasses[i]));
        }
        // A hook placed into water comes out as waterlogged=true.
        run("setblock 114 64 0 minecraft:water", "setblock 114 65 0 minecraft:stone", "hold butchersemod:hook", "place 114 64 0 west");
        assertEquals("butchersemod:hook[facing=east,waterlogged=true]", run("block 114 64 0"));
        // Drops are cleared first so the check below sees only the hook that falls when its
        // support is broken.
        run("drops", "break 114 65 0");
        assertEquals("minecraft:air", run("block 114 64 0"));
        assertEquals("1 butchersemod:hook", run("drops"));
        // A hooked block also disappears once the stone above it is broken.
        run("break 110 65 0");
        assertEquals("minecraft:air", run("block 110 64 0"));
    }

    /** Uses the knife the given times on the hooked block at (x, 64, 0) and checks the new state and what dropped. */
    private static void stage(int x, int uses, String state, String drops) {
        // The drops pattern must match the whole output, one line per item.
        assertEquals("SUCCESS -> butchersemod:" + state, use(x, uses));
        String dropped = run("drops");
        assertTrue(dropped.matches(drops), state + " dropped " + dropped);
    }

    @Test
    void hookedCowIsWorkedThroughEveryStageBackToAHook() {
        run("setblock 120 65 0 minecraft:stone", "hold butchersemod:hook", "place 120 64 0 east", "hold butchersemod:cow_carcass", "use 120 64 0",
                "hold butchersemod:cleaver");
        // Hooked stages take four or three uses; skinning on the hook drops one or two hides.
        stage(120, 4, "hooked_cow_skinned[facing=west,butchered=1]", "1 butchersemod:cow_hide(\n1 butchersemod:cow_hide)?");
        stage(120, 3, "hooked_cow_butchered[facing=west,butchered=1]",
                "1 butchersemod:raw_beef_chuck(\n1 butchersemod:raw_beef_chuck)?(\n1 butchersemod:raw_beef_(brisket|foreshank))?");
        stage(120, 4, "hooked_cow_butchered_2[facing=west,butchered=1]",
                "1 butchersemod:raw_beef_round(\n1 butchersemod:raw_beef_round)?(\n1 butchersemod:raw_beef_flank)?");
        stage(120, 3, "hooked_cow_butchered_3[facing=west,butchered=1]", "1 butchersemod:raw_beef_(ribs|sirloin|shortloin|short_plate)(\n1 \\S+)?");
        // The last cut turns the block back into a bare hook.
        stage(120, 3, "hook[facing=west,waterlogged=false]", "1 butchersemod:raw_beef_(ribs|sirloin|shortloin|short_plate)(\n1 \\S+)?");
        // Seventeen uses over five stages leave 9 points of wear, so wear is not counted per use.
        assertTrue(run("inventory").contains("slot 0: 1 butchersemod:cleaver (damage 9/200)"));
    }

    @Test
    void hookedPigWithTheVanillaLootSettingGivesPorkchopsAndFallsWithoutSupport() {
        Host.config("butcheringCarcassesDropsVanillaLoot=true");
        run("setblock 122 65 0 minecraft:stone", "hold butchersemod:hook", "place 122 64 0 south", "hold butchersemod:pig_carcass", "use 122 64 0",
                "hold butchersemod:flint_cleaver");
        // With vanilla loot on, hooked pig stages drop only porkchops and skinning drops nothing.
        stage(122, 4, "hooked_pig_skinned[facing=north,butchered=1]", "no drops");
        stage(122, 3, "hooked_pig_butchered[facing=north,butchered=1]", "1 minecraft:porkchop(\n1 minecraft:porkchop){0,2}");
        stage(122, 4, "hooked_pig_butchered_2[facing=north,butchered=1]", "1 minecraft:porkchop(\n1 minecraft:porkchop)?");
        // Three stages and eleven uses leave the flint cleaver at 5 of its 8.
        assertTrue(run("inventory").contains("slot 0: 1 butchersemod:flint_cleaver (damage 5/8)"));
        run("hold minecraft:stick");
        assertEquals("PASS -> butchersemod:hooked_pig_butchered_2[facing=north,butchered=1]", use(122, 1));
        // Breaking the stone above removes the hooked pig as well.
        run("break 122 65 0");
        assertEquals("minecraft:air", run("block 122 64 0"));
    }
}

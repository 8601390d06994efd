/*
 * Checks what players and the recipe viewer see by running text commands through Host and matching
 * the replies: the food and durability suffixes of items in the inventory, the contents and order
 * of the creative tabs, the recipe viewer's plugin, category, recipes and catalyst, and the item
 * and pose that each block entity renderer draws. Every test starts and ends with Host.defaults(),
 * so a changed config such as the vanilla-meat switch cannot carry over to another test.
 */
package net.brarinor.butchersemod;

import static net.brarinor.butchersemod.Host.lines;
import static net.brarinor.butchersemod.Host.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Items, creative tabs, the recipe viewer and the block entity renderers. */
class ViewTest {
    @BeforeEach
    @AfterEach
    void reset() {
        Host.defaults();
    }

    @Test
    void itemsCarryTheirFoodValuesAndDurability() {
        for (String item : new String[]{"raw_beef_rib_steak", "cooked_beef_rib_steak", "raw_pork_bacon", "cooked_pork_bacon", "raw_pork_loin", "pig_hide", "cleaver", "flint_cleaver", "flint_shears"}) {
            run("give butchersemod:" + item);
        }
        String inventory = run("inventory");
        // Matching is by substring. The entries for raw_pork_loin and pig_hide end in a newline so
        // that nothing, such as a food or damage suffix, may follow on their line; this also means
        // those two entries cannot be the last line of the listing.
        for (String line : new String[]{"1 butchersemod:raw_beef_rib_steak food 3/1.34 meat", "1 butchersemod:cooked_beef_rib_steak food 10/1.0 meat",
                "1 butchersemod:raw_pork_bacon food 2/1.0 meat", "1 butchersemod:cooked_pork_bacon food 8/1.0 meat", "1 butchersemod:raw_pork_loin\n",
                "1 butchersemod:pig_hide\n", "1 butchersemod:cleaver (damage 0/200)", "1 butchersemod:flint_cleaver (damage 0/8)", "1 butchersemod:flint_shears (damage 0/15)"}) {
            assertTrue(inventory.contains(line), line + " in " + inventory);
        }
        // Each inventory slot is overwritten with ItemStack.f_41583_. This runs only after every
        // assertion has passed.
        Host.LOADER.getPlayer().m_150109_().items.replaceAll(stack -> net.minecraft.world.item.ItemStack.f_41583_);
    }

    @Test
    void creativeTabsListTheirItemsInOrder() {
        // The whole tab output is compared exactly: a header with the title and icon stack, then
        // 12 items in order, with flint_cleaver ahead of cleaver. Adding an item to the tab or
        // moving one breaks this check.
        assertEquals(lines("\"Butcher's Tools\" icon 1 butchersemod:cleaver (damage 0/200)", "1 butchersemod:flint_cleaver (damage 0/8)",
                "1 butchersemod:cleaver (damage 0/200)", "1 butchersemod:flint_shears (damage 0/15)", "1 butchersemod:hook", "1 butchersemod:butchering_table",
                "1 butchersemod:rack", "1 butchersemod:cow_carcass", "1 butchersemod:cow_skinned_carcass", "1 butchersemod:pig_carcass",
                "1 butchersemod:pig_skinned_carcass", "1 butchersemod:cow_hide", "1 butchersemod:pig_hide"), run("tab butchersemod:butchers_tab"));
        List<String> primal = List.of(run("tab butchersemod:primal_cuts_tab").split("\n"));
        assertEquals("\"Primal Cuts\" icon 1 butchersemod:raw_beef_chuck after [butchersemod:butchers_tab]", primal.get(0));
        // 17 lines are one header plus 16 cuts, the same count as the 16 recipes the viewer test
        // expects.
        assertEquals(17, primal.size());
        assertTrue(run("tab butchersemod:individual_cuts_tab").startsWith("\"Individual Cuts\" icon 1 butchersemod:raw_beef_tenderloin_steak"));
    }

    @Test
    void recipeViewerShowsOneRecipePerPrimalCutAndTheTableAsCatalyst() {
        List<String> out = List.of(run("jei").split("\n"));
        assertEquals("plugin butchersemod:jei_plugin", out.get(0));
        assertEquals("category butchersemod:butchering_table \"Butchering Table\" background 150x60 icon 1 butchersemod:butchering_table", out.get(1));
        assertEquals(16, out.stream().filter(l -> l.startsWith("recipe ")).count());
        // The viewer numbers recipes from 1, so "recipe 2" is the second recipe registered. All
        // six chuck outputs share the single OUTPUT slot at 69,23.
        assertTrue(out.contains("recipe 2: INPUT@20,10 [1 butchersemod:raw_beef_chuck] | OUTPUT@69,23 [1 butchersemod:raw_beef_chuck_eye_roast, "
                + "1 butchersemod:raw_beef_top_blade_steak, 1 butchersemod:raw_beef_arm_pot_roast, 1 butchersemod:raw_beef_chuck_pot_roast, "
                + "1 butchersemod:raw_beef_blade_roast, 1 butchersemod:raw_beef_7_bone_top_roast]"), out.toString());
        assertEquals("catalyst 1 butchersemod:butchering_table for butchersemod:butchering_table", out.get(out.size() - 1));

        Host.config("butcheringPrimalCutsDropsVanillaMeat=true");
        out = List.of(run("jei").split("\n"));
        // With the switch on, every recipe's output slot holds one vanilla item: 9 beef and 7
        // porkchop make all 16 recipes.
        assertEquals(9, out.stream().filter(l -> l.endsWith("OUTPUT@69,23 [1 minecraft:beef]")).count());
        assertEquals(7, out.stream().filter(l -> l.endsWith("OUTPUT@69,23 [1 minecraft:porkchop]")).count());
    }

    @Test
    void renderersDrawTheStoredItemWithTheFacingsPose() {
        run("hold butchersemod:butchering_table", "place 300 64 9 south", "hold butchersemod:raw_beef_sirloin", "use 300 64 9");
        // Rows of the pose matrix are printed with the translation in the last column. 15728640 is
        // 15 << 20 under the stub LightTexture packing (block 0, sky 15), and 655360 is 10 << 16,
        // the stub overlay constant.
        assertEquals(lines("draw 1 butchersemod:raw_beef_sirloin FIXED light 15728640 overlay 655360",
                "    0.7000   0.0000   0.0000   0.5000", "    0.0000   0.0000  -0.7000   0.8906",
                "    0.0000   0.7000   0.0000   0.5000", "    0.0000   0.0000   0.0000   1.0000"), run("render 300 64 9"));

        run("hold butchersemod:rack", "place 301 64 9 north", "hold butchersemod:cow_hide", "use 301 64 9");
        // 0.4950 is 0.7 × sin 45°, so the hide is scaled by 0.7 and tilted 45°.
        assertEquals(lines("draw 1 butchersemod:cow_hide FIXED light 15728640 overlay 655360",
                "   -0.7000   0.0000   0.0000   0.5000", "    0.0000   0.4950  -0.4950   0.4000",
                "    0.0000  -0.4950  -0.4950   0.6500", "    0.0000   0.0000   0.0000   1.0000"), run("render 301 64 9"));
        run("hold butchersemod:rack", "place 302 64 9 west", "hold butchersemod:cow_hide", "use 302 64 9", "setblock 302 70 9 minecraft:stone");
        // Facing west swaps the x and z rows of the north pose, a quarter turn about Y. Stone
        // placed above the rack brings the light down to 0.
        assertEquals(lines("draw 1 butchersemod:cow_hide FIXED light 0 overlay 655360",
                "    0.0000  -0.4950  -0.4950   0.6500", "    0.0000   0.4950  -0.4950   0.4000",
                "    0.7000   0.0000   0.0000   0.5000", "    0.0000   0.0000   0.0000   1.0000"), run("render 302 64 9"));

        run("hold butchersemod:butchering_table", "place 303 64 9 south", "hold butchersemod:rack", "place 304 64 9 south");
        // A table or rack that holds no item makes no draw call.
        assertEquals("nothing drawn", run("render 303 64 9"));
        assertEquals("nothing drawn", run("render 304 64 9"));
    }
}

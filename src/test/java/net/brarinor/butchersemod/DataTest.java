/*
 * Checks that the meat type set in MeatTypesDataLoader is built from data pack files and rebuilt
 * on each reload, and that posting GatherDataEvent runs the mod's providers to write item models,
 * item tags and recipes. A model naming a texture that cannot be found makes the run fail.
 */
package net.brarinor.butchersemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.brarinor.butchersemod.util.MeatTypesDataLoader;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;

/** Meat types loaded from data and reloaded, and the data run. */
class DataTest {
    private static void pack(String file, String json) throws Exception {
        // Files go under datapacks/test in the working directory, in a meat_types folder, and take
        // effect on the next reload.
        Path path = Path.of("datapacks", "test", "data", "test", "meat_types", file);
        Files.createDirectories(path.getParent());
        Files.writeString(path, json);
    }

    @Test
    void meatTypesComeFromDataAndAreReplacedOnReload() throws Exception {
        // Before any pack is added the set holds only beef and pork.
        assertEquals(Set.of("beef", "pork"), MeatTypesDataLoader.MEAT_TYPES);
        try {
            pack("extra.json", "{\"tag_name\": \"meat_types\", \"values\": [\"mutton\"]}");
            // Only files whose tag_name is meat_types count: mutton joins the set, chicken from
            // other_types does not.
            pack("other.json", "{\"tag_name\": \"other_types\", \"values\": [\"chicken\"]}");
            Host.run("reload");
            assertEquals(Set.of("beef", "pork", "mutton"), MeatTypesDataLoader.MEAT_TYPES);

            // A file without values and a file that is not valid JSON are passed over; the set
            // keeps the three types from the files still present.
            pack("broken.json", "{\"tag_name\": \"meat_types\"}");
            pack("not_json.json", "{\"tag_name\": ");
            Host.run("reload");
            assertEquals(Set.of("beef", "pork", "mutton"), MeatTypesDataLoader.MEAT_TYPES);
        } finally {
            try (var files = Files.walk(Path.of("datapacks"))) {
                // Paths are deleted in reverse sorted order so each file goes before the folder
                // holding it.
                files.sorted((a, b) -> b.compareTo(a)).forEach(p -> p.toFile().delete());
            }
            Host.run("reload");
        }
        // Back to beef and pork, so a reload replaces the set rather than adding to it.
        assertEquals(Set.of("beef", "pork"), MeatTypesDataLoader.MEAT_TYPES);
    }

    private static boolean dataRun(Path out, ClassLoader resources) {
        DataGenerator generator = new DataGenerator(out);
        // Posting on the mod bus reaches the mod's data hook; the class loader decides which
        // textures ExistingFileHelper can find.
        Host.LOADER.getModEventBus().post(new GatherDataEvent(generator, CompletableFuture.completedFuture(new HolderLookup.Provider() {}),
                new ExistingFileHelper(resources)));
        return generator.run();
    }

    private static JsonObject json(Path file) throws Exception {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    @Test
    void dataRunWritesModelsTagsAndRecipes(@TempDir Path out) throws Exception {
        assertTrue(dataRun(out, getClass().getClassLoader()));
        assertEquals(JsonParser.parseString("{\"parent\": \"minecraft:item/generated\", \"textures\": {\"layer0\": \"butchersemod:item/raw_beef_chuck\"}}"),
                json(out.resolve("assets/butchersemod/models/item/raw_beef_chuck.json")));
        // The knives tag lists the flint cleaver before the cleaver, with replace false.
        assertEquals(JsonParser.parseString("{\"replace\": false, \"values\": [\"butchersemod:flint_cleaver\", \"butchersemod:cleaver\"]}"),
                json(out.resolve("data/forge/tags/items/knives.json")));
        JsonObject cleaver = json(out.resolve("data/butchersemod/recipes/flint_cleaver.json"));
        assertEquals("minecraft:crafting_shaped", cleaver.get("type").getAsString());
        assertEquals(JsonParser.parseString("[\"FF\", \"FF\", \" S\"]"), cleaver.get("pattern"));
        assertEquals(JsonParser.parseString("{\"F\": {\"item\": \"minecraft:flint\"}, \"S\": {\"item\": \"minecraft:stick\"}}"), cleaver.get("key"));
        assertEquals("butchersemod:flint_cleaver", cleaver.getAsJsonObject("result").get("item").getAsString());
        // The vanilla beef recipe takes the forge:knives tag as its first ingredient.
        assertEquals("{\"tag\":\"forge:knives\"}", json(out.resolve("data/minecraft/recipes/beef.json")).getAsJsonArray("ingredients").get(0).toString());
        try (var recipes = Files.list(out.resolve("data/butchersemod/recipes"))) {
            // Exactly 219 recipe files in the mod's namespace, so adding or removing a recipe
            // changes this count.
            assertEquals(219, recipes.count());
        }
    }

    @Test
    void dataRunFailsWhenAModelNamesAMissingTexture(@TempDir Path out) {
        ClassLoader withoutOneTexture = new ClassLoader(getClass().getClassLoader()) {
            @Override
            public URL getResource(String name) {
                // Hiding one texture leaves its model naming a file that cannot be found, and the
                // whole run then reports failure.
                return name.endsWith("textures/item/raw_pork_foot.png") ? null : super.getResource(name);
            }
        };
        assertFalse(dataRun(out, withoutOneTexture));
    }
}

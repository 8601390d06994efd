// Stand-in for the game's DataProvider, written for this project.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    /** Generates this provider's files and writes them; returns how many it wrote. */
    int run() throws IOException;

    String getName();

    /** Writes {@code json} pretty-printed (2-space indent, keys in insertion order) to {@code file}. */
    static void save(JsonElement json, Path file) throws IOException {
        Files.createDirectories(file.getParent());
        // Keys stay in insertion order here, while the game sorts them when it saves.
        Files.writeString(file, GSON.toJson(json) + "\n");
    }
}

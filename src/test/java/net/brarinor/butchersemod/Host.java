package net.brarinor.butchersemod;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.server.Console;
import net.minecraftforge.fml.loading.ModLoader;

/**
 * The mod loaded once through the stand-in's loader, as the console start does, with the console
 * that drives it. Tests use positions of their own in the one shared level.
 */
public final class Host {
    /**
     * Static fields start the mod once per test JVM, so every test class shares this loader,
     * server and level.
     */
    public static final ModLoader LOADER = ModLoader.load();
    public static final Console CONSOLE;
    public static final Path CONFIG = Path.of("config", "butchersemod-common.toml");

    static {
        LOADER.startServer();
        CONSOLE = new Console(LOADER);
    }

    private Host() {
    }

    /** Runs each command and returns the last one's output. */
    public static String run(String... commands) {
        String out = "";
        for (String command : commands) out = CONSOLE.run(command);
        return out;
    }

    /** Sets the named settings in the config file and has the loader read it again. */
    public static void config(String... settings) {
        try {
            String text = Files.readString(CONFIG);
            for (String setting : settings) {
                // Splits on "=", so a setting must hold exactly one. The key is used as a regex
                // and the old value must match \w+. A key missing from the file is left as it is,
                // with no error.
                String[] kv = setting.split("=");
                text = text.replaceAll(kv[0] + " = \\w+", kv[0] + " = " + kv[1]);
            }
            Files.writeString(CONFIG, text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Makes the loader read the rewritten file, so the new values apply to the next command.
        LOADER.loadConfigs();
    }

    /** Puts every setting back to its default. */
    public static void defaults() {
        config("cowsDropCarcasses=true", "pigsDropCarcasses=true", "butcheringCarcassesDropsVanillaLoot=false",
                "butcheringPrimalCutsDropsVanillaMeat=false", "canButcherWithSwords=false");
        // Clears creative mode, both hands and any pending drops, so a test starts from a known
        // state.
        run("creative off", "hold air", "offhand air", "drops");
    }

    /**
     * Joins with "\n", the same separator the console uses for multi-line drops.
     */
    public static String lines(String... lines) {
        return Arrays.stream(lines).collect(Collectors.joining("\n"));
    }
}

// The stand-in host's start, written for this project: loads the mod as the game's loader would,
// starts the server side, then runs console commands from a file (the first argument) or standard input.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.loading.ModLoader;

public class Main {
    public static void main(String[] args) throws IOException {
        ModLoader loader = ModLoader.load();
        loader.printRegistered(System.out);
        loader.startServer();
        Console console = new Console(loader);
        try (BufferedReader in = args.length > 0 ? Files.newBufferedReader(Path.of(args[0])) : new BufferedReader(new InputStreamReader(System.in))) {
            String line;
            while ((line = in.readLine()) != null) {
                if (line.isBlank() || line.startsWith("#")) continue;
                System.out.println("> " + line);
                try {
                    System.out.println(console.run(line));
                } catch (RuntimeException e) {
                    System.out.println("error: " + e.getMessage());
                }
                System.out.flush();
            }
        }
    }
}

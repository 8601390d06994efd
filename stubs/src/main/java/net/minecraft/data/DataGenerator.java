// Stand-in for the game's DataGenerator, written for this project: holds the providers of a data run and runs them.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) { this.output = new PackOutput(outputFolder); }

    public PackOutput getPackOutput() { return output; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    /** Runs every provider, reporting each one's file count or failure; true if none failed. */
    public boolean run() {
        boolean ok = true;
        for (DataProvider provider : providers) {
            try {
                System.out.println(provider.getName() + ": wrote " + provider.run() + " files");
            } catch (Exception e) {
                ok = false;
                System.err.println(provider.getName() + " failed:");
                e.printStackTrace();
            }
        }
        return ok;
    }
}

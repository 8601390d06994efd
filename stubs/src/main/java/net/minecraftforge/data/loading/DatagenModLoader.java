// Stand-in for Forge's DatagenModLoader, written for this project: the data run. Loads the mod, fires
// GatherDataEvent, runs the providers the mod added and writes their JSON under the folder args[0].
package net.minecraftforge.data.loading;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.loading.ModLoader;

public final class DatagenModLoader {
    private DatagenModLoader() {}

    public static void main(String[] args) {
        if (args.length != 1) {
            System.err.println("usage: DatagenModLoader <output folder>");
            System.exit(2);
        }
        ModLoader loader = ModLoader.load();
        DataGenerator generator = new DataGenerator(Path.of(args[0]));
        CompletableFuture<HolderLookup.Provider> lookup = CompletableFuture.completedFuture(new HolderLookup.Provider() {});
        loader.getModEventBus().post(new GatherDataEvent(generator, lookup, new ExistingFileHelper(DatagenModLoader.class.getClassLoader())));
        System.exit(generator.run() ? 0 : 1);
    }
}

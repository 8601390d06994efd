// Stand-in for the game's PackOutput, written for this project: the folder a data run writes into.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path root;

    public PackOutput(Path root) { this.root = root; }

    /** The JSON file of {@code id} under {@code <root>/<target>/<namespace>/<folder>/}; target is "assets" or "data". */
    public Path json(String target, String folder, ResourceLocation id) {
        return root.resolve(target).resolve(id.m_135827_()).resolve(folder).resolve(id.m_135815_() + ".json");
    }
}

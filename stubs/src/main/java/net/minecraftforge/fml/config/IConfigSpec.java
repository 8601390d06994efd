// Stand-in for Forge's IConfigSpec: a spec that can be filled from a TOML file. Written for this project.
package net.minecraftforge.fml.config;

import java.nio.file.Path;

public interface IConfigSpec<T extends IConfigSpec<T>> {
    /** Reads the file into the spec, writing the defaults first when the file is missing. */
    void load(Path file);
}
